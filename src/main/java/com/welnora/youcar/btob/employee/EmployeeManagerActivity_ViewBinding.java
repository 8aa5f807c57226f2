/*
 * Binds the employee screen's views and its bind button for ButterKnife. The constructor looks up
 * the RecyclerView and SmartRefreshLayout in the source view and stores them into the activity's
 * fields. It also wires the bind button to onViewClicked. unbind clears those fields and the click
 * listener, and it may run only once per binding.
 */
package com.welnora.youcar.btob.employee;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployeeManagerActivity_ViewBinding implements Unbinder {
    private EmployeeManagerActivity target;

    private View bindBtnView;

    @UiThread
    public EmployeeManagerActivity_ViewBinding(EmployeeManagerActivity activity) {
        // Uses the window's decor view as the search root, so the ids are looked up anywhere in
        // the activity's layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EmployeeManagerActivity_ViewBinding(final EmployeeManagerActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
        bindBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens the bind
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeManagerActivity target = this.target;
        // A second unbind throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        bindBtnView.setOnClickListener(null);
        bindBtnView = null;
    }
}
