/*
 * Shows plain strings as a numbered list, one per row.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class CarConfigItemAdapter extends BaseRecycleAdapter<String> {


    public CarConfigItemAdapter(Context mContext, List<String> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, String item) {
        TextView tvNum = (TextView) holder.getView(R.id.tvNum);
        TextView tvTxt = (TextView) holder.getView(R.id.tvTxt);
        // The number is the layout position plus one, so the first row reads 1 and the second
        // reads 2.
        tvNum.setText(String.valueOf(holder.getLayoutPosition()+1));
        tvTxt.setText(item);
    }
}
