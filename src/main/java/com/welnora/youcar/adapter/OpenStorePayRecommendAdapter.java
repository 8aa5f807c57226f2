/*
 * Lists recommended stores as checkable names and reports taps on a name. convert sets each name's
 * checked state from the item's isSelect(). When a listener was registered beforehand, it also
 * attaches a click handler that passes the tapped view and the row's current layout position to
 * that listener.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

import java.util.List;

public class OpenStorePayRecommendAdapter extends BaseRecycleAdapter<StoreRechargeBean.BuyRecommendStore> {
    /**
     * 条目的ViewClick点击监听
     */
    private OnItemClickCopyListener mOnItemCopyClickListener = null;

    public OpenStorePayRecommendAdapter(Context context, List<StoreRechargeBean.BuyRecommendStore> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, StoreRechargeBean.BuyRecommendStore item) {
        holder.setText(R.id.tvStorename, item.getBuyStoreName());
        CheckedTextView tvStorename = (CheckedTextView) holder.getView(R.id.tvStorename);
        // Tapping does not toggle the check mark here; it changes only when the item's flag
        // changes and the row is bound again.
        tvStorename.setChecked(item.isSelect());
        // The listener is checked only while binding, so rows bound before
        // setOnItemCopyClickListener get no click handler.
        if (mOnItemCopyClickListener != null) {
            tvStorename.setOnClickListener(v -> {
                // Read on click rather than at bind time, so the position stays correct if rows
                // move after binding.
                int position = holder.getLayoutPosition();
                mOnItemCopyClickListener.onItemCopyClick(v, position);
            });
        }
    }

    /**
     * Returns the list the adapter binds from, not a new list.
     */
    public List<StoreRechargeBean.BuyRecommendStore>  getList(){
        return mData;
    }

    /**
     * 条目点击事件的监听接口
     */
    public interface OnItemClickCopyListener {
        /**
         * 条目的点击事件的回调
         *
         * @param view
         * @param position
         */
        void onItemCopyClick(View view, int position);
    }

    /**
     * 传递条目的点击事件回调给条目
     *
     * @param listener
     */
    public void setOnItemCopyClickListener(OnItemClickCopyListener listener) {
        mOnItemCopyClickListener = listener;
    }

}
