/*
 * Drives a mixed list of title rows and car-model rows, choosing the layout from each entry's
 * type, where 1 is a title and 2 is a model. Tapping a model row flips its selected flag, redraws
 * it in the theme colour or the normal text colour, and keeps selectedIndex in step with the
 * flags. The item listener hears the tap before the flag flips. The change listener hears it
 * afterwards, with the whole list and the index list. selectedIndex is the adapter's own list;
 * getSelectedIndex returns it directly and clearSelectedIndex empties it without touching the
 * entries' flags.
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
import com.welnora.youcar.bean.CarModelsInfo;

import java.util.ArrayList;
import java.util.List;

public class CarModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CarModelsInfo> mData;
    private Context mContext;

    private OnItemClickListener mItemListener;
    private OnChangeListener mListener;
    /**
     * Positions of selected model rows, in the order they were tapped. Each position appears at
     * most once.
     */
    private List<Integer> selectedIndex = new ArrayList<>();

    public CarModelsAdapter(Context context, List<CarModelsInfo> data) {
        this.mContext = context;
        this.mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<CarModelsInfo> list, int position);
    }

    public interface OnChangeListener {
        void onChangeItemClick(List<CarModelsInfo> list, List<Integer> selectedIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // A viewType other than 1 or 2 leaves holder null.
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
        } else if (holder instanceof CarViewHolder) {
            // The price line is hidden when the price text is empty. Otherwise it is shown with
            // the guide-price prefix.
            if (TextUtils.isEmpty(mData.get(position).getPrice())) {
                ((CarViewHolder) holder).tvGuidePrice.setVisibility(View.GONE);
            } else {
                ((CarViewHolder) holder).tvGuidePrice.setVisibility(View.VISIBLE);
                ((CarViewHolder) holder).tvGuidePrice.setText("指导价：" + mData.get(position).getPrice());
            }
            ((CarViewHolder) holder).mNameTv.setText(mData.get(position).getModelName());
            if (mData.get(position).isSelected()) {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            } else {
                ((CarViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            }
        }

        // The position is read when tapped rather than captured at bind time, so it matches the
        // row's current place in the list.
        holder.itemView.setOnClickListener(v -> {
            final int pos = holder.getLayoutPosition();
            // Title rows ignore taps and fire no listener.
            if (getItemViewType(pos) == 1) return;
            if (mItemListener != null) mItemListener.onItemClick(holder.itemView, mData, pos);
            // The flag is flipped first, and notifyItemChanged then rebinds this row so its colour
            // follows the new flag.
            mData.get(pos).setSelected(!mData.get(pos).isSelected());
            notifyItemChanged(pos);
            if (mData.get(pos).isSelected()) {
                // The contains checks keep positions unique. The cast to Integer makes remove
                // delete by value, not by index. With entries [5, 3], remove((Integer) 3) drops
                // the 3, while remove(3) would look for a fourth element.
                if (!selectedIndex.contains(pos)) selectedIndex.add(pos);
            } else {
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
        private TextView tvGuidePrice;

        CarViewHolder(View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.tv_name);
            tvGuidePrice = itemView.findViewById(R.id.tvGuidePrice);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 是标题，2 是车型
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
     * Returns the live list itself, so callers see later taps, and any edits they make change the
     * adapter's record.
     */
    public List<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only empties the recorded positions. The entries' selected flags and the row colours stay as
     * they are.
     */
    public void clearSelectedIndex() {
        if (!selectedIndex.isEmpty()) selectedIndex.clear();
    }

}
