/*
 * Links the activity's view fields to their layout views, sends pay button clicks to onClickView,
 * and undoes both in unbind.
 */
package com.welnora.youcar.ctob.deposit_pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DepositPayActivity_ViewBinding implements Unbinder {
  private DepositPayActivity target;

  private View payBtnView;

  public DepositPayActivity_ViewBinding(DepositPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositPayActivity_ViewBinding(final DepositPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClickView'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    // The button view is kept so unbind can remove its click listener.
    payBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSufPrice = Utils.findRequiredViewAsType(source, R.id.tvSufPrice, "field 'tvSufPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositPayActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.payBtn = null;
    target.tvStoreName = null;
    target.tvPrice = null;
    target.tvSufPrice = null;

    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
