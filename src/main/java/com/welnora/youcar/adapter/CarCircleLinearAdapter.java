/*
 * Binds each CarCircle into a list row with a remark block, a round template image, the name and
 * remark, a level badge and an extra tag. The visibility of every view is set on each bind. Rows
 * are recycled, so a value left from an earlier circle would otherwise show on the next one.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class CarCircleLinearAdapter extends BaseRecycleAdapter<CarCircle> {

    public CarCircleLinearAdapter(Context mContext, List<CarCircle> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarCircle carCircle) {
        // An empty or null remark hides the block with INVISIBLE rather than GONE, so the row
        // keeps that block's space.
        LinearLayout linearRemark = (LinearLayout) holder.getView(R.id.linearReamrk);
        if (TextUtils.isEmpty(carCircle.getCircleBak())) {
            linearRemark.setVisibility(View.INVISIBLE);
        } else {
            linearRemark.setVisibility(View.VISIBLE);
        }
        ImageView ivCircle = (ImageView) holder.getView(R.id.ivCircle);
        GlideUtil.loadImgCircleNew(mContext, carCircle.getTemplateUrl(), ivCircle);
        holder.setText(R.id.tvCircleName, carCircle.getCircleName());
        holder.setText(R.id.tvRemark, carCircle.getCircleBak());

        TextView tvLevel = (TextView) holder.getView(R.id.tvLevel);
        // Reset to visible first so that a row recycled from a circle with no level can show a
        // badge again. The final else branch hides it once more.
        tvLevel.setVisibility(View.VISIBLE);
        // The null check comes before == because comparing a null Integer with 1 unboxes it and
        // throws. Level 1 gives the CEO gradient badge, 2 gives the bordered badge, and null or
        // any other value hides the badge.
        if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 1) {
            tvLevel.setText("CEO");
            tvLevel.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 2) {
            tvLevel.setText("普通");
            tvLevel.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_circle_shape));
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        } else {
            tvLevel.setVisibility(View.INVISIBLE);
        }

        TextView tvTag = (TextView) holder.getView(R.id.tvTag);
        // Hidden by default and shown only when circleIsOtherBid is exactly 1. Null or any other
        // value keeps it hidden on recycled rows too.
        tvTag.setVisibility(View.GONE);
        if (carCircle.getCircleIsOtherBid() != null && carCircle.getCircleIsOtherBid() == 1) {
            tvTag.setVisibility(View.VISIBLE);
        }

    }
}
