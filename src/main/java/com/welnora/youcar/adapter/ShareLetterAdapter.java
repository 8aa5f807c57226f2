/*
 * Binds each MarketingCarSingle.CopyWriter to a row whose title shows the item's version name,
 * highlighted in scrollColor when isSelect is true and black otherwise.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import java.util.List;

public class ShareLetterAdapter extends BaseRecycleAdapter<MarketingCarSingle.CopyWriter> {


    public ShareLetterAdapter(Context mContext, List<MarketingCarSingle.CopyWriter> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    /**
     * Only delegates to the base adapter and adds no behaviour of its own.
     */
    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder helper, MarketingCarSingle.CopyWriter item) {
        TextView tv = (TextView) helper.getView(R.id.tv_content_title);
        tv.setText(item.getVersionName());
        // Both branches set a colour because row views are reused; without the black branch, a
        // recycled row could keep the highlight of an item bound to it earlier.
        if (item.isSelect()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.scrollColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
