/*
 * Looks up the activity's five bound views by id, either from a given root or from the window's
 * decor view, and writes them into its package-visible fields; unbind clears them again.
 */
package com.welnora.youcar.btob.car_bands;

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

public class CarBrandsFilterActivity_ViewBinding implements Unbinder {
  private CarBrandsFilterActivity target;

  @UiThread
  public CarBrandsFilterActivity_ViewBinding(CarBrandsFilterActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBrandsFilterActivity_ViewBinding(CarBrandsFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted
    // field name appears in that error.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandsFilterActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.brandRv = null;
    target.mRefreshLayout = null;
    target.sideBar = null;
    target.overlayTv = null;
  }
}
