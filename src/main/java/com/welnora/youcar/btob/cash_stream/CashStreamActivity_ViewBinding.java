/*
 * Binds the activity's views and its back-icon click for ButterKnife. The constructor fills the
 * three view fields on the target and keeps the back icon so its listener can be removed later.
 * unbind reverses this once.
 */
package com.welnora.youcar.btob.cash_stream;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CashStreamActivity_ViewBinding implements Unbinder {
    private CashStreamActivity target;

    private View titleBackIv;

    @UiThread
    public CashStreamActivity_ViewBinding(CashStreamActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashStreamActivity_ViewBinding(final CashStreamActivity target, View source) {
        this.target = target;

        View view;
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The back icon is found only to attach the click handler, and it is stored here because
        // no field on the target holds it.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        titleBackIv = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashStreamActivity target = this.target;
        // A second call fails here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackTvCenter = null;
        target.tabLayout = null;
        target.mViewPager = null;

        titleBackIv.setOnClickListener(null);
        titleBackIv = null;
    }
}
