/*
 * Looks up the three views that CouponMyActivity marks with @BindView and assigns them to its
 * fields, then clears them on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set. findRequiredViewAsType fails when an id is
 * missing or the view has the wrong type.
 */
package com.welnora.youcar.ctob.couponmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponMyActivity_ViewBinding implements Unbinder {
  private CouponMyActivity target;

  @UiThread
  public CouponMyActivity_ViewBinding(CouponMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponMyActivity_ViewBinding(CouponMyActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMyActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvNum = null;
  }
}
