package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

/**
 * Grid of circles, each with a square head image sized from the grid width and an unread-count
 * badge.
 */
public class CarCircleAdapter extends BaseRecycleAdapter<CarCircle> {

    GridLayoutManager gridLayoutManager;
    private int source;
    public CarCircleAdapter(Context context, List<CarCircle> data, int layoutId, GridLayoutManager layoutManager) {
        super(context, data, layoutId);
        this.gridLayoutManager = layoutManager;
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarCircle dateBean) {
        TextView tvNum = holder.getView(R.id.tvNum);
        ImageView imageView = holder.getView(R.id.ivHead);
        GlideUtil.loadImgCircleNew(mContext, dateBean.getTemplateUrl(), imageView);
        holder.setText(R.id.tvCircleName, dateBean.getCircleName());

        ViewGroup.LayoutParams headLayoutParams = imageView.getLayoutParams();
        // Keeps the head square at the cell width minus horizontal padding. For example, a 1080 px
        // width, 4 spans and 10 px padding on each side gives 270 − 20 = 250 for both height and
        // width.
        headLayoutParams.height = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount() -
                imageView.getPaddingLeft() -
                imageView.getPaddingRight();
        headLayoutParams.width = headLayoutParams.height;

        // Hidden first so a recycled view does not keep a badge from a row that had one.
        tvNum.setVisibility(View.GONE);
        // A null or non-positive count shows no badge. A count of 1 to 99 is shown as is, and
        // anything above 99 as "99+".
        if (dateBean.getNoReadGoodsCount()!=null&&dateBean.getNoReadGoodsCount().intValue() > 0) {
            tvNum.setVisibility(View.VISIBLE);
            if (dateBean.getNoReadGoodsCount()<=99) {
                tvNum.setText(String.valueOf(dateBean.getNoReadGoodsCount()));
            } else {
                tvNum.setText("99+");
            }

        }
        // Only the head image is clickable, and only when a listener was set before binding. The
        // position is read at click time.
        if (mOnItemClickDetailListener != null) {
            holder.getView(R.id.ivHead).setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickDetailListener.onItemClick(v, pos);
            });
        }
    }

    public CarCircle getDataItem(int position) {
        return mData.get(position);

    }

    private OnItemClickDetailListener mOnItemClickDetailListener = null;

    public void setOnItemDetailClickListener(OnItemClickDetailListener clickListener) {

        mOnItemClickDetailListener = clickListener;

    }

    /**
     * Returns the adapter's own list.
     */
    public List<CarCircle> getDataList() {
        return mData;
    }

    public interface OnItemClickDetailListener {
        void onItemClick(View v, int pos);
    }


}
