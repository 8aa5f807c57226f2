/*
 * Binds CashoutbigActivity's four EditText fields and its manage_btn click to views found in a
 * source view, and undoes this on unbind. The one-argument constructor uses the window's decor
 * view as the source. The two-argument constructor looks up each required view by id and sets a
 * debouncing listener that forwards clicks to target.onClick.
 */
package com.welnora.youcar.ctob.cashoutbig;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CashoutbigActivity_ViewBinding implements Unbinder {
  private CashoutbigActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View manageBtnView;

  public CashoutbigActivity_ViewBinding(CashoutbigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashoutbigActivity_ViewBinding(final CashoutbigActivity target, View source) {
    this.target = target;

    View view;
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.etBankCard, "field 'etBankCard'", EditText.class);
    target.etBankname = Utils.findRequiredViewAsType(source, R.id.etBankname, "field 'etBankname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manage_btn, "method 'onClick'");
    manageBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CashoutbigActivity target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.etUsername = null;
    target.etBankCard = null;
    target.etBankname = null;

    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
