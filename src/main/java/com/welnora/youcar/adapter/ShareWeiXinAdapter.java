/*
 * Shows a list of image strings, each loaded into a SpecialImageView through GlideUtil, while one
 * display mode chosen with setModel decides the image model and which of the two tip images is
 * visible. The mode is read inside convert, so a change affects only rows bound after it.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SpecialImageView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class ShareWeiXinAdapter extends BaseRecycleAdapter<String> {
    /**
     * Display mode, 0 by default; convert handles 0 to 3, and any other value changes no views and
     * only loads the image.
     */
    private int model = 0;

    public ShareWeiXinAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Stores the mode without triggering a rebind; rows already on screen keep their old look
     * until they are bound again.
     */
    public void setModel(int model) {
        this.model = model;
    }

    @Override
    protected void convert(RecycleViewHolder helper, String item) {
        SpecialImageView imageView = (SpecialImageView) helper.getView(R.id.car_iv);
        ImageView share_tip_small = (ImageView) helper.getView(R.id.share_tip_small);
        ImageView share_tip_big = (ImageView) helper.getView(R.id.share_tip_big);
        switch (model) {
            case 0:
                imageView.setModel(0);
                share_tip_small.setVisibility(View.GONE);
                share_tip_big.setVisibility(View.GONE);
                break;
            case 1:
                share_tip_small.setVisibility(View.VISIBLE);
                share_tip_big.setVisibility(View.GONE);
                imageView.setModel(1);
                break;
            case 2:
                // Mode 2 gives image model 1 to layout positions 0, 3 and 6 and model 0 to all
                // others, e.g. position 4 gets model 0.
                if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 3 || helper.getLayoutPosition() == 6) {
                    imageView.setModel(1);
                } else {
                    imageView.setModel(0);
                }
                break;
            case 3:
                share_tip_small.setVisibility(View.GONE);
                share_tip_big.setVisibility(View.VISIBLE);
                imageView.setModel(3);
                break;
        }

        // The image loads after the mode switch whatever the mode, including unhandled values.
        GlideUtil.loadImg(mContext, item, imageView);
    }
}
