/*
 * Builds one FilterTagTextView per FilterParams entry for a flow layout, as the plain tag adapter
 * does but with blue text; each tag wraps its content and has 10-pixel top and right margins.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FilterTagCircleAdapter extends TagAdapter<FilterTagTextView.FilterParams> {

    private Context mContext;
    /**
     * Kept list reference, whose current size getCount returns.
     */
    private List<FilterTagTextView.FilterParams> mData;

    public FilterTagCircleAdapter(Context context, List<FilterTagTextView.FilterParams> datas) {
        super(datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterTagTextView.FilterParams filterParams) {
        FlowLayout.MarginLayoutParams margin = new FlowLayout.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        margin.setMargins(0, 10, 10, 0);
        FilterTagTextView tv = new FilterTagTextView(mContext);
        tv.setFilterParams(filterParams);
        tv.setLayoutParams(margin);
        // Set after setFilterParams, so this color is applied last and overrides any color that
        // call sets.
        tv.setTextColor(mContext.getResources().getColor(R.color.share_blue));
        return tv;
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
