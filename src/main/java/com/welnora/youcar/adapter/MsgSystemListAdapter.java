/*
 * Lists system push messages with a title, content and time, plus a delete icon whose taps are
 * sent to a registered listener along with the row's current position. getItem returns the message
 * at that position. The listener field and its setter use
 * MsgCtbListAdapter.OnItemDelClickListener, so hosts pass an implementation of that interface.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MsgCtb;

import java.util.List;

/**
 * 系统消息列表 adapter
 */
public class MsgSystemListAdapter extends BaseRecycleAdapter<MsgCtb.UserPushVo> {


    public MsgSystemListAdapter(Context context, List<MsgCtb.UserPushVo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, final MsgCtb.UserPushVo item) {

        holder.setText(R.id.title_tv, item.getTitle());
        holder.setText(R.id.msg_tv,item.getContent());
        holder.setText(R.id.time_tv,item.getPushTime());
        ImageView iv_del = holder.getView(R.id.iv_del);
        if (mOnItemClickListener != null) {

          iv_del.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Read at click time, so the position reflects the row's place after any earlier
                  // removals.
                  int layoutPosition = holder.getLayoutPosition();
                  mOnItemClickListener.onDelClick(v, layoutPosition);
              }
          });
        }
    }

    public MsgCtb.UserPushVo getItem(int position) {
        return mData.get(position);
    }

    public interface OnItemDelClickListener{
        public void onDelClick(View view, int position);
    }

    private MsgCtbListAdapter.OnItemDelClickListener mOnItemClickListener = null;
    public void setOnItemDelClickListener(MsgCtbListAdapter.OnItemDelClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
