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
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Same brand grid as CarBandsMultipleAdapter, with a single-select mode that is on by default.
 */
public class CarBandsMultipleAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    private Context mContext;
    private List<BrandsBean> mList;
    /**
     * true: one brand at a time, and clicks leave selectBrands untouched. false: capped
     * multi-select through selectBrands.
     */
    private boolean isSingleMul = true;
    private int maxSelect;

    public CarBandsMultipleAddAdapter(Context context, List<BrandsBean> list) {
        this.mContext = context;
        this.mList = list;
        selectBrands = new ArrayList<>();
    }

    /**
     * Takes effect on the next click, since the click handler reads the flag each time.
     */
    public void setSingleMul(boolean singleMul) {
        isSingleMul = singleMul;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_hot_layout, parent, false);
            return new HotViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_bands_layout, parent, false);
            return new BrandViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTitleTv.setText(mList.get(position).getTitle());
        } else if (holder instanceof HotViewHolder) {
            GlideUtil.loadImg(mContext, mList.get(position).getLogoUrl(), ((HotViewHolder) holder).logoIv);
            ((HotViewHolder) holder).mNameTv.setText(mList.get(position).getBrandName());
            // Binding a selected row registers it in selectBrands in both modes. Duplicate ids are
            // skipped by addBrand.
            if (mList.get(position).isSelected()) {
                addBrand(mList.get(position));
                ((HotViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            } else {
                ((HotViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            }
        } else if (holder instanceof BrandViewHolder) {
            // A null or empty logo URL hides the logo view instead of loading an image.
            if (!TextUtils.isEmpty(mList.get(position).getLogoUrl())) {
                ((BrandViewHolder) holder).logoIv.setVisibility(View.VISIBLE);

                GlideUtil.loadImg(mContext, mList.get(position).getLogoUrl(), ((BrandViewHolder) holder).logoIv);
            } else {
                ((BrandViewHolder) holder).logoIv.setVisibility(View.GONE);
            }
            ((BrandViewHolder) holder).mNameTv.setText(mList.get(position).getBrandName());
            if (mList.get(position).isSelected()) {
                ((BrandViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                addBrand(mList.get(position));
            } else {
                ((BrandViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            }
        }
        //为子View添加回调函数
        holder.itemView.setOnClickListener(v -> {
            // Title rows take no clicks and never reach the listener.
            if (getItemViewType(position) == 1) {
                return;
            }
            // Read at click time so it follows rows that moved after binding.
            int pos = holder.getLayoutPosition();
            // Single mode: clicking an unselected brand clears another selected row and selects
            // this one. Clicking the selected brand changes nothing, but the listener is still
            // notified.
            if (isSingleMul) {
                //单选
                if (mList.get(pos).getBrandId() != null) {
                    if (!mList.get(pos).isSelected()) {
                        boolean flag = false;
                        int index = 0;
                        // Stops at the first other selected row, so one click clears at most one
                        // row. That keeps the single selection as long as no more than one row
                        // starts selected.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isSelected()) {
                                if (pos != i) {
                                    mList.get(i).setSelected(false);
                                    flag = true;
                                    index = i;
                                    break;
                                }
                            }
                        }
                        // Only the cleared row is redrawn, and only when one was found.
                        if (flag)
                            notifyItemChanged(index);
                        // The row is known to be unselected here, so this always selects it.
                        mList.get(pos).setSelected(mList.get(pos).isSelected() ? false : true);
                        notifyItemChanged(pos);
                    }
                }
            } else {
                //多选
                if (mList.get(pos).getBrandId() != null) {
                    // Multi mode: clicking a selected row deselects it and drops it from
                    // selectBrands.
                    if (mList.get(pos).isSelected()) {
                        mList.get(pos).setSelected(false);
                        selectBrands.remove(mList.get(pos));
                        notifyItemChanged(pos);
                    } else {
                        // With maxSelect 2 and two brands held, a further click only toasts and
                        // returns, skipping the listener. maxSelect is 0 until set.
                        if (selectBrands.size() == maxSelect) {
                            ToastUtil.shortToast(String.format(Locale.CHINA, "最多选择%d个品牌", maxSelect));
                            return;
                        }
                        // A false return means a brand with the same id is already held. The row
                        // stays unselected.
                        if (addBrand(mList.get(position))) {
                            mList.get(pos).setSelected(true);
                            notifyItemChanged(pos);
                        } else {
                            ToastUtil.shortToast(String.format(Locale.CHINA, "“%s”已经被选择", mList.get(position).getBrandName()));
                        }
                    }
                }
            }

            //在外部解释此位置的显示
            if (mItemListener != null) {
                mItemListener.onItemClick(holder.itemView, mList, pos);
                // Unlike CarBandsMultipleAdapter, this callback receives the clicked position.
                mItemListener.onChangeClick(pos);
            }
        });
    }

    private ArrayList<BrandsBean> selectBrands;

    /**
     * Adds the brand unless one with an equal int id is held, and returns true only when it adds.
     * A null brand gives false. A null id never matches, so such a brand is always added.
     */
    private boolean addBrand(BrandsBean brand) {
        if (brand != null) {
            if (selectBrands.isEmpty()) {
                selectBrands.add(brand);
                return true;
            } else {
                boolean has = false;
                for (BrandsBean bean : selectBrands) {
                    if (bean.getBrandId() != null && brand.getBrandId() != null) {
                        if (bean.getBrandId().intValue() == brand.getBrandId().intValue()) {
                            has = true;
                        }
                    }
                }
                if (!has) {
                    selectBrands.add(brand);
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int i) {
        // Section 35 always maps to the top. Other sections are char codes matched against the
        // first char of each title row, e.g. 65 ('A') returns the first "A…" title, or 0 if none.
        if (i == 35) {
            return 0;
        }
        int position = 0;
        while (position < mList.size()) {
            if (mList.get(position).getType() == 1) {
                char A = mList.get(position).getTitle().charAt(0);
                if (A == i) {
                    return position;
                }
            }
            position++;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Section is the first letter's char code, e.g. 'D' gives 68.
        return mList.get(i).getFirstLetter().charAt(0);
    }


    @Override
    public int getItemCount() {
        return !mList.isEmpty() ? mList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        if (!mList.isEmpty() && mList.size() > position) {
            return mList.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    /**
     * 解决GridLayoutManager添加头部和底部也要占据一行的问题
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles and brand rows take 4 spans and hot brands 1. With a span count of 4,
                    // that puts hot brands four to a line.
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

        TitleViewHolder(View view) {
            super(view);
            mTitleTv = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoIv;
        private TextView mNameTv;

        HotViewHolder(View view) {

            super(view);
            logoIv = (ImageView) view.findViewById(R.id.iv_logo);
            mNameTv = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoIv;
        private TextView mNameTv;

        BrandViewHolder(View view) {

            super(view);
            logoIv = (ImageView) view.findViewById(R.id.iv_logo);
            mNameTv = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    public void setMaxSelect(int max) {
        this.maxSelect = max;
    }

    /**
     * Returns the live list. A caller's edits change the selection itself.
     */
    public ArrayList<BrandsBean> getSelectBrands() {
        return selectBrands;
    }

    /**
     * 添加点击接口，用以读取选择的参数
     */
    private OnItemClickListener mItemListener;

    public void setOnItemClickListener(OnItemClickListener itemListener) {
        mItemListener = itemListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<BrandsBean> data, int position);

        void onChangeClick(int position);
    }
}
