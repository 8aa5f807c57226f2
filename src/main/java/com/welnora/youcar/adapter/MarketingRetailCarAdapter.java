/*
 * Lists retail cars, each with a photo, the model name, a green price in 万元 and a city /
 * registration / mileage line, plus a call button and a checkbox that is shown only in selection
 * mode. The host switches selection mode with setSelectFlag and receives taps through an
 * OnItemClickShareListener registered with setOnItemClickShareListener. Each row's checked state
 * comes from the item, and a checkbox tap reports the new state and the goods id so the host can
 * record it.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;

import java.util.List;
import java.util.Locale;

public class MarketingRetailCarAdapter  extends BaseRecycleAdapter<MarketingRetailCar.RetailGoodsVos> {


    /**
     * Selection mode flag; the setter only stores it, so rows already on screen change only when
     * they are bound again.
     */
    private boolean selectFlag;

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public MarketingRetailCarAdapter(Context context, List<MarketingRetailCar.RetailGoodsVos> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, MarketingRetailCar.RetailGoodsVos item) {
        holder.setText(R.id.tv_price_label,"零售价：");
        CheckBox checkBox = holder.getView(R.id.check_box);
        Button button = holder.getView(R.id.btn_call);
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        holder.setImgUrl(R.id.car_iv,item.getImgUrl());
        holder.setText(R.id.tv_title, item.getCarModelName());
        // Locale.CHINA keeps a dot as the decimal separator, so a price of 12.5 shows as 12.50万元
        // and a mileage of 3.456 shows as 3.46万公里.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA,"%.2f万元",item.getPrice()));
        //城市 / 上牌时间 / 公里
        holder.setText(R.id.tv_info, String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                TextUtils.isEmpty(item.getCarCityName())?"未知城市":item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime())?"未上牌":item.getRegisterTime(),
                item.getMileage()));
        // Removes any checked-change listener so that setChecked below cannot fire one on a
        // recycled row; user taps go through the click listener instead, which setChecked does not
        // trigger.
        checkBox.setOnCheckedChangeListener(null);
        if (null != mOnItemClickListener) {
            button.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, layoutPosition);
            });
            // By the time the click listener runs, CompoundButton has already toggled the box, so
            // isChecked() reports the state after the tap.
            checkBox.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(checkBox, checkBox.isChecked(), item.getGoodsId(), layoutPosition);
            });

        }
        checkBox.setChecked(item.isChecked());
        //是判断是否处于选择状态
        checkBox.setVisibility(selectFlag ? View.VISIBLE : View.GONE);
    }

    public interface OnItemClickShareListener{
        public void onItemClick(View view, int position);

        public void onCheckBoxClick(View view, boolean isChecked, int goodsId, int position);
    }

    /**
     * Set after construction, so rows bound before setOnItemClickShareListener is called get no
     * button or checkbox listeners until they are bound again.
     */
    private OnItemClickShareListener mOnItemClickListener = null;
    public void setOnItemClickShareListener(OnItemClickShareListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
