/*
 * Binds each TitleSelect to a row that shows its title, coloured scrollColor when selected and
 * black otherwise, so the list marks the chosen entries.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.TitleSelect;

import java.util.List;

public class ShareModuleAdapter extends BaseRecycleAdapter<TitleSelect> {


    public ShareModuleAdapter(Context context, List<TitleSelect> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Adds nothing to the base class binding.
     */
    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder helper, TitleSelect item) {
        TextView tv = (TextView) helper.getView(R.id.tv_content_title);
        tv.setText(item.getTitle());
        // Each bind sets one of the two colours so that reused rows never show a stale selection
        // state.
        if (item.isSelect()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.scrollColor));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
