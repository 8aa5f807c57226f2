/*
 * Binds ReCommendActivity's annotated fields to views found by id in the given root, and attaches
 * a click listener on the reset button that calls onViewClicked. unbind reverses this: it nulls
 * each bound field, detaches the listener and drops the target, so the binding can be released
 * only once.
 */
package com.welnora.youcar.btob.recommend_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReCommendActivity_ViewBinding implements Unbinder {
    private ReCommendActivity target;

    private View btnResetView;

    @UiThread
    public ReCommendActivity_ViewBinding(ReCommendActivity target) {
        // With only an activity, its window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReCommendActivity_ViewBinding(final ReCommendActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_carCount, "field 'tvCarCount'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        btnResetView = view;
        // The debouncing listener ignores a click that comes while another one is still being
        // handled, so a double tap does not run reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReCommendActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTv = null;
        target.mDropDownMenu = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.flowLayout = null;
        target.filterLayout = null;
        target.tvCarCount = null;

        // Detaching the listener stops the reset button from keeping the activity reachable after
        // unbind.
        btnResetView.setOnClickListener(null);
        btnResetView = null;
    }
}
