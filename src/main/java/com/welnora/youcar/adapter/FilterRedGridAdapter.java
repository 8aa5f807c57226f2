/*
 * Shows Microcode options in a grid where one position, held in checkItemPosition, is drawn with
 * red text and a red background and every other cell is grey. Callers choose a cell by position
 * through setCheckItem or by code value through setSelectCodeValue, and both end in a full redraw;
 * getSelectItem reads the same index back.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

/***
 * 选项筛选用到的adapter，选中项显示为红色
 */
public class FilterRedGridAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * -1 means nothing is highlighted; the default 0 highlights the first item before any call.
     */
    private int checkItemPosition = 0;

    public FilterRedGridAdapter(Context context, List<Microcode> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, Microcode microcode) {
        holder.setText(R.id.text, microcode.getCodeName());
    }

    @Override
    public void onBindViewHolder(final RecycleViewHolder holder, final int position) {
        // The base binding runs first, so the size, color and background set below override it;
        // size unit 2 is scaled pixels, giving 12sp.
        super.onBindViewHolder(holder, position);
        ((TextView) holder.getView(R.id.text)).setTextSize(2, 12);
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.tag_red));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_red_bg);
            } else {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color_32));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
            }
        } else {
            holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color_32));
            holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_grey_bg);
        }
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // A full refresh is needed because the previously highlighted cell must also turn grey.
        notifyDataSetChanged();
    }

    public List<Microcode> getData() {
        return mData;
    }

    public Microcode getSelectItem() {
        // Returns null for -1 or for an index past the end, e.g. index 5 with 3 items.
        if (checkItemPosition != -1 && checkItemPosition < mData.size()) {
            return mData.get(checkItemPosition);
        }
        return null;
    }

    public void setSelectCodeValue(int codeValue) {
        // Compares each code with the number as text, so 3 matches code "3" but not "03"; if
        // nothing matches, the first item is selected.
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getCode(), String.valueOf(codeValue))) {
                position = i;
                break;
            }
        }
        setCheckItem(position);
    }
}
