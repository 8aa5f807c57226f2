/*
 * Connects CooperationAddNewActivity to its layout. It looks up the four views it needs, sends
 * changes in the phone field to afterTextChanged, and sends clicks on the send and submit buttons
 * to onClickBtn. The views and listeners it keeps are released again in unbind.
 */
package com.welnora.youcar.ctob.cooperation_add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CooperationAddNewActivity_ViewBinding implements Unbinder {
  private CooperationAddNewActivity target;

  private View etEmpphoneView;

  private TextWatcher etEmpphoneTextWatcher;

  private View manageBtnView;

  private View sendTvView;

  /**
   * Searches the window's decor view, so all the ids must be in the activity's content.
   */
  public CooperationAddNewActivity_ViewBinding(CooperationAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails with an exception naming the field or method when its id is
   * missing from the layout.
   */
  public CooperationAddNewActivity_ViewBinding(final CooperationAddNewActivity target, View source) {
    this.target = target;

    View view;
    target.etEmpname = Utils.findRequiredViewAsType(source, R.id.etEmpname, "field 'etEmpname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etEmpphone, "field 'etEmpphone' and method 'afterTextChanged'");
    target.etEmpphone = Utils.castView(view, R.id.etEmpphone, "field 'etEmpphone'", EditText.class);
    etEmpphoneView = view;
    // Only afterTextChanged is forwarded. The other two callbacks do nothing.
    etEmpphoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etEmpphoneTextWatcher);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClickBtn'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // which limits duplicate SMS or submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // manage_btn gets no field on the activity, only the click listener.
    view = Utils.findRequiredView(source, R.id.manage_btn, "method 'onClickBtn'");
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationAddNewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmpname = null;
    target.etEmpphone = null;
    target.etVerifyCode = null;
    target.sendTv = null;

    ((TextView) etEmpphoneView).removeTextChangedListener(etEmpphoneTextWatcher);
    // The watcher and listeners are removed before the references are dropped, so later edits or
    // clicks do not reach a released activity.
    etEmpphoneTextWatcher = null;
    etEmpphoneView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
