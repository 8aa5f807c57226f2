/*
 * Finds recyclerView and btnPay in the activity's view tree and assigns them to the activity. It
 * routes btnPay taps through a debouncing listener to onClickPay. unbind later clears both fields
 * and the listener, and construction must happen before the activity's init uses these views.
 */
package com.welnora.youcar.ctob.deposit_my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DepositMyActivity_ViewBinding implements Unbinder {
  private DepositMyActivity target;

  private View btnPayView;

  public DepositMyActivity_ViewBinding(DepositMyActivity target) {
    // When no root view is given, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DepositMyActivity_ViewBinding(final DepositMyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClickPay'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override
  public void unbind() {
    DepositMyActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
