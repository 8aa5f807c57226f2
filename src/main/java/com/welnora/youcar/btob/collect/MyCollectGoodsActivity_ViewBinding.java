/*
 * Looks up the recycler view and the SmartRefreshLayout under the given root and stores them in
 * MyCollectGoodsActivity's fields, where init uses them. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls both fields and throws IllegalStateException if
 * it is called a second time.
 */
package com.welnora.youcar.btob.collect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectGoodsActivity_ViewBinding implements Unbinder {
  private MyCollectGoodsActivity target;

  public MyCollectGoodsActivity_ViewBinding(MyCollectGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectGoodsActivity_ViewBinding(MyCollectGoodsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated call fails at the null check.
    MyCollectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
