/*
 * Binds six views of a CarBrandsFilterMultipleActivity to its fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view, so
 * it can only run after the content view is set. The two-argument form accepts any root view. Each
 * lookup is required, so a layout that lacks one of these ids, or holds a view of another type
 * there, fails at binding time instead of leaving a null field.
 */
package com.welnora.youcar.btob.car_bands;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBrandsFilterMultipleActivity_ViewBinding implements Unbinder {
  private CarBrandsFilterMultipleActivity target;

  public CarBrandsFilterMultipleActivity_ViewBinding(CarBrandsFilterMultipleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandsFilterMultipleActivity_ViewBinding(CarBrandsFilterMultipleActivity target,
      View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'brandRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.overlayTv = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlayTv'", TextView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandsFilterMultipleActivity target = this.target;
    // Setting this.target to null first makes a second unbind call throw, instead of nulling the
    // fields twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.brandRv = null;
    target.mRefreshLayout = null;
    target.sideBar = null;
    target.overlayTv = null;
    target.titleBackTvRight = null;
  }
}
