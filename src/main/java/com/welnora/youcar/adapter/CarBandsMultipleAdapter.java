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
 * Grid of brand rows with a capped multi-select. Each BrandsBean's type picks the row kind: 1 a
 * section title, 2 a hot brand, 3 a plain brand row.
 */
public class CarBandsMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    private Context mContext;
    private List<BrandsBean> mList;
    private int maxSelect;

    public CarBandsMultipleAdapter(Context context, List<BrandsBean> list) {
        this.mContext = context;
        this.mList = list;
        // selectBrands holds the chosen brands. It starts empty and is filled on click and also
        // whenever a row already marked selected is bound.
        selectBrands = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view types must match BrandsBean.getType() values, the same ones the span lookup
        // below uses.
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
            // Binding a selected row also registers it in selectBrands. addBrand skips an id it
            // already holds, so rebinding the same row does not add it twice.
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
            // The layout position is read at click time rather than captured at bind time, so it
            // follows rows that moved after binding.
            int pos = holder.getLayoutPosition();
            // Rows with a null brand id cannot be selected, but the listener below is still
            // notified.
            if (mList.get(pos).getBrandId() != null) {
                if (mList.get(pos).isSelected()) {
                    mList.get(pos).setSelected(false);
                    selectBrands.remove(mList.get(pos));
                    notifyItemChanged(pos);
                } else {
                    // The cap is checked before adding. With maxSelect 3 and three brands chosen,
                    // a fourth click only toasts and returns, skipping the listener. maxSelect is
                    // 0 until setMaxSelect is called.
                    if (selectBrands.size() == maxSelect) {
                        ToastUtil.shortToast(String.format(Locale.CHINA, "最多选择%d个品牌", maxSelect));
                        return;
                    }
                    // addBrand returns false when a brand with the same id is already held. The
                    // row then stays unselected and a toast names it.
                    if (addBrand(mList.get(position))) {
                        mList.get(pos).setSelected(true);
                        notifyItemChanged(pos);
                    } else {
                        ToastUtil.shortToast(String.format(Locale.CHINA, "“%s”已经被选择", mList.get(position).getBrandName()));
                    }
                }
            }
            //在外部解释此位置的显示
            if (mItemListener != null) {
                // Reached after a toggle, a duplicate refusal or an id-less row. Only the cap
                // refusal returns before this.
                mItemListener.onItemClick(holder.itemView, mList, pos);
                mItemListener.onChangeClick();
            }
        });
    }

    private ArrayList<BrandsBean> selectBrands;

    /**
     * Adds the brand unless one with an equal int brand id is already held, and returns true only
     * when it adds. A null brand returns false. A brand with a null id never matches, so it is
     * always added.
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
        // No section objects are offered. Section indexes here are character codes, not array
        // indexes.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int i) {
        // Section 35 always maps to the top. Other sections are matched against the first char of
        // each title row: section 66 ('B') returns the first title starting with B, or 0 if none.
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
        // The section is the char code of the item's first letter, e.g. "C…" gives 67.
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
                    // Titles and plain brand rows take 4 spans and hot brands 1. With a span count
                    // of 4, that puts titles and brands on full lines and hot brands four to a
                    // line.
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

    /**
     * Upper bound on selectBrands.size() for click selection.
     */
    public void setMaxSelect(int max) {
        this.maxSelect = max;
    }

    /**
     * Returns the live list, so a caller's changes alter the adapter's selection.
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

        void onChangeClick();
    }
}
