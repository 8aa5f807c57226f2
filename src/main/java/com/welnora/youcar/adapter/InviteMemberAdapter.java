/*
 * Holds InviteBean items for a list whose rows show only the layout passed to the constructor,
 * because convert writes no bean data into the views.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.InviteBean;

import java.util.List;

public class InviteMemberAdapter extends BaseRecycleAdapter<InviteBean> {
    public InviteMemberAdapter(Context context, List<InviteBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, InviteBean bean) {
    }
}
