/*
 * Base RecyclerView adapter that inflates one layout for every row and passes each item to the
 * subclass's convert for binding. It edits the list it was given directly, and each edit method
 * changes mData before sending the matching notify call so the view reads the new size and
 * positions.
 */
package com.welnora.youcar.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public abstract class BaseDeleteAdapter<T> extends RecyclerView.Adapter<RecycleViewHolder> {

    protected Context mContext;
    /**
     * 数据
     */
    protected List<T> mData;
    /**
     * 布局ID
     */
    protected int layoutId;

    public BaseDeleteAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    protected abstract void convert(RecycleViewHolder holder, T t);

    /**
     * 设置数据
     *
     * @param lists
     */
    public void setData(List<T> lists) {
        if (lists == null) {
            return;
        }

        if (mData != null) {
            mData.clear();
        }

        mData = lists;
        notifyDataSetChanged();
    }

    /**
     * 删除指定item
     *
     * @param position
     */
    public void deleteItem(int position) {
        // Rows after the removed one move down by one, so they are rebound to refresh their
        // positions; if the last row was removed, nothing follows and the range call is skipped.
        mData.remove(position);
        notifyItemRemoved(position);

        if (position != mData.size()) {
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    public void insertItem(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /**
     * 添加数据
     *
     * @param lists 数据
     */
    public void topAdd(List<T> lists) {
        for (int i = 0; i < lists.size(); i++) {
            // Each item goes to index 0 in turn, so the batch lands reversed: adding [a, b] to [x]
            // gives [b, a, x].
            mData.add(0, lists.get(i));
        }
    }

    public void bottomAdd(List<T> lists) {
        for (int i = 0; i < lists.size(); i++) {
            // Inserts just before the current last item, which stays last: [x, y] plus [a, b]
            // gives [x, a, b, y]; an empty mData makes the index -1 and throws.
            mData.add(mData.size() - 1, lists.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolder.get(mContext, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        T t = mData.get(position);
        convert(holder, t);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
