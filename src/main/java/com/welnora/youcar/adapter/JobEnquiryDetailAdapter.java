/*
 * Binds each enquiry on a car: the asker's avatar, ask time and nickname, and a call button that
 * hands the asker's phone number to the registered listener. The listener is checked during
 * convert, so it must be set before rows bind for the buttons to respond.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;

import java.util.List;

public class JobEnquiryDetailAdapter extends BaseRecycleAdapter<EnquiryCarDetail.EnquiryCarDetailBase> {

    private OnItemClickPhoneListener mOnItemClickListener = null;

    public JobEnquiryDetailAdapter(Context context, List<EnquiryCarDetail.EnquiryCarDetailBase> list, int item_id) {
        super(context, list, item_id);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, final EnquiryCarDetail.EnquiryCarDetailBase item) {
        holder.setImgUrlHeader(R.id.head_iv, item.getHeadUrl());
        holder.setText(R.id.tv_time, item.getAskTime());

        TextView nickTv = (TextView) holder.getView(R.id.nick_tv);
        nickTv.setText(item.getAskNickName());
        final Button button = (Button) holder.getView(R.id.btn_callhim);
        if (mOnItemClickListener != null) {
            // The number is taken from the item captured at bind time, not read back from a view.
            button.setOnClickListener((View v) -> mOnItemClickListener.onItemClick(button, item.getAskPhone()));
        }
    }


    public interface OnItemClickPhoneListener {
        void onItemClick(View v, String phoneNum);
    }

    public void setOnItemClickPhoneListener(OnItemClickPhoneListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
