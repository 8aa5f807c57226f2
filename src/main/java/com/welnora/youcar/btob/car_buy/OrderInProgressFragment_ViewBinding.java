/*
 * Connects the in-progress orders fragment to its view pager and tab layout, looking both up as
 * required views in the given root. unbind nulls the two fields, and calling it again throws
 * IllegalStateException.
 */
package com.welnora.youcar.btob.car_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OrderInProgressFragment_ViewBinding implements Unbinder {
    private OrderInProgressFragment target;

    @UiThread
    public OrderInProgressFragment_ViewBinding(OrderInProgressFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInProgressFragment target = this.target;
        // A cleared target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object lives on.
        target.mViewPager = null;
        target.tabLayout = null;
    }
}
