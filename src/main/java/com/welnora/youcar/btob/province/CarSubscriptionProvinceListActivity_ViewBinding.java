/*
 * Finds the six views the province list activity uses by their ids, within the window's decor view
 * or a given root, and stores them in the activity's package-private fields.
 * findRequiredViewAsType fails when a view is missing or has another type. The activity's init
 * reads these fields, so binding has to happen before it runs. unbind clears the fields and the
 * stored target, and a second unbind throws IllegalStateException.
 */
package com.welnora.youcar.btob.province;

import android.support.annotation.CallSuper;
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

@SuppressWarnings("All")
public class CarSubscriptionProvinceListActivity_ViewBinding implements Unbinder {
    private CarSubscriptionProvinceListActivity target;
    @UiThread
    public CarSubscriptionProvinceListActivity_ViewBinding(CarSubscriptionProvinceListActivity target) {
        // The one-argument form searches the whole window, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public CarSubscriptionProvinceListActivity_ViewBinding(CarSubscriptionProvinceListActivity target,
                                                           View source) {
        this.target = target;

        target.topLayout = Utils.findRequiredViewAsType(source,
                R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
        target.rvProvince = Utils.findRequiredViewAsType(source,
                R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source,
                R.id.side_bar, "field 'sideBar'", SideBarHasDw.class);
        target.overlayTv = Utils.findRequiredViewAsType(source,
                R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
        target.titleBackTvRight = Utils.findRequiredViewAsType(source,
                R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CarSubscriptionProvinceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above catches any later call.
        this.target = null;
        target.topLayout = null;
        target.rvProvince = null;
        target.refreshLayout = null;
        target.sideBar = null;
        target.overlayTv = null;
        target.titleBackTvRight = null;
    }
}
