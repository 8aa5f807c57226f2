/*
 * Binds each MarketingRetailCarMulti.CopyWriter to a row that shows its version name, using the
 * scrollColor highlight for items whose isHasSelect is true and black for the rest.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;

import java.util.List;

public class ShareLetterRetailMultiAdapter extends BaseRecycleAdapter<MarketingRetailCarMulti.CopyWriter> {


    public ShareLetterRetailMultiAdapter(Context mContext, List<MarketingRetailCarMulti.CopyWriter> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    /**
     * Delegates unchanged to BaseRecycleAdapter.
     */
    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder helper, MarketingRetailCarMulti.CopyWriter item) {
        TextView tv = (TextView) helper.getView(R.id.tv_content_title);
        tv.setText(item.getVersionName());
        // Setting black in the else branch matters as much as the highlight, since a recycled row
        // would otherwise keep the previous item's colour.
        if (item.isHasSelect()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.scrollColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
