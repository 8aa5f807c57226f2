/*
 * Assigns CarBrandsActivity's five view fields from its layout and clears them again on unbind. No
 * click listeners are attached. Each lookup throws IllegalStateException if its id is missing or
 * the view has a different type.
 */
package com.welnora.youcar.btob.car_bands;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SideBarNoShap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBrandsActivity_ViewBinding implements Unbinder {
  private CarBrandsActivity target;

  public CarBrandsActivity_ViewBinding(CarBrandsActivity target) {
    // Looks up views under the window's decor view, so the activity's content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandsActivity_ViewBinding(CarBrandsActivity target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBarNoShap.class);
    target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandsActivity target = this.target;
    // target serves as the bound flag: a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.brandRv = null;
    target.mRefreshLayout = null;
    target.sideBar = null;
    target.overlayTv = null;
  }
}
