/*
 * Sets the selling-clues activity's refresh layout and recycler view fields from its view tree.
 * The decor view is the root unless the caller passes a source view, so a caller can bind against
 * any inflated view.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welnora.youcar.R;

/**
 * Binds SellingCluesActivity's views by id; unbind clears them and may run once.
 */
public class SellingCluesActivity_ViewBinding implements Unbinder {
  private SellingCluesActivity target;

  public SellingCluesActivity_ViewBinding(SellingCluesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellingCluesActivity_ViewBinding(SellingCluesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain both views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellingCluesActivity target = this.target;
    // A second call fails loudly here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
