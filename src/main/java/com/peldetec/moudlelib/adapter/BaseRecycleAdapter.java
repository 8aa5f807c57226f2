/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves filling each row
 * to a subclass's convert. The list in mData is shared state: the mutation methods change it in
 * place and then send the matching insert, remove or change notification, while setData swaps in a
 * whole new list. Row clicks go to an optional listener.
 */
package com.peldetec.moudlelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecycleViewHolder> {
    protected OnItemClickListener mItemListener;
    protected List<T> mData;
    protected Context mContext;
    protected int layoutId;

    /**
     * Keeps the caller's list by reference, so the mutation methods below also change that list,
     * and a null list reports zero items.
     */
    public BaseRecycleAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data;
        this.layoutId = layoutId;
    }

    /**
     * Inserting each element at index 0 in turn reverses the batch, so adding [a, b] to [x] gives
     * [b, a, x]. A single range insert at 0 then covers all the new rows.
     */
    public void topAdd(List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            mData.add(0, list.get(i));
        }
        notifyItemRangeInserted(0, list.size());
    }

    public void bottomAdd(List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            mData.add(getItemCount(), list.get(i));
            notifyItemInserted(getItemCount());
        }
        notifyItemRangeInserted(getItemCount(), mData.size() - getItemCount());
    }

    /**
     * After the removal, the rows from position to the end shift down, so they are marked changed
     * to rebind their positions. When the removed row was the last one, nothing follows it to
     * refresh.
     */
    public void deleteItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        if (position != mData.size()) {
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    /**
     * The range change rebinds the new row and every row shifted after it. For example, inserting
     * at 2 into 5 items refreshes positions 2 through 5.
     */
    public void insertItem(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /**
     * 设置一个新的list数据
     *
     * @param datas
     */
    public void setData(List<T> datas) {
        // A null argument becomes an empty list, so after this call getItemCount and binding do
        // not see null.
        mData = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mItemListener = listener;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleViewHolder holder = RecycleViewHolder.get(mContext, parent, layoutId);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        convert(holder, mData.get(position));
        if (mItemListener != null) {
            holder.itemView.setOnClickListener(view -> {
                // The position is read when the click happens rather than at bind time, so it
                // still matches the row after inserts or removals above it.
                int dataPosition = holder.getLayoutPosition();
                mItemListener.onItemClick(holder.itemView, mData, dataPosition);
            });

        }
    }


    protected abstract void convert(RecycleViewHolder holder, T data);

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View view, List<T> datas, int position);
    }

}
