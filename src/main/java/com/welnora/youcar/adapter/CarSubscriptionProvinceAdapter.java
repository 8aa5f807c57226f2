/*
 * Shows a sectioned province list where each ProvinceGroup is either a title row (type 1) or a
 * province row (type 2). Selection works in single- or multi-select mode. Binding colours the
 * selected provinces and calls autoOpenSlidMenu for each bound province row that is selected and
 * has an id. Clicks flip the selected flag on the shared list items; in multi-select mode they
 * also update selectProvinces, capped at maxSelect and de-duplicated by province id. The
 * SectionIndexer methods map letter character codes to title row positions.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ProvinceGroup;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 省份列表
 */
public class CarSubscriptionProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private Context mContext;
    private List<ProvinceGroup> mList;
    private OnItemClickListener mItemListener;

    private boolean isSingleMul = true;//为true的时候为单选模式；false为多选模式
    /**
     * Only used in multi-select mode, and it stays 0 until setMaxSelect is called. With 0, the
     * size check refuses every new selection.
     */
    private int maxSelect;//最大选择多少个省份
    /**
     * Holds the provinces picked in multi-select mode. Single-select clicks never change it.
     */
    private ArrayList<ProvinceGroup> selectProvinces;//已选省份

    public CarSubscriptionProvinceAdapter(Context context, List<ProvinceGroup> list) {
        this.mContext = context;
        this.mList = list;
        selectProvinces = new ArrayList<>();
    }

    public void setSingleMul(boolean singleMul) {
        isSingleMul = singleMul;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // View types 1 and 2 map to the title and province layouts, the same values
        // getItemViewType reads from ProvinceGroup.getType.
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bands_title_layout, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_province_layout, parent, false);
            holder = new ProvinceViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTitleTv.setText(mList.get(position).getTitle());
        } else if (holder instanceof ProvinceViewHolder) {
            ((ProvinceViewHolder) holder).mNameTv.setText(mList.get(position).getProvinceName());
            // Selection is shown only by text colour: themeColor when selected, text_color_32
            // otherwise.
            if (mList.get(position).isSelected())
                ((ProvinceViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            else
                ((ProvinceViewHolder) holder).mNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        }

        // Rows get click handling and the auto-open callback only when a listener has been set.
        if (mItemListener != null) {
            ProvinceGroup provinceGroup = mList.get(position);
            if (provinceGroup.getType() == 2) {
                // This runs on every bind. A selected province is reported again each time its row
                // is rebound, including the rebind caused by notifyItemChanged after a click.
                if (provinceGroup.getProvinceId() != null && provinceGroup.isSelected()) {//选中状态
                    mItemListener.autoOpenSlidMenu(holder.itemView, mList, position);
                }
            }

            holder.itemView.setOnClickListener(v -> {
                // The position captured at bind time is used only to ignore clicks on title rows.
                // The rest of the handler reads the layout position at click time.
                if (getItemViewType(position) == 1)
                    return;
                int layoutPosition = holder.getLayoutPosition();

                if (isSingleMul) {//单选模式
                    // Clears the first selected item found and stops, which assumes at most one
                    // item is selected, then selects the clicked row. Clicking the row that is
                    // already selected clears it and selects it again.
                    for (int i = 0; i < mList.size(); i++) {
                        ProvinceGroup provinceGroup1 = mList.get(i);
                        if (provinceGroup1.isSelected()) {
                            mList.get(i).setSelected(false);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    mList.get(layoutPosition).setSelected(true);
                    notifyItemChanged(layoutPosition);
                } else {
                    //多选模式
                    if (mList.get(layoutPosition).isSelected()) {
                        mList.get(layoutPosition).setSelected(false);
                        selectProvinces.remove(mList.get(layoutPosition));
                        notifyItemChanged(layoutPosition);
                    } else {
                        // The cap is checked before adding. With maxSelect 3 and three provinces
                        // chosen, a toast is shown and onItemClick is not called.
                        if (selectProvinces.size() == maxSelect) {
                            ToastUtil.shortToast(String.format(Locale.CHINA, "最多选择%d个省份", maxSelect));
                            return;
                        }
                        // Rejected when a province with the same id is already in selectProvinces;
                        // the row stays unselected and a toast names it.
                        if (addBrand(mList.get(position))) {
                            mList.get(layoutPosition).setSelected(true);
                            notifyItemChanged(layoutPosition);
                        } else {
                            ToastUtil.shortToast(String.format(Locale.CHINA, "“%s”已经被选择", mList.get(position).getProvinceName()));
                        }
                    }
                }
                // Called after each click that gets this far, including rejected duplicates, but
                // not after the cap return.
                mItemListener.onItemClick(holder.itemView, mList, layoutPosition);

            });
        }
    }

    /**
     * 添加省份，为空或已选过时返回false
     */
    private boolean addBrand(ProvinceGroup provinceGroup) {
        boolean isAdd = false;
        if (provinceGroup != null) {
            if (selectProvinces.isEmpty()) {
                selectProvinces.add(provinceGroup);
                isAdd = true;
            } else {
                // Linear scan comparing ids as ints. An entry with a null id never matches, so a
                // province with no id is always added.
                boolean isContians = false;
                for (ProvinceGroup group : selectProvinces) {
                    if (group.getProvinceId() != null && provinceGroup.getProvinceId() != null && group.getProvinceId().intValue() == provinceGroup.getProvinceId().intValue()) {
                        isContians = true;
                    }
                }
                if (!isContians) {
                    selectProvinces.add(provinceGroup);
                    isAdd = true;
                }
            }
        }
        return isAdd;
    }

    /**
     * Returns the field itself, so the caller sees later changes to the selection.
     */
    public ArrayList<ProvinceGroup> getSelectProvinces() {
        return selectProvinces;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<ProvinceGroup> list, int position);

        void autoOpenSlidMenu(View view, List<ProvinceGroup> list, int position);
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; the index bar works only through the two position
        // methods.
        return new Object[0];
    }


    @Override
    public int getPositionForSection(int sectionIndex) {
        // Index 35 goes to the top of the list. Any other index returns the first title row whose
        // title starts with that character code, so 65 finds the first title starting with 'A'.
        // Indices with no match also return 0.
        if (sectionIndex == 35) {
            return 0;
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getType() == 1 && mList.get(i).getTitle().charAt(0) == sectionIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first letter's character code, the same value that getPositionForSection
        // compares against.
        return mList.get(position).getFirstLetter().charAt(0);//根据position获取分类首字母的Char ASCII值
    }

    static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameTv;


        ProvinceViewHolder(View view) {
            super(view);
            mNameTv = view.findViewById(R.id.tv_name);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;

        TitleViewHolder(View view) {
            super(view);
            mTitleTv = view.findViewById(R.id.tv_title);
        }
    }

    @Override
    public int getItemCount() {
        // Equal to mList.size(); mList must not be null.
        return !mList.isEmpty() ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list fall back to RecyclerView's default view type.
        if (!mList.isEmpty() && mList.size() > position) {
            return mList.get(position).getType();
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }
}
