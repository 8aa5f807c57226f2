/*
 * Shows each NamePair as its name above its info text, and colours the info line by the pair's
 * blue flag.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.NamePair;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class ProductDetailAdapter extends BaseRecycleAdapter<NamePair> {
    public ProductDetailAdapter(Context context, List<NamePair> dataSource, @LayoutRes int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, NamePair item) {
        helper.setText(R.id.item_detail_tv_top, item.getName());
        // A null or empty info is shown as "无", so the lower line is never blank.
        helper.setText(R.id.item_detail_tv_bottom, TextUtils.isEmpty(item.getInfo()) ? "无" : item.getInfo());
        TextView textView = (TextView) helper.getView(R.id.item_detail_tv_bottom);
        // The colour is set on every bind, in both branches, so a recycled row never keeps the
        // previous item's colour.
        textView.setTextColor(ContextCompat.getColor(mContext, item.isBlue() ? R.color.history_query_good_color : R.color.colorFont));
    }
}
