/*
 * Connects StaffAddActivity's view fields and handlers to the inflated layout: the constructor
 * looks each view up by id and stores it in the activity. It forwards phone edits to
 * afterTextChanged, and clicks on send_tv and manage_btn to onClickBtn. The views that got
 * listeners are kept here so unbind can detach them after clearing the activity's fields. The
 * binding is single use and refuses a second unbind.
 */
package com.welnora.youcar.ctob.staff_add;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StaffAddActivity_ViewBinding implements Unbinder {
  private StaffAddActivity target;

  private View etEmpphoneView;
  private TextWatcher etEmpphoneTextWatcher;
  private View sendTvView;
  private View manageBtnView;

  public StaffAddActivity_ViewBinding(StaffAddActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddActivity_ViewBinding(final StaffAddActivity target, View source) {
    this.target = target;

    View view;
    target.etEmpname = Utils.findRequiredViewAsType(source, R.id.etEmpname, "field 'etEmpname'", EditText.class);
    // The description names the field and method in the error raised if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.etEmpphone, "field 'etEmpphone' and method 'afterTextChanged'");
    target.etEmpphone = Utils.castView(view, R.id.etEmpphone, "field 'etEmpphone'", EditText.class);
    etEmpphoneView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are empty.
    etEmpphoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etEmpphoneTextWatcher);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClickBtn'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // The debouncing listener ignores clicks that arrive before the next main-thread turn, so a
    // second tap in the same frame does not run onClickBtn again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    target.checkSendCar = Utils.findRequiredViewAsType(source, R.id.checkSendCar, "field 'checkSendCar'", AppCompatCheckBox.class);
    target.checkBuy = Utils.findRequiredViewAsType(source, R.id.checkBuy, "field 'checkBuy'", AppCompatCheckBox.class);
    target.checkStore = Utils.findRequiredViewAsType(source, R.id.checkStore, "field 'checkStore'", AppCompatCheckBox.class);
    target.checkWarehouse = Utils.findRequiredViewAsType(source, R.id.checkWarehouse, "field 'checkWarehouse'", AppCompatCheckBox.class);
    target.checkInSell = Utils.findRequiredViewAsType(source, R.id.checkInSell, "field 'checkInSell'", AppCompatCheckBox.class);
    target.checkOutSell = Utils.findRequiredViewAsType(source, R.id.checkOutSell, "field 'checkOutSell'", AppCompatCheckBox.class);
    target.checkBidInfo = Utils.findRequiredViewAsType(source, R.id.checkBidInfo, "field 'checkBidInfo'", AppCompatCheckBox.class);
    target.checkCarCircle = Utils.findRequiredViewAsType(source, R.id.checkCarCircle, "field 'checkCarCircle'", AppCompatCheckBox.class);
    // manage_btn has no field in the activity; only its click handler is bound, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.manage_btn, "method 'onClickBtn'");
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.etEmpname = null;
    target.etEmpphone = null;
    target.etVerifyCode = null;
    target.sendTv = null;
    target.checkSendCar = null;
    target.checkBuy = null;
    target.checkStore = null;
    target.checkWarehouse = null;
    target.checkInSell = null;
    target.checkOutSell = null;
    target.checkBidInfo = null;
    target.checkCarCircle = null;

    ((TextView) etEmpphoneView).removeTextChangedListener(etEmpphoneTextWatcher);
    etEmpphoneTextWatcher = null;
    etEmpphoneView = null;
    // Click listeners are detached too, since they hold the activity through the captured target.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
