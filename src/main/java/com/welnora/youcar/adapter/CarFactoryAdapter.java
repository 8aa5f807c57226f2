/*
 * Lists car series grouped under title rows and lets the user toggle several series on and off.
 * Each CarSeriesInfo's type picks the row kind, and its selected flag drives the text colour.
 * Selected positions are mirrored in selectedIndex, which is updated both when rows bind and when
 * they are tapped. Every toggle is reported to OnChangeListener with the data and that index list.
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

public class CarFactoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<CarSeriesInfo> mData;

    /**
     * Holds the adapter positions of selected series, each at most once. getSelectedIndex hands
     * this same list out.
     */
    private List<Integer> selectedIndex = new ArrayList<>();
    private OnItemClickListener mItemListener;
    private OnChangeListener mListener;


    public CarFactoryAdapter(Context mContext, List<CarSeriesInfo> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates a title row and type 2 inflates a series row.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_series_layout, parent, false);
            return new CarViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTitleTv.setText(mData.get(position).getTitle());
        } else if (holder instanceof  CarViewHolder) {
            ((CarViewHolder) holder).mNameTv.setText(mData.get(position).getSeriesName());
            // Binding also syncs selectedIndex with the model. It adds a selected position only
            // when the series id is non-null, and it removes deselected positions.
            if (mData.get(position).isSelected()) {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                if (mData.get(position).getSeriesId() != null && !selectedIndex.contains(position)){
                    selectedIndex.add(position);
                }
            } else {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
                if (selectedIndex.contains(position)){
                    // Integer.valueOf makes this remove the value rather than an index. With [3,
                    // 7], it drops the element 7, whereas remove(7) would look for index 7.
                    selectedIndex.remove(Integer.valueOf(position));
                }
            }
        }

        // The position is read at tap time with getLayoutPosition rather than the bind-time
        // parameter, so it matches the row as laid out when tapped.
        holder.itemView.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            // Title rows ignore taps.
            if (getItemViewType(layoutPosition) == 1) {
                return;
            }
            // A row with a null series id whose name equals the fixed label string closes the menu
            // and toggles nothing.
            if (mData.get(layoutPosition).getSeriesId() == null && TextUtils.equals("取消重选", mData.get(layoutPosition).getSeriesName())) {
                if (mListener != null) {
                    mListener.onCloseSlideMenu();
                }
                return;
            }
            // The item listener runs before the toggle, so it sees the previous selected state.
            if (mItemListener != null) {
                mItemListener.onItemClick(holder.itemView, mData, layoutPosition);
            }
            // 修改选中状态
            mData.get(layoutPosition).setSelected(!mData.get(layoutPosition).isSelected());
            // notifyItemChanged rebinds this row afterwards, and that bind also adds or removes
            // the position. The contains checks here and in binding keep each position once.
            notifyItemChanged(layoutPosition);

            // Unlike binding, a tap adds the position whatever the series id is.
            if (mData.get(layoutPosition).isSelected()) {
                if (!selectedIndex.contains(layoutPosition))
                    selectedIndex.add(layoutPosition);
            } else {
                if (selectedIndex.contains(layoutPosition)) {
                    selectedIndex.remove(Integer.valueOf(layoutPosition));
                }
            }

            if (mListener != null) {
                mListener.onChangeItemClick(mData, selectedIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list, or a position past the end, falls back to the default view type 0.
        if (!mData.isEmpty() && mData.size() > position) {
            return mData.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    public void setOnChangeListener(OnChangeListener mListener) {
        this.mListener = mListener;
    }

    public List<Integer> getSelectedIndex() {
        return selectedIndex;
    }
    /**
     * Clears only the stored positions and leaves each item's selected flag as it is.
     */
    public void clearSelectedIndex() {
        if (!selectedIndex.isEmpty()){
            selectedIndex.clear();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, List<CarSeriesInfo> data, int position);
    }

    public interface OnChangeListener {
        /**
         * Called after every toggle with the whole list and the live selected-position list.
         */
        void onChangeItemClick(List<CarSeriesInfo> data, List<Integer> selectedIndex);

        /**
         * Called when the row with a null id and the fixed label is tapped.
         */
        void onCloseSlideMenu();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        TitleViewHolder(View view) {
            super(view);
            mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameTv;
        CarViewHolder(View view) {
            super(view);
            mNameTv = view.findViewById(R.id.tv_name);
        }
    }
}
