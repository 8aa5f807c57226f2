/*
 * Shows circles as grid tiles with an image and a name, where tapping the image toggles a check
 * mark backed by each CarCircle's hasSelect flag. The grid's layout manager is passed in so that
 * each tile can size its image from the grid's width and span count.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCircle;

import java.util.List;

public class CarCircleSelectAdapter extends BaseRecycleAdapter<CarCircle> {

    private OnItemClickDetailListener mOnItemClickDetailListener = null;
    private int source;
    GridLayoutManager gridLayoutManager;

    public CarCircleSelectAdapter(Context mContext, List<CarCircle> mData, int mLayoutId, GridLayoutManager gridLayoutManager) {
        super(mContext, mData, mLayoutId);
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarCircle carCircle) {
        TextView tvNum = (TextView) holder.getView(R.id.tvNum);
        ImageView ivHead = (ImageView) holder.getView(R.id.ivHead);
        holder.setImgUrl(R.id.ivHead, carCircle.getTemplateUrl());
        holder.setText(R.id.tvCircleName, carCircle.getCircleName());

        // Height is one column's width minus the image's left padding. For example, a grid 1080 px
        // wide with 4 spans and 12 px padding gives 270 - 12 = 258 px.
        ivHead.getLayoutParams().height = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount() - ivHead.getPaddingLeft();

        ImageView tvSelect = (ImageView) holder.getView(R.id.tvSelect);
        // Derived from the model on each bind so that recycled tiles show the current circle's
        // state.
        if (carCircle.isHasSelect()) {
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            tvSelect.setVisibility(View.GONE);
        }

        // Flips the flag on the model and updates the mark directly. No notify is needed because
        // the next bind reads the same flag.
        holder.getView(R.id.ivHead).setOnClickListener(v-> {
            carCircle.setHasSelect(!carCircle.isHasSelect());
            if (carCircle.isHasSelect()) {
                tvSelect.setVisibility(View.VISIBLE);
            } else {
                tvSelect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Position must be in 0..size-1, or List.get throws IndexOutOfBoundsException.
     */
    public CarCircle getDataItem(int position) {
        return mData.get(position);
    }

    /**
     * 设置监听器的方法
     */
    public void setOnItemDetailClickListener(OnItemClickDetailListener onItemDetailClickListener) {
        this.mOnItemClickDetailListener = onItemDetailClickListener;
    }
    /**
     * 点击事件的回调
     */
    public interface OnItemClickDetailListener {
        void onItemClick(View view, int position,ImageView imageView);
    }

    /**
     * Returns the backing list so callers can collect the circles whose hasSelect is true.
     */
    public List<CarCircle> getDataList(){
        return mData;
    }
}
