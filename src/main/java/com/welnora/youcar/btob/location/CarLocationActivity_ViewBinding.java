/*
 * Binds the five annotated view fields of CarLocationActivity to views found by id, and clears
 * them again in unbind.
 */
package com.welnora.youcar.btob.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLocationActivity_ViewBinding implements Unbinder {
    private CarLocationActivity target;

    @UiThread
    public CarLocationActivity_ViewBinding(CarLocationActivity target) {
        // For an activity, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLocationActivity_ViewBinding(CarLocationActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
        target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarLocationActivity target = this.target;
        // Clearing target first makes a second unbind call fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.rvLocation = null;
        target.refreshLayout = null;
        target.sideBar = null;
        target.topLayout = null;
        target.overlayTv = null;
    }
}
