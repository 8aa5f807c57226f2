/*
 * RecyclerView adapter for a single-choice drop-down list of Microcode entries. Each row shows its
 * code name, and the checked position is marked with the theme color and a check icon.
 * setCheckItem moves the mark and redraws all rows, while getCurrentOrderType reads the code of
 * the marked entry.
 */
package com.welnora.youcar.btob.wholesale;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class GirdDropDownAdapter extends BaseRecycleAdapter<Microcode> {

    /**
     * Starts at 0, so the first entry is marked before any choice is made; -1 turns the marking
     * off.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<Microcode> mData, int itemId) {
        super(context, mData, itemId);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (checkItemPosition != -1) {
            TextView check = (TextView) holder.getView(R.id.text);
            if (checkItemPosition == position) {
                check.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_check);
                check.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                check.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
                // Unmarked rows have their color and icon reset, because row views are recycled
                // and may previously have shown the mark.
                check.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }


    @Override
    protected void convert(RecycleViewHolder holder, Microcode microcode) {
        holder.setText(R.id.text, microcode.getCodeName());
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public List<Microcode> getData() {
        return mData;
    }

    public String getCurrentOrderType() {
        // Requires checkItemPosition to be a valid index into mData; with -1, the get call throws.
        return mData.get(checkItemPosition).getCode();
    }
}
