/*
 * Multi-select grid of Microcode options. selectItem holds the chosen items, and onBindViewHolder
 * draws a row as chosen (white text, orange background) when its code matches any selected item's
 * code, otherwise grey text on the unselected shape. While the selection is empty, the row at
 * defaultPosition is drawn as chosen instead. setCheckItem toggles one item, setCheckItems
 * replaces the whole selection from a list matched by code, and both refresh the whole list.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介：评价多选
 */
@SuppressWarnings("all")
public class EvaluateMultipleAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * -1 means no fallback row; setDefaultPosition changes it and also toggles that row in the
     * selection.
     */
    private int defaultPosition = -1;

    private ArrayList<Microcode> selectItem;

    public EvaluateMultipleAdapter(Context context, List<Microcode> data, int layoutId) {
        super(context, data, layoutId);
        selectItem = new ArrayList<>();
    }

    @Override
    protected void convert(RecycleViewHolder helper, Microcode item) {
        helper.setText(R.id.text, item.getCodeName());
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Microcode item = mData.get(position);
        // Matching is by code through TextUtils.equals, so a different object with the same code
        // counts as selected, and two null codes also match.
        if (!selectItem.isEmpty()) {
            boolean result = false;
            for (Microcode microcode : selectItem) {
                if (TextUtils.equals(item.getCode(), microcode.getCode())) {
                    result = true;
                    break;
                }
            }
            if (result) {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.white));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_bg);
            } else {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color666));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_unselected_bg);
            }
        } else {
            // Only reached with an empty selection: after setDefaultPosition(2) and then
            // setCheckItem(2), the selection is empty again, yet row 2 still draws as chosen.
            if (defaultPosition != -1) {
                if (defaultPosition == position) {
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.white));
                    holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_bg);
                } else {
                    holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color666));
                    holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_unselected_bg);
                }
            } else {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color666));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_unselected_bg);
            }
        }
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        setCheckItem(position);
    }

    public void setCheckItem(int position) {
        // Out-of-range positions, including -1, are ignored without a refresh. contains and remove
        // use the item's equals, while drawing matches by code.
        if (position >= 0 && mData.size() > position) {
            if (selectItem.contains(mData.get(position))) {
                selectItem.remove(mData.get(position));
            } else {
                selectItem.add(mData.get(position));
            }
            notifyDataSetChanged();
        }
    }

    public void setCheckItems(ArrayList<Microcode> results) {
        if (!selectItem.isEmpty()) {
            selectItem.clear();
        }
        if (results != null && !results.isEmpty()) {
            for (Microcode microcode : results) {
                // Each result is compared with every data item by code, so the stored entries are
                // the adapter's own objects; results whose code is absent from the data are
                // dropped, and a code present twice in the data adds both items.
                for (Microcode brand : mData) {
                    if (TextUtils.equals(microcode.getCode(), brand.getCode())) {
                        selectItem.add(brand);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<Microcode> getData() {
        return mData;
    }

    public ArrayList<Microcode> getSelectItem() {
        return selectItem;
    }
}
