/*
 * Assigns the fragment's recycler view and refresh layout from the given root view and nulls both
 * on unbind.
 */
package com.welnora.youcar.btob.buy_item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeerBuyFragment_ViewBinding implements Unbinder {
  private PeerBuyFragment target;

  public PeerBuyFragment_ViewBinding(PeerBuyFragment target, View source) {
    this.target = target;

    // Required lookups fail with an error naming the field if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeerBuyFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
