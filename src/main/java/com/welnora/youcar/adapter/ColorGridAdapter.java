/*
 * Shows Microcode color options as a grid of labels, each with a left icon chosen by its code, and
 * highlights one checked position. checkItemPosition starts at 0, so the first entry is
 * highlighted until setCheckItem changes it; -1 leaves every row plain. setCheckItem stores the
 * position and redraws the whole grid. getSelectItem reads the entry at that position from the
 * same data list that getData returns.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class ColorGridAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * Index into mData of the highlighted entry, or -1 for none.
     */
    private int checkItemPosition = 0;

    public ColorGridAdapter(Context context, List<Microcode> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, Microcode item) {
        holder.setText(R.id.text, item.getCodeName());

        //按颜色编码设置左侧图标
        final TextView text = (TextView) holder.getView(R.id.text);

        int codeDrawableId;
        // Codes "1" to "11" each have their own icon; "99" and any code not listed fall back to
        // the "other" icon.
        switch (item.getCode()) {
            //白
            case "1":
                codeDrawableId = R.drawable.color_white;
                break;
            //银
            case "2":
                codeDrawableId = R.drawable.color_silvery;

                break;
            //灰
            case "3":
                codeDrawableId = R.drawable.color_gray;

                break;
            //黑
            case "4":
                codeDrawableId = R.drawable.color_black;

                break;
            //红
            case "5":
                codeDrawableId = R.drawable.color_red;

                break;
            //蓝
            case "6":
                codeDrawableId = R.drawable.color_blue;
                break;
            //棕
            case "7":
                codeDrawableId = R.drawable.color_brown;
                break;
            //黄
            case "8":
                codeDrawableId = R.drawable.color_yellow;
                break;
            //橙
            case "9":
                codeDrawableId = R.drawable.color_orange;
                break;
            //绿
            case "10":
                codeDrawableId = R.drawable.color_green;
                break;
            //香槟
            case "11":
                codeDrawableId = R.drawable.color_champagne;
                break;
            //其他
            case "99":
                codeDrawableId = R.drawable.color_other;
                break;
            //未设置该颜色展示 其他颜色的icon
            default:
                codeDrawableId = R.drawable.color_other;
                break;
        }

        // The icon goes on the left only; the zeros clear any top, right or bottom drawable on a
        // recycled view.
        text.setCompoundDrawablesWithIntrinsicBounds(codeDrawableId, 0, 0, 0);
        // Padding is in pixels, so the gap does not scale with screen density.
        text.setCompoundDrawablePadding(10);

    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Highlight is decided by adapter position, after convert has set text and icon; the -1
        // branch styles every row as unchecked.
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

    public void setCheckItem(int checkItem) {
        checkItemPosition = checkItem;
        // A full refresh is needed because both the old and the new checked rows change style.
        notifyDataSetChanged();
    }

    public List<Microcode> getData() {
        return mData;
    }

    /**
     * Returns the entry at the checked position without clearing or changing the selection.
     */
    public Microcode getSelectItem() {
        return mData.get(checkItemPosition);
    }
}
