/*
 * Connects ProvinceListActivity's @BindView fields to views found by ID, either in the activity's
 * decor view or in a given root, and clears them again on unbind. Each lookup uses
 * findRequiredViewAsType, which fails when the ID is missing or the view has another type; the
 * string names the field in that error.
 */
package com.welnora.youcar.btob.province;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SideBarHasDw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProvinceListActivity_ViewBinding implements Unbinder {
    private ProvinceListActivity target;

    @UiThread
    public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceListActivity_ViewBinding(ProvinceListActivity target, View source) {
        this.target = target;

        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
        target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBarHasDw.class);
        target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ProvinceListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.rvProvince = null;
        target.refreshLayout = null;
        target.sideBar = null;
        target.overlayTv = null;
    }
}
