/*
 * Binds store staff to list rows with an avatar, a nickname and counts of cars on sale, sold and
 * in the warehouse. A user level of 1 gets a CEO tag in place of the name, phone and arrow views.
 * Every other level shows those views, with the verified name or a grey unverified label. Taps on
 * the phone label or the number pass that row's phone number to the listener set by
 * setOnEmployeeClickListener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;

import java.util.List;
import java.util.Locale;

public class EmployeeConditionAdapter extends BaseRecycleAdapter<EmployeeCondition.EmployeeConditionListBean> {

    /**
     * Read when a phone view is tapped, not when a row binds, so it can be set at any time.
     */
    private OnEmployeeClickListener mListener;

    public EmployeeConditionAdapter(Context context, List<EmployeeCondition.EmployeeConditionListBean> data, int layout) {
        super(context, data, layout);
    }

    @Override
    protected void convert(RecycleViewHolder holder, EmployeeCondition.EmployeeConditionListBean bean) {

        holder.setImgUrl(R.id.head_iv, bean.getHeadImgUrl());
        holder.setText(R.id.nick_tv, bean.getNickName());

        TextView tag = (TextView) holder.getView(R.id.tag_tv);
        TextView name = (TextView) holder.getView(R.id.name_left_tv);
        TextView userName = (TextView) holder.getView(R.id.name_tv);
        TextView phone = (TextView) holder.getView(R.id.phone_left_tv);
        TextView phoneNum = (TextView) holder.getView(R.id.phone_tv);
        ImageView arrow = (ImageView) holder.getView(R.id.arrow_right);

        //1ceo
        if (bean.getStoreUserLevel() == 1) {
            // CEO rows hide every name and phone view. The else branch turns them all back on, so
            // a reused row does not keep them hidden.
            tag.setVisibility(View.VISIBLE);
            tag.setText("CEO");

            name.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
            phoneNum.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.GONE);

            name.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            phone.setVisibility(View.VISIBLE);
            phoneNum.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);

            // An isProve of 1 shows the verified name in text_color_32. Any other value shows the
            // unverified label in text_color666.
            if (bean.getIsProve() == 1) {
                userName.setText(bean.getProveUserName());
                userName.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            } else {
                userName.setText("(未认证）");
                userName.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            }
            phoneNum.setText(bean.getPhoneNum());
        }

        // Counts use %d, e.g. 3 becomes '3辆'. These three lines run for CEO rows too.
        holder.setText(R.id.selling_tv, String.format(Locale.CHINA, "%d辆", bean.getInStoreGoodsNum()));
        holder.setText(R.id.sold_tv, String.format(Locale.CHINA, "%d辆", bean.getSoldGoodsNum()));
        holder.setText(R.id.warehouse_tv, String.format(Locale.CHINA, "%d辆", bean.getWarehouseGoodsNum()));

        // The label and the number both pass the same bean's number. The handlers are set on CEO
        // rows as well, where both views are hidden.
        phone.setOnClickListener(v -> {
            if(mListener != null){
                mListener.callPhone(bean.getPhoneNum());
            }
        });
        phoneNum.setOnClickListener(v -> {
            if(mListener != null){
                mListener.callPhone(bean.getPhoneNum());
            }
        });

    }

    public void setOnEmployeeClickListener(OnEmployeeClickListener listener) {
        this.mListener = listener;
    }

    public interface OnEmployeeClickListener{
        void callPhone(String phoneNum);
    }
}
