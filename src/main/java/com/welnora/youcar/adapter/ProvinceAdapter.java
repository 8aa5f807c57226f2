/*
 * Shows one flat list of ProvinceGroup rows that mixes letter title rows (type 1) and province
 * rows (type 2), and each row's type is its view type. Tapping a province row moves the selection
 * flag to that row, refreshes the old and new rows, and reports the row to the listener. Binding a
 * selected province that has an id also calls the listener's auto-open callback. The
 * SectionIndexer methods turn a letter into the index of the first title row that starts with it,
 * so an index bar can jump there.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ProvinceGroup;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    private Context mContext;
    private List<ProvinceGroup> mList;
    private OnItemClickListener mItemListener;

    /**
     * The list is kept by reference, so selection flags changed here are visible to the caller and
     * to the listener.
     */
    public ProvinceAdapter(Context context, List<ProvinceGroup> listData) {
        this.mContext = context;
        this.mList = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 1：标题，2：省份
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, viewGroup, false);
            return new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_province_layout, viewGroup, false);
            return new ProvinceViewHolder(view);
        }
        // Only view types 1 and 2 are inflated, so any other type from getType ends up at this
        // null return.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Title rows set only their text. Province rows also set their colour from isSelected on
        // every bind, so a recycled row shows the current selection.
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).mTitleTv.setText(mList.get(i).getTitle());
        } else if (viewHolder instanceof ProvinceViewHolder) {
            ProvinceViewHolder holder = (ProvinceViewHolder) viewHolder;
            holder.mNameTv.setText(mList.get(i).getProvinceName());
            if (mList.get(i).isSelected() == true) {
                holder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            } else {
                holder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            }
        }

        // Click handling and the auto-open callback are attached only if a listener was set before
        // the row is bound.
        if (mItemListener != null) {
            ProvinceGroup adapter = mList.get(i);
            if (adapter.getType() == 2) {
                // The auto-open callback runs during binding, so it fires again each time the
                // selected row is re-bound. This includes the notifyItemChanged call in the click
                // handler below, when that row has a province id.
                if (null != adapter.getProvinceId() && adapter.isSelected()) {
                    mItemListener.autoOpenSlidMenu(viewHolder.itemView, mList, i);
                }
            }

            viewHolder.itemView.setOnClickListener(view -> {
                // The row type check uses the index i captured at bind time. The position below is
                // read from the holder when the click happens.
                if (getItemViewType(i) == 1){
                    return;
                }
                int position = viewHolder.getLayoutPosition();
                // Clears only the first selected row it finds, which relies on at most one row
                // being selected at a time. Notifying that row re-binds it in the unselected
                // colour.
                for (int i1 = 0; i1 < mList.size(); i1++) {
                    ProvinceGroup bean = mList.get(i1);
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        notifyItemChanged(i1);
                        break;
                    }
                }
                // Example: row 3 is selected and row 7 is tapped. Row 3 is cleared and refreshed,
                // row 7 is flagged and refreshed, and the listener receives position 7.
                ProvinceGroup bean = mList.get(position);
                bean.setSelected(true);
                notifyItemChanged(position);

                mItemListener.onItemClick(viewHolder.itemView, mList, position);
            });
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex is compared against chars, so callers pass a letter's char code. '#' jumps
        // to the top.
        if (sectionIndex == '#') {
            return 0;
        }
        // Returns the index of the first type-1 row whose title starts with that char, for example
        // 'B' gives the index of title "B". If nothing matches, the result is 0, the same as for
        // '#'.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getType() == 1) {
                String sortStr = mList.get(i).getTitle();
                char firstChar = sortStr.charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Uses the char code of the row's first letter as its section number, the same encoding
        // getPositionForSection expects.
        return mList.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; only the letter-to-position mapping above is used.
        return new Object[0];
    }

    @Override
    public int getItemCount() {
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list falls back to RecyclerView's default type 0.
        if (!mList.isEmpty() && mList.size() > position) {
            return mList.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }

    static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameTv;

        ProvinceViewHolder(View view) {
            super(view);
            mNameTv = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;

        TitleViewHolder(View view) {
            super(view);
            mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Both callbacks receive the row view, the shared list and the row's position.
     */
    public interface OnItemClickListener {
        void autoOpenSlidMenu(View itemView, List<ProvinceGroup> listData, int position);

        void onItemClick(View itemView, List<ProvinceGroup> listData, int position);
    }
}
