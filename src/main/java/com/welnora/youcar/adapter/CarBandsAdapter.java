/*
 * Shows a brand picker that mixes three row kinds, chosen per row by each BrandsBean's type: 1 for
 * letter titles, 2 for hot brands, and 3 for brand rows whose logo is optional. Selection is
 * stored on the beans themselves. Tapping an unselected brand clears another selected brand, marks
 * the tapped one, redraws both rows, and then notifies the listener. The section methods map
 * letters to title rows. In a grid, title and brand rows span four columns while hot brands take
 * one each.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.BrandsBean;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class CarBandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    private Context mContext;
    /**
     * This list is handed to the listener and mutated here through the selected flags.
     */
    private List<BrandsBean> mList;

    /**
     * When set, binding a selected brand row that has an id calls the listener's autoOpenSlidMenu
     * for it. The call repeats on each rebind of that row.
     */
    private boolean autoOpen;
    private CarBandsAdapter.OnItemClickListener mItemListener;

    public CarBandsAdapter(Context context, List<BrandsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types match BrandsBean.getType(): 1 is a title, 2 a hot brand, and 3 a brand row.
        if (viewType == 1) {
            View titleView = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, parent, false);
            return new TitleViewHolder(titleView);
        }
        if (viewType == 2) {
            View hotView = LayoutInflater.from(mContext).inflate(R.layout.item_bands_hot_layout, parent, false);
            return new HotViewHolder(hotView);
        }
        if (viewType == 3) {
            View brandView = LayoutInflater.from(mContext).inflate(R.layout.item_car_bands_layout, parent, false);
            return new BrandViewHolder(brandView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is dispatched on the holder class created for the row's type.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTitleTv.setText(mList.get(position).getTitle());
        } else if (holder instanceof HotViewHolder) {

            GlideUtil.loadImg(mContext, mList.get(position).getLogoUrl(), ((HotViewHolder) holder).logoIv);
            ((HotViewHolder) holder).mNameTv.setText(mList.get(position).getBrandName());

            // Both branches set the name colour, so a recycled holder never keeps a stale
            // selection colour.
            if (mList.get(position).isSelected())
                ((HotViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            else
                ((HotViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        } else if (holder instanceof BrandViewHolder) {

            // Brands without a logo URL hide the image, leaving only the name.
            if (!TextUtils.isEmpty(mList.get(position).getLogoUrl())) {
                ((BrandViewHolder) holder).logoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(mContext, mList.get(position).getLogoUrl(), ((BrandViewHolder) holder).logoIv);
            } else {
                ((BrandViewHolder) holder).logoIv.setVisibility(View.GONE);
            }

            ((BrandViewHolder) holder).mNameTv.setText(mList.get(position).getBrandName());
            if (mList.get(position).isSelected())
                ((BrandViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            else
                ((BrandViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        }

        if (autoOpen) {    //自动点击品牌
            BrandsBean brandsBean = mList.get(position);
            // Title rows are skipped. Only selected brands with an id trigger the automatic open.
            if (brandsBean.getType() != 1) {
                if (brandsBean.getBrandId() != null && brandsBean.isSelected()) {
                    mItemListener.autoOpenSlidMenu(holder.itemView, mList, position);
                }
            }
        }

        // The click handler is attached only when a listener is registered, so
        // setOnItemClickListener must be called before rows are bound.
        if (mItemListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The title check uses the position captured at bind time, while the rest uses the
                // live layout position.
                if (getItemViewType(position) == 1)
                    return;     //title选中状态不处理
                int pos = holder.getLayoutPosition();
                // Only a brand that has an id and is not yet selected changes selection. The loop
                // clears the first other selected brand and stops. For example, with item 5
                // selected, tapping item 8 clears 5, marks 8 and redraws both.
                if (mList.get(pos).getBrandId() != null && !mList.get(pos).isSelected()) {
                    boolean isHaveSelected = false;
                    int selectedIndex = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        BrandsBean brand = mList.get(i);
                        if (brand.isSelected() && pos != i) {
                            brand.setSelected(false);
                            selectedIndex = i;
                            isHaveSelected = true;
                            break;
                        }
                    }
                    if (isHaveSelected)
                        notifyItemChanged(selectedIndex);
                    // The tapped item was unselected, so this sets it to selected.
                    mList.get(pos).setSelected(!mList.get(pos).isSelected());
                    notifyItemChanged(pos);
                }
                // Runs for every non-title tap, including taps on an already selected brand.
                mItemListener.onItemClick(holder.itemView, mList, pos);
            });
        }
    }

    @Override
    public Object[] getSections() {
        // No section objects are provided; only the position and section mapping methods carry
        // data.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // sectionIndex is compared as a character. For example, 'B' returns the index of the first
        // title row whose title starts with B. '#', or no match, returns 0, which is the top of
        // the list.
        if (sectionIndex != '#') {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getType() == 1) {
                    if (mList.get(i).getTitle().charAt(0) == sectionIndex) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {

        // Returns the first letter's character code, e.g. 'C' gives 67, the same form that
        // getPositionForSection accepts.
        return mList.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public int getItemCount() {
        return !mList.isEmpty() ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list fall back to the default view type.
        if (!mList.isEmpty() && mList.size() > position) {
            return mList.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes apply only when the list uses a GridLayoutManager. Other layout managers are
        // left untouched.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles and brand rows take four spans, hot brands take one, and unknown
                    // types take one.
                    switch (getItemViewType(position)) {
                        case 1:
                            return 4;
                        case 2:
                            return 1;
                        case 3:
                            return 4;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTv;

        TitleViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.tv_title);
        }
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoIv;
        private TextView mNameTv;

        BrandViewHolder(View itemView) {
            super(itemView);
            logoIv = itemView.findViewById(R.id.iv_logo);
            mNameTv = itemView.findViewById(R.id.tv_name);
        }
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoIv;
        private TextView mNameTv;

        HotViewHolder(View itemView) {
            super(itemView);
            logoIv = itemView.findViewById(R.id.iv_logo);
            mNameTv = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Takes effect on the next bind, so rows already on screen only react once they are rebound.
     */
    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemListener = listener;
    }

    /**
     * onItemClick and autoOpenSlidMenu both receive the whole list and the affected position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, List<BrandsBean> list, int position);

        void autoOpenSlidMenu(View view, List<BrandsBean> list, int specialPosition);
    }
}
