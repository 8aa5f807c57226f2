/*
 * Binds AllianceBean items into simple rows that show only the cover image and the circle name,
 * for choosing a circle.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.AllianceBean;

import java.util.List;

public class AllianceSelectAdapter extends BaseRecycleAdapter<AllianceBean> {


    public AllianceSelectAdapter(Context context, List<AllianceBean> data, int itemLayoutRes) {
        super(context, data, itemLayoutRes);
    }

    /**
     * Called by the base adapter for each row. Only the image URL and name fields are read.
     */
    @Override
    protected void convert(RecycleViewHolder mHolder, AllianceBean mData) {
        mHolder.setImgUrl(R.id.car_iv, mData.getTemplateUrl());
        mHolder.setText(R.id.tv_title, mData.getCircleName());
    }
}
