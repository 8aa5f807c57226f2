/*
 * Drives the series picker, a list of title rows (type 1) and series rows (type 2) under a brand.
 * Tapping a series flips its selected flag and colour and keeps selectedIndex in step.
 * selectedIndex is also updated from the entries' flags during binding, so a selection made before
 * the list is shown is recorded once that row binds. A series row with no id and the
 * cancel-and-reselect name acts as a command: tapping it asks the change listener to close the
 * slide menu instead of selecting. Both listeners are set through their setters and may be null.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.CarSeriesInfo;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CarSeriesInfo> mData;
    private Context mContext;

    private OnItemClickListener mItemListener;
    private OnChangeListener mListener;
    private List<Integer> selectedIndex = new ArrayList<>();

    public CarSeriesAdapter(Context context, List<CarSeriesInfo> data) {
        this.mContext = context;
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<CarSeriesInfo> list, int position);
    }

    public interface OnChangeListener {
        void onChangeItemClick(List<CarSeriesInfo> list, List<Integer> selectedIndex);
        void onCloseSlideMenu();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_series_layout, parent, false);
            holder = new CarViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTitleTv.setText(mData.get(position).getTitle());
        } else if (holder instanceof CarViewHolder) {//品牌下面的车系
            ((CarViewHolder) holder).mNameTv.setText(mData.get(position).getSeriesName());
            // Binding syncs selectedIndex with the flags. A selected row is added only when it has
            // a series id, and an unselected row is removed.
            if (mData.get(position).isSelected()) {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                if (mData.get(position).getSeriesId() != null){
                    if (!selectedIndex.contains(position)) selectedIndex.add(position);
                }
            }  else {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
                if (selectedIndex.contains(position)) selectedIndex.remove((Integer) position);
            }
        }

        // The position is read at tap time, so it matches the row's current place in the list.
        holder.itemView.setOnClickListener(v -> {
            final int pos = holder.getLayoutPosition();
            if (getItemViewType(pos) == 1) return;
            // The id-less cancel row closes the menu and returns before any flag or index change,
            // so it is never selected.
            if (mData.get(pos).getSeriesId() == null
                    && TextUtils.equals("取消重选", mData.get(pos).getSeriesName())){
                if (mListener != null) mListener.onCloseSlideMenu();
                return;
            }
            // The item listener runs before the toggle, so it sees the entry's old selected state.
            if (mItemListener != null) mItemListener.onItemClick(holder.itemView, mData, pos);
            // notifyItemChanged rebinds the row, and that bind also runs the selectedIndex sync
            // above.
            mData.get(pos).setSelected(!mData.get(pos).isSelected());
            notifyItemChanged(pos);
            if (mData.get(pos).isSelected()){
                if (!selectedIndex.contains(pos)) selectedIndex.add(pos);
            } else {
                // The cast to Integer removes the matching value rather than the element at that
                // index.
                if (selectedIndex.contains(pos)) selectedIndex.remove((Integer) pos);
            }
            if (mListener != null) mListener.onChangeItemClick(mData, selectedIndex);
        });
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTv;

        TitleViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.tv_title);
        }
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {

        private TextView mNameTv;

        CarViewHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 是标题，2 是车系
        if (!mData.isEmpty() && mData.size() > position) {
            return mData.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    /**
     * Returns the live list, which taps and later binds keep changing.
     */
    public List<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Clears only the recorded positions. A later bind of a row that is still flagged and has a
     * series id adds it back.
     */
    public void clearSelectedIndex() {
        if (!selectedIndex.isEmpty()) selectedIndex.clear();
    }

}
