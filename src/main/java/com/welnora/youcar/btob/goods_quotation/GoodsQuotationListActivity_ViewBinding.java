/*
 * Binds the activity's recycler view and refresh layout from its layout by id, and clears them
 * again on unbind.
 */
package com.welnora.youcar.btob.goods_quotation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsQuotationListActivity_ViewBinding implements Unbinder {
  private GoodsQuotationListActivity target;

  public GoodsQuotationListActivity_ViewBinding(GoodsQuotationListActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsQuotationListActivity_ViewBinding(GoodsQuotationListActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or of another type; the quoted field name goes
    // into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsQuotationListActivity target = this.target;
    // A second unbind throws because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
