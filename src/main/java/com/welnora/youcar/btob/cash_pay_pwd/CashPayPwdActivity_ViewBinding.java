/*
 * Connects CashPayPwdActivity's two password fields, its submit button and the editTexts list to
 * the layout views. Each field gets its own TextWatcher that forwards only afterTextChanged to the
 * activity. The button forwards clicks to onClickView through a debouncing listener. unbind nulls
 * the target fields and removes every listener, and a second call throws IllegalStateException.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CashPayPwdActivity_ViewBinding implements Unbinder {
  private CashPayPwdActivity target;

  /**
   * The bound views and watchers are kept so unbind can remove exactly the watcher instances that
   * were added.
   */
  private View etNewPwdView;

  private TextWatcher etNewPwdTextWatcher;

  private View etSurePwdView;

  private TextWatcher etSurePwdTextWatcher;

  private View viewBtnView;

  public CashPayPwdActivity_ViewBinding(CashPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashPayPwdActivity_ViewBinding(final CashPayPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd' and method 'afterTextChanged'");
    target.etNewPwd = Utils.castView(view, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    etNewPwdView = view;
    etNewPwdTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      // The other two callbacks are left empty because the activity only reacts once an edit has
      // finished.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etNewPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd' and method 'afterTextChanged'");
    target.etSurePwd = Utils.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    etSurePwdView = view;
    etSurePwdTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etSurePwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn' and method 'onClickView'");
    target.viewBtn = Utils.castView(view, R.id.view_btn, "field 'viewBtn'", Button.class);
    viewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // editTexts looks up the same two ids again, so index 0 is the same view as etNewPwd and index
    // 1 the same as etSurePwd; afterTextChanged depends on this order.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    CashPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast at the check above.
    this.target = null;

    target.etNewPwd = null;
    target.etSurePwd = null;
    target.viewBtn = null;
    target.editTexts = null;

    ((TextView) etNewPwdView).removeTextChangedListener(etNewPwdTextWatcher);
    // Each watcher is removed from its view before the references are dropped, so edits after
    // unbind no longer reach the activity.
    etNewPwdTextWatcher = null;
    etNewPwdView = null;
    ((TextView) etSurePwdView).removeTextChangedListener(etSurePwdTextWatcher);
    etSurePwdTextWatcher = null;
    etSurePwdView = null;
    viewBtnView.setOnClickListener(null);
    viewBtnView = null;
  }
}
