/*
 * Connects CashRePayPwdActivity to its layout through ButterKnife. The constructor looks up each
 * required view, casts it, and stores it in the activity's field. It attaches TextWatchers that
 * forward afterTextChanged and debounced click listeners that forward onClickView. It keeps each
 * bound view and listener so that unbind can detach exactly those instances and clear the
 * activity's fields.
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

public class CashRePayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private CashRePayPwdActivity target;

  /**
   * The view and watcher are stored in pairs so unbind can remove the exact watcher instance that
   * was added to that view.
   */
  private View phoneBoundView;
  private TextWatcher phoneWatcher;
  private View codeBoundView;
  private TextWatcher codeWatcher;
  private View sendBoundView;
  private View surePwdBoundView;
  private TextWatcher surePwdWatcher;
  private View viewBtnBoundView;

  public CashRePayPwdActivity_ViewBinding(CashRePayPwdActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashRePayPwdActivity_ViewBinding(final CashRePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    phoneBoundView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are intentionally
    // empty.
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    codeBoundView = view;
    codeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClickView'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendBoundView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on send
    // does not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd' and method 'afterTextChanged'");
    target.etSurePwd = Utils.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    surePwdBoundView = view;
    surePwdWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(surePwdWatcher);
    view = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn' and method 'onClickView'");
    target.viewBtn = Utils.castView(view, R.id.view_btn, "field 'viewBtn'", Button.class);
    viewBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The same three EditText instances as the single fields, in the order phone, code,
    // confirm-password, which afterTextChanged depends on.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_code, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    CashRePayPwdActivity target = this.target;
    // Unbinding twice is treated as a programming error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and then each stored watcher and click listener is
    // detached from its view, so the views no longer call back into the activity.
    target.etPhone = null;
    target.etCode = null;
    target.sendTv = null;
    target.etSurePwd = null;
    target.viewBtn = null;
    target.editTexts = null;

    ((TextView) phoneBoundView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneBoundView = null;
    ((TextView) codeBoundView).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    codeBoundView = null;
    sendBoundView.setOnClickListener(null);
    sendBoundView = null;
    ((TextView) surePwdBoundView).removeTextChangedListener(surePwdWatcher);
    surePwdWatcher = null;
    surePwdBoundView = null;
    viewBtnBoundView.setOnClickListener(null);
    viewBtnBoundView = null;
  }
}
