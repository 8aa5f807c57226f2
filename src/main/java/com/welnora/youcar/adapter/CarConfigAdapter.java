/*
 * Binds each CarConfig as a row with an optional star, a title and up to three radio buttons
 * filled from the config's item list. The chosen option is stored on the model as a 1-based
 * choiceNum, with the item's name in choiceNumName, so choices persist across scrolling. Bind
 * shows the buttons and checks one from the model, and clicks write back to the same model.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.CarCongfigItem;

import java.util.List;

public class CarConfigAdapter extends BaseRecycleAdapter<CarConfig> {

    private OnItemClickDetailListener mOnItemClickDetailListener = null;

    public CarConfigAdapter(Context mContext, List<CarConfig> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarConfig carConfig) {
        TextView tvStar = (TextView) holder.getView(R.id.tvStar);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        RadioGroup radioGroup = (RadioGroup)holder.getView(R.id.radioGroup);
        RadioButton radioButton1 = (RadioButton)holder.getView(R.id.radioButton1);
        RadioButton radioButton2 = (RadioButton)holder.getView(R.id.radioButton2);
        RadioButton radioButton3 = (RadioButton)holder.getView(R.id.radioButton3);

        // The star shows only when izStar is exactly 1.
        if (carConfig.getIzStar() == 1) {
            tvStar.setVisibility(View.VISIBLE);
        } else {
            tvStar.setVisibility(View.GONE);
        }
        tvTitle.setText(carConfig.getChoiceTypeName());

        List<CarCongfigItem> itemList = carConfig.getItemList();
        // Sizes 1 to 3 show that many buttons, and unused buttons are INVISIBLE. Invisible views
        // receive no clicks, so the handlers below never read a missing item. Any other size
        // leaves visibility as the previous bind set it.
        if (itemList.size() == 1) {
            radioButton1.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.INVISIBLE);
            radioButton3.setVisibility(View.INVISIBLE);
        } else if (itemList.size() == 2) {
            radioButton1.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.INVISIBLE);
        } else if (itemList.size() == 3) {
            radioButton1.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.VISIBLE);
        }

        // Only the first three items get a button, and any further items are not shown.
        for (int i =0; i<itemList.size(); i++) {
            if (i == 0) {
                radioButton1.setText(itemList.get(i).getItemName());
            } else if (i == 1) {
                radioButton2.setText(itemList.get(i).getItemName());
            } else if (i == 2) {
                radioButton3.setText(itemList.get(i).getItemName());
            }
        }

        // choiceNum is 1-based, so 2 checks the second button and clears the others. A value of 0
        // or any other value leaves the check state untouched.
        if (carConfig.getChoiceNum() == 1) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
        } else if (carConfig.getChoiceNum() == 2) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
        } else if (carConfig.getChoiceNum() == 3) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
        }

        // Each button writes its number and the matching item's name back to the model. For
        // example, with items [A, B], a tap on the second button stores choiceNum 2 and name B.
        holder.getView(R.id.radioButton1).setOnClickListener(v-> {
            carConfig.setChoiceNum(1);
            carConfig.setChoiceNumName(itemList.get(0).getItemName());
        });

        holder.getView(R.id.radioButton2).setOnClickListener(v-> {
            carConfig.setChoiceNum(2);
            carConfig.setChoiceNumName(itemList.get(1).getItemName());
        });

        holder.getView(R.id.radioButton3).setOnClickListener(v-> {
            carConfig.setChoiceNum(3);
            carConfig.setChoiceNumName(itemList.get(2).getItemName());
        });
    }

    /**
     * 设置监听器的方法
     */
    public void setOnItemDetailClickListener(OnItemClickDetailListener onItemDetailClickListener) {
        this.mOnItemClickDetailListener = onItemDetailClickListener;
    }
    /**
     * 点击事件的回调
     */
    public interface OnItemClickDetailListener {
        void onItemRadioClick(View view, int position);
    }
}
