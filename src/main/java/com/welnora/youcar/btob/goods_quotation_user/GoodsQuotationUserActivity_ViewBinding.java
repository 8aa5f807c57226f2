/*
 * Binds the recycler view and the refresh layout of GoodsQuotationUserActivity by id, and fails at
 * construction if either is missing or has the wrong type. The one-argument constructor searches
 * the activity's decor view. unbind clears both fields.
 */
package com.welnora.youcar.btob.goods_quotation_user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsQuotationUserActivity_ViewBinding implements Unbinder {
  private GoodsQuotationUserActivity target;

  @UiThread
  public GoodsQuotationUserActivity_ViewBinding(GoodsQuotationUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsQuotationUserActivity_ViewBinding(GoodsQuotationUserActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsQuotationUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the check above with an
    // IllegalStateException, so unbinding can happen only once.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
