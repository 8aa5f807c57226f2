/*
 * Binds and releases the two view fields of SellCluesFragment. The constructor looks up
 * recycler_view and refresh_layout in the inflated view and assigns them, and unbind clears them
 * again. findRequiredViewAsType is the ButterKnife helper that throws, naming the field, when a
 * view is missing or of the wrong type.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellCluesFragment_ViewBinding implements Unbinder {
  private SellCluesFragment target;

  public SellCluesFragment_ViewBinding(SellCluesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellCluesFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
