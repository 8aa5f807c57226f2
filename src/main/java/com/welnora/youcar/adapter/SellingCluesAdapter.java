/*
 * Binds selling-clue records into rows of phone, address, model and date. Detail taps are reported
 * by adapter position, and the caller looks the record up with getDataItem or getDataList.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.SellingClues;

import java.util.List;

public class SellingCluesAdapter extends BaseRecycleAdapter<SellingClues.SellingCluesBean> {
    private OnItemClickDetailListener mOnItemClickDetailListener = null;
    private int source;

    public SellingCluesAdapter(Context context, List<SellingClues.SellingCluesBean> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, SellingClues.SellingCluesBean base) {
        final TextView tvSeeDetail = (TextView) helper.getView(R.id.tvSeeDetail);
        helper.setText(R.id.tvPhone, base.getPhone());
        helper.setText(R.id.tvAddress, base.getAddress());
        helper.setText(R.id.tvModel, base.getModelName());
        helper.setText(R.id.tvDate, base.getCreatedate());
        if (mOnItemClickDetailListener != null) {
            // The position is read from the holder when the tap happens rather than captured at
            // bind time, so it follows rows that moved without being re-bound.
            tvSeeDetail.setOnClickListener(v -> {
                int position = helper.getLayoutPosition();
                mOnItemClickDetailListener.onItemClick(v, position);
            });
        }
    }

    /**
     * Indexes the backing list directly, so a position reported by the detail click maps straight
     * to its record.
     */
    public SellingClues.SellingCluesBean getDataItem(int position){
        return mData.get(position);
    }

    public void setOnItemDetailClickListener(OnItemClickDetailListener listener) {
        this.mOnItemClickDetailListener = listener;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<SellingClues.SellingCluesBean> getDataList(){
        return mData;
    }

    public interface OnItemClickDetailListener {
        void onItemClick(View view, int position);
    }
}
