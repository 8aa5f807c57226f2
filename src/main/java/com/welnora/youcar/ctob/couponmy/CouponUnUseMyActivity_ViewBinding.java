/*
 * Binds CouponUnUseMyActivity's recyclerView from recycler_view and tvNum from tvNum; unbind nulls
 * both and throws IllegalStateException when called twice.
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

public class CouponUnUseMyActivity_ViewBinding implements Unbinder {
  private CouponUnUseMyActivity target;

  @UiThread
  public CouponUnUseMyActivity_ViewBinding(CouponUnUseMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponUnUseMyActivity_ViewBinding(CouponUnUseMyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUnUseMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNum = null;
  }
}
