/*
 * Shows a system message entry as an icon and a title. The item supplies a drawable resource id
 * for the icon and a title string, and the holder sets the image from that resource rather than
 * loading it from a URL.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.SystemMsg;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

/**
 * 系统消息 adapter
 */
public class MsgSystemAdapter  extends BaseRecycleAdapter<SystemMsg> {


    public MsgSystemAdapter(Context context, List<SystemMsg> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, SystemMsg item) {

        holder.setImageRes(R.id.icon_iv,item.getDrawableId());
        holder.setText(R.id.title_tv,item.getTitle());

    }
}
