/*
 * Lists messages, each titled by a phone number, with the content and creation time below and a
 * call text view. Taps on the call view go to an OnItemClickBtnListener along with the view, the
 * row's position and the phone number.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;

import java.util.List;

public class MsgWillCustomerListAdapter   extends BaseRecycleAdapter<WillCustomerMsg.StoreMiniScanPushVo> {


    public MsgWillCustomerListAdapter(Context context, List<WillCustomerMsg.StoreMiniScanPushVo> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, WillCustomerMsg.StoreMiniScanPushVo item) {

        holder.setText(R.id.title_tv, item.getPhoneNum());
        holder.setText(R.id.msg_tv,item.getContent());
        holder.setText(R.id.time_tv,item.getCreateTime());
        TextView viewById = holder.getView(R.id.tv_call);
        if (mOnItemClickListener != null) {
            // The phone number comes from the item captured at bind time, while the position is
            // read at tap time. No listener is attached if none was set before the row was bound.
            viewById.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(viewById,layoutPosition,item.getPhoneNum());
            });
        }
    }
    public interface OnItemClickBtnListener{
        public void onItemClick(View view, int position,String phoneNum);
    }

    private OnItemClickBtnListener mOnItemClickListener = null;
     public void setOnItemClickBtnListener(OnItemClickBtnListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
     }
}
