/*
 * Wires BindEmployeeActivity to its layout in the Butter Knife style. The constructor looks up
 * each view, stores it in the activity field, and attaches listeners: both input fields forward
 * afterTextChanged, and the send label and bind button forward their click handlers. It also
 * builds editTexts from the same two inputs. unbind reverses all of this and may run only once.
 */
package com.welnora.youcar.btob.employee_bind;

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

public class BindEmployeeActivity_ViewBinding implements Unbinder {
  private BindEmployeeActivity target;

  private View phoneEtView;
  private TextWatcher phoneEtTextWatcher;
  private View verifyCodeEtView;
  private TextWatcher verifyCodeEtTextWatcher;
  private View sendTvView;
  private View bindBtnView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public BindEmployeeActivity_ViewBinding(BindEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindEmployeeActivity_ViewBinding(final BindEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'afterTextChanged'");
    target.phoneEt = Utils.castView(view, R.id.phone_et, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    phoneEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    // This watcher forwards to the same target method as the phone watcher, so both fields drive a
    // single state update.
    view = Utils.findRequiredView(source, R.id.verifyCode_et, "field 'verifyCodeEt' and method 'afterTextChanged'");
    target.verifyCodeEt = Utils.castView(view, R.id.verifyCode_et, "field 'verifyCodeEt'", EditText.class);
    verifyCodeEtView = view;
    verifyCodeEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(verifyCodeEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onVerifyCodeClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'onBindClick'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", Button.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The order is phone then code, which afterTextChanged depends on through indexes 0 and 1.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.verifyCode_et, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    BindEmployeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw rather than act on nulled
    // views.
    this.target = null;

    target.phoneEt = null;
    target.verifyCodeEt = null;
    target.sendTv = null;
    target.bindBtn = null;
    target.editTexts = null;

    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    // The watchers are removed before their references are dropped, so later edits to the views no
    // longer call into the activity.
    phoneEtTextWatcher = null;
    phoneEtView = null;
    ((TextView) verifyCodeEtView).removeTextChangedListener(verifyCodeEtTextWatcher);
    verifyCodeEtTextWatcher = null;
    verifyCodeEtView = null;
    // Clearing the click listeners stops taps after unbind from reaching the activity.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
