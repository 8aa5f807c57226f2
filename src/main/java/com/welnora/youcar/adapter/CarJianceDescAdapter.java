/*
 * Binds one inspection item per row, showing a one-based sequence number from the row's layout
 * position, the item's check name, and all of its description entries joined into one string in
 * tvDesc.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;

import java.util.List;

public class CarJianceDescAdapter extends BaseRecycleAdapter<CarCheckSelectItem> {

    public CarJianceDescAdapter(Context context, List<CarCheckSelectItem> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final CarCheckSelectItem carCheck) {

        // getLayoutPosition is zero-based, so the first row shows 1 and the third shows 3.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tvSort, String.valueOf(position + 1));
        holder.setText(R.id.tvTitle, carCheck.getCheckName());

        List<CarCheckSelectItemMiaoshu> list = carCheck.getMiaoshuList();

        // Starting from an empty string means a null or empty description list leaves tvDesc
        // blank. Descriptions A, B and C become "A；B；C", joined with a full-width semicolon. The
        // test is on the text built so far, so an empty first name makes the next name go in
        // without a separator.
        String desc = "";
        if (list != null && list.size() > 0) {

            for (CarCheckSelectItemMiaoshu miaoshu : list) {
                if (TextUtils.isEmpty(desc)) {
                    desc = miaoshu.getMsItemName();
                } else {
                    desc += "；" + miaoshu.getMsItemName();
                }
            }
        }
        holder.setText(R.id.tvDesc, desc);
    }
}
