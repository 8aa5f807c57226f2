/*
 * Binds HallSellingActivity's recyclerView and refreshLayout from recycler_view and
 * refresh_layout, throwing IllegalStateException with the field named if either is missing or of
 * the wrong class; unbind reverses it and throws if repeated because target is cleared first.
 */
package com.welnora.youcar.ctob.hall_selling;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welnora.youcar.R;

public class HallSellingActivity_ViewBinding implements Unbinder {
  private HallSellingActivity target;

  public HallSellingActivity_ViewBinding(HallSellingActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  public HallSellingActivity_ViewBinding(HallSellingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HallSellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
