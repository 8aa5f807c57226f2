/*
 * Connects CashPayActivity's view fields to the views in its layout and routes pay button clicks
 * to onClickView through a debouncing listener. unbind clears those fields and the listener and
 * may run once; a second call throws IllegalStateException.
 */
package com.welnora.youcar.btob.cash_pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CashPayActivity_ViewBinding implements Unbinder {
  private CashPayActivity target;

  /**
   * Holds the pay button so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view2131297177;

  public CashPayActivity_ViewBinding(CashPayActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CashPayActivity_ViewBinding(final CashPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClickView'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.etPrice = null;
    target.payBtn = null;

    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
