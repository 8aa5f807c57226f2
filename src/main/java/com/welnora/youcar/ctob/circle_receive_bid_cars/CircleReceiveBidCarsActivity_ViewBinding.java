/*
 * Binds two views of CircleReceiveBidCarsActivity, recycler_view as a RecyclerView and
 * refresh_layout as a SmartRefreshLayout, into its recyclerView and refreshLayout fields; the
 * first missing or wrongly typed view throws and leaves later fields unassigned.
 */
package com.welnora.youcar.ctob.circle_receive_bid_cars;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welnora.youcar.R;

/**
 * Binds CircleReceiveBidCarsActivity's views by id; unbind clears them and may run once.
 */
public class CircleReceiveBidCarsActivity_ViewBinding implements Unbinder {
  private CircleReceiveBidCarsActivity target;

  public CircleReceiveBidCarsActivity_ViewBinding(CircleReceiveBidCarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleReceiveBidCarsActivity_ViewBinding(CircleReceiveBidCarsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleReceiveBidCarsActivity target = this.target;
    // The null check works because target is cleared on the first call; the two fields are then
    // nulled in the order they were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
