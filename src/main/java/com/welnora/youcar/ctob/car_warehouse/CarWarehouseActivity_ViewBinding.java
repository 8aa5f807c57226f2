/*
 * Puts CarWarehouseActivity's list and refresh container into its recyclerView and refreshLayout
 * fields by the ids recycler_view and refresh_layout, casting to RecyclerView and
 * SmartRefreshLayout; a missing or mistyped view throws during construction with the field named
 * in the message.
 */
package com.welnora.youcar.ctob.car_warehouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welnora.youcar.R;

/**
 * Binds CarWarehouseActivity's views by id; unbind clears them and may run once.
 */
public class CarWarehouseActivity_ViewBinding implements Unbinder {
  private CarWarehouseActivity target;

  public CarWarehouseActivity_ViewBinding(CarWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarWarehouseActivity_ViewBinding(CarWarehouseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the null check above instead of
    // touching the activity again.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
