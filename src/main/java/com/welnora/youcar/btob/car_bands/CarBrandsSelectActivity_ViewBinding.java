/*
 * Wires the brand list, refresh layout, letter side bar and letter overlay of
 * CarBrandsSelectActivity from a root view, and nulls them on unbind. Without an explicit root,
 * the window's decor view is searched, so the content view must already be set. A missing or
 * wrongly typed view fails the binding immediately.
 */
package com.welnora.youcar.btob.car_bands;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBrandsSelectActivity_ViewBinding implements Unbinder {
  private CarBrandsSelectActivity target;

  public CarBrandsSelectActivity_ViewBinding(CarBrandsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandsSelectActivity_ViewBinding(CarBrandsSelectActivity target, View source) {
    this.target = target;

    target.brandRv = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandsSelectActivity target = this.target;
    // A second unbind is rejected, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRv = null;
    target.mRefreshLayout = null;
    target.sideBar = null;
    target.overlayTv = null;
  }
}
