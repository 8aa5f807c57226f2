/*
 * Sets the clue-selection activity's refresh layout and recycler view fields by id. The
 * one-argument constructor searches from the window's decor view, so it needs the content view to
 * be set first.
 */
package com.welnora.youcar.ctob.selling_clues_select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welnora.youcar.R;

/**
 * Binds SellingCluesSelectActivity's views by id; unbind clears them and may run once.
 */
public class SellingCluesSelectActivity_ViewBinding implements Unbinder {
  private SellingCluesSelectActivity target;

  public SellingCluesSelectActivity_ViewBinding(SellingCluesSelectActivity target) {
    // The decor view covers the whole window, including any content view set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SellingCluesSelectActivity_ViewBinding(SellingCluesSelectActivity target, View source) {
    this.target = target;

    // Both ids are required; a missing view or a view of another type throws during construction.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellingCluesSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields are, so any later unbind sees null and throws.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
