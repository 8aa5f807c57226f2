/*
 * Looks up the payment screen's three channel views and price text into the activity's fields and
 * routes taps on the pay button, debounced, to onViewClicked. unbind nulls those fields and
 * removes the listener; a second call throws.
 */
package com.welnora.youcar.btob.pay;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PayGuaranteesActivity_ViewBinding implements Unbinder {
  private PayGuaranteesActivity target;

  /**
   * Only the pay button is kept, being the only view with a listener to detach.
   */
  private View payBtnView;

  public PayGuaranteesActivity_ViewBinding(PayGuaranteesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayGuaranteesActivity_ViewBinding(final PayGuaranteesActivity target, View source) {
    this.target = target;

    View view;
    target.rechargeTvWx = Utils.findRequiredViewAsType(source, R.id.recharge_tv_wx, "field 'rechargeTvWx'", CheckedTextView.class);
    target.rechargeTvAli = Utils.findRequiredViewAsType(source, R.id.recharge_tv_ali, "field 'rechargeTvAli'", CheckedTextView.class);
    target.rechargeTvIcbc = Utils.findRequiredViewAsType(source, R.id.recharge_tv_icbc, "field 'rechargeTvIcbc'", CheckedTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Bound just for its click; the activity has no field for this view, so the lookup skips the
    // cast.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayGuaranteesActivity target = this.target;
    // A null target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeTvWx = null;
    target.rechargeTvAli = null;
    target.rechargeTvIcbc = null;
    target.tvPrice = null;

    // Removing the listener drops its captured reference to the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
