/*
 * Single-choice grid of Microcode options that draws the row at checkItemPosition with
 * theme-coloured text on a blue background and every other row grey. The first row is highlighted
 * until setCheckItem is called, since the position starts at 0, and passing -1 clears the
 * highlight. getSelectItem and getItemPosition convert between that stored position and items or
 * codes.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class FilterGridAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * An index into mData that is not checked when set; a value outside the list highlights
     * nothing.
     */
    private int checkItemPosition = 0;

    public FilterGridAdapter(Context context, List<Microcode> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, Microcode item) {
        helper.setText(R.id.text, item.getCodeName());
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.themeColor));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_blue_bg);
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
        notifyDataSetChanged();
    }

    public List<Microcode> getData() {
        return mData;
    }

    public Microcode getSelectItem() {
        // Returns null for -1 or any index past the end, such as a position left over after the
        // data shrank.
        if (checkItemPosition >= 0 && checkItemPosition < mData.size()) {
            return mData.get(checkItemPosition);
        }
        return null;
    }

    /**
     * 返回对应数据的角标
     */
    public int getItemPosition(String code) {
        // The first item with a matching code wins; -1 comes back when nothing matches or the list
        // is empty, and passing that to setCheckItem clears the highlight.
        if (mData != null && !mData.isEmpty()) {
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getCode(), code)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
