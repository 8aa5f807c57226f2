/*
 * Turns each FilterParams entry into a new FilterTagTextView for a flow layout, sized to its
 * content and spaced from its neighbours by 10-pixel top and right margins.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FilterTagAdapter extends TagAdapter<FilterTagTextView.FilterParams> {

    private Context mContext;
    /**
     * Same list reference that is handed to the base class, so getCount follows later changes to
     * that list.
     */
    private List<FilterTagTextView.FilterParams> mData;

    public FilterTagAdapter(Context context, List<FilterTagTextView.FilterParams> datas) {
        super(datas);
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterTagTextView.FilterParams filterParams) {
        FlowLayout.MarginLayoutParams margin = new FlowLayout.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Argument order is left, top, right, bottom, all in pixels.
        margin.setMargins(0, 10, 10, 0);
        FilterTagTextView tv = new FilterTagTextView(mContext);
        tv.setFilterParams(filterParams);
        tv.setLayoutParams(margin);
        return tv;
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
