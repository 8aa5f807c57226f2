/*
 * Fills a photo grid in which each cell shows one standard car image. The item's file URL is
 * passed to the holder's setImgUrlWi helper for the iv_photo view, and nothing else in the cell is
 * bound.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import java.util.List;

public class MarketingPhotoGridAdapter extends BaseRecycleAdapter<MarketingCarSingle.StandardImg> {

    private int height;

    public MarketingPhotoGridAdapter(Context context, List<MarketingCarSingle.StandardImg> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, MarketingCarSingle.StandardImg item) {
        holder.setImgUrlWi(R.id.iv_photo,item.getFileUrl());
    }
}
