/*
 * Lists order messages by writing each push's title, content and time text straight into three
 * text views. There is no click handling and no formatting, so the time is shown exactly as the
 * item returns it.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.OrderMsgBean;

import java.util.List;

public class MsgOrderListAdapter   extends BaseRecycleAdapter<OrderMsgBean.PushesBean> {


    public MsgOrderListAdapter(Context context, List<OrderMsgBean.PushesBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, OrderMsgBean.PushesBean item) {

        holder.setText(R.id.title_tv, item.getTitle());
        holder.setText(R.id.msg_tv,item.getContent());
        holder.setText(R.id.time_tv,item.getTime());


    }

}
