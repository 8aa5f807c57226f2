/*
 * Lists user push messages with a title, content and time, a delete icon, and an arrow that
 * appears only when the message carries a usable link payload. To decide on the arrow, the item's
 * Android additions JSON is parsed into MsgCtbActivity.Additions with Gson, and its type and type
 * value are checked. Deletes are reported through an OnItemDelClickListener set with
 * setOnItemDelClickListener, and getItem lets the host read the message at the reported position.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.msg_ctb.MsgCtbActivity;
import com.google.gson.Gson;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MsgCtb;

import java.util.List;

/**
 * 消息列表 adapter
 */
public class MsgCtbListAdapter extends BaseRecycleAdapter<MsgCtb.UserPushVo> {


    public MsgCtbListAdapter(Context context, List<MsgCtb.UserPushVo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, final MsgCtb.UserPushVo item) {

        holder.setText(R.id.title_tv, item.getTitle());
        holder.setText(R.id.msg_tv,item.getContent());
        holder.setText(R.id.time_tv,item.getPushTime());

        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        ImageView iv_del = holder.getView(R.id.iv_del);
        if (TextUtils.isEmpty(item.getAndroidAdditions())){
            iv_arrow.setVisibility(View.GONE);
        }else {
            // The arrow starts visible and each check below can only hide it. A non-null payload
            // whose type is neither cashAccount nor subscriptionMsg keeps the arrow, and so does a
            // payload that Gson parses to null.
            iv_arrow.setVisibility(View.VISIBLE);
            // This is a plain substring test, so any text containing "type" reaches Gson. For
            // {"type":"subscriptionMsg"} with no typeValue, the arrow ends up hidden.
            if (item.getAndroidAdditions().contains("type")){
                Gson gson = new Gson();
                MsgCtbActivity.Additions additions = gson.fromJson(item.getAndroidAdditions(), MsgCtbActivity.Additions.class);
                if (additions != null){
                    String type = additions.getType();
                    String typeValue = additions.getTypeValue();
                    if (TextUtils.isEmpty(type)){
                        iv_arrow.setVisibility(View.GONE);
                    }else {
                        if (TextUtils.equals(type, "cashAccount")){
                            iv_arrow.setVisibility(View.GONE);
                        }else if (TextUtils.equals(type, "subscriptionMsg")){
                            if (TextUtils.isEmpty(typeValue)){
                                iv_arrow.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }else {
                iv_arrow.setVisibility(View.GONE);
            }

        }

        if (mOnItemClickListener != null) {
          iv_del.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The position is read when the icon is clicked rather than when the row is
                  // bound, so it follows the row after earlier rows are removed.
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

    private OnItemDelClickListener mOnItemClickListener = null;
    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
