/*
 * Connects CarHasSaleListFragment to its inflated layout: the constructor fills the four view
 * fields by resource ID and routes clicks on both buttons to onViewClicked, and unbind reverses
 * all of it. Each lookup is a required one, so a missing ID or wrong view type fails with the
 * quoted field description. The two button views are kept so unbind can remove their listeners.
 * unbind can run once per binding; a second call throws because target has already been nulled.
 */
package com.welnora.youcar.btob.marketing_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarHasSaleListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CarHasSaleListFragment target;

    /**
     * Kept only so unbind can clear the cancel button's click listener.
     */
    private View view2131296444;
    /**
     * Kept only so unbind can clear the manage button's click listener.
     */
    private View view2131297069;

    @UiThread
    public CarHasSaleListFragment_ViewBinding(final CarHasSaleListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view2131296444 = view;
        // DebouncingOnClickListener drops taps that arrive immediately after another, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onViewClicked'");
        target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
        view2131297069 = view;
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
        CarHasSaleListFragment target = this.target;
        // Reading target into a local first lets the check and the clearing below use the same
        // reference after the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.cancelBtn = null;
        target.manageBtn = null;

        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
    }
}
