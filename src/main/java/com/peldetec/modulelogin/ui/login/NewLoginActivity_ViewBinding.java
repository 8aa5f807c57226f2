/*
 * Looks up the login page's views under a root view, assigns them to NewLoginActivity's fields and
 * routes their events. Text changes in both fields go to afterTextChanged. Clicks on send, login,
 * WeChat and the two agreement links go through DebouncingOnClickListener to the matching
 * handlers. Views and watchers are kept here so unbind can detach every listener and clear the
 * fields, and unbind may run only once.
 */
package com.peldetec.modulelogin.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetec.modulelogin.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  private View loginEtPhoneView;
  private TextWatcher loginEtPhoneWatcher;
  private View loginEtCodeView;
  private TextWatcher loginEtCodeWatcher;
  private View sendTvView;
  private View loginBtnView;
  private View loginWechatView;
  private View infoTvAgreementView;
  private View infoTvAgreementYsView;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // When only the activity is given, its window decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone' and method 'afterTextChanged'");
    target.loginEtPhone = Utils.castView(view, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    loginEtPhoneView = view;
    // Only afterTextChanged forwards. Both fields call the same activity method, so a keystroke in
    // either one re-evaluates both buttons.
    loginEtPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(loginEtPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.login_et_code, "field 'loginEtCode' and method 'afterTextChanged'");
    target.loginEtCode = Utils.castView(view, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    loginEtCodeView = view;
    loginEtCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(loginEtCodeWatcher);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onVerifyCodeClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // Each click handler is debounced, so rapid repeat clicks are dropped before they reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick(p0);
      }
    });
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'loginCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    // The WeChat and agreement views get no field on the activity. They are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onWeChatLoginClick'");
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_agreement, "method 'infoClick'");
    infoTvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_agreement_ys, "method 'infoClickYstj'");
    infoTvAgreementYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClickYstj(p0);
      }
    });
    // These are the same views as loginEtPhone and loginEtCode, listed phone first and code
    // second; afterTextChanged depends on that order.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'editTexts'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.loginEtCode = null;
    target.sendTv = null;
    target.loginCheckbox = null;
    target.loginBtn = null;
    target.editTexts = null;

    ((TextView) loginEtPhoneView).removeTextChangedListener(loginEtPhoneWatcher);
    loginEtPhoneWatcher = null;
    loginEtPhoneView = null;
    ((TextView) loginEtCodeView).removeTextChangedListener(loginEtCodeWatcher);
    loginEtCodeWatcher = null;
    loginEtCodeView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    infoTvAgreementView.setOnClickListener(null);
    infoTvAgreementView = null;
    infoTvAgreementYsView.setOnClickListener(null);
    infoTvAgreementYsView = null;
  }
}
