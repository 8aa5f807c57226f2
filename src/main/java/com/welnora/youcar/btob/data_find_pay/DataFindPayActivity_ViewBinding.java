/*
 * Wires the payment screen's views into fields of DataFindPayActivity and sends their clicks to
 * its handlers, then undoes both in unbind. The constructor runs once and looks up every view
 * under the given root. It keeps each clickable view so its listener can be cleared later, and
 * wraps each handler in a DebouncingOnClickListener.
 */
package com.welnora.youcar.btob.data_find_pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DataFindPayActivity_ViewBinding implements Unbinder {
  private DataFindPayActivity target;

  private View payBtnView;
  private View rechargeTvYueView;
  private View rechargeTvWxView;
  private View carinfoXyView;

  /**
   * Uses the decor view as the root, so every id below must exist somewhere in the activity's
   * window.
   */
  public DataFindPayActivity_ViewBinding(DataFindPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataFindPayActivity_ViewBinding(final DataFindPayActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or has the wrong type, so
    // dropping an id from the layout fails here rather than leaving a null field.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClickView'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    // The raw view is kept apart from the typed field so unbind can detach its listener after
    // nulling the target's field.
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Both payment-method views and the agreement text share onClickSelect, so that handler must
    // tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.recharge_tv_yue, "field 'rechargeTvYue' and method 'onClickSelect'");
    target.rechargeTvYue = Utils.castView(view, R.id.recharge_tv_yue, "field 'rechargeTvYue'", CheckedTextView.class);
    rechargeTvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv_wx, "field 'rechargeTvWx' and method 'onClickSelect'");
    target.rechargeTvWx = Utils.castView(view, R.id.recharge_tv_wx, "field 'rechargeTvWx'", CheckedTextView.class);
    rechargeTvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelect(v);
      }
    });
    target.cbCarinfo = Utils.findRequiredViewAsType(source, R.id.cb_carinfo, "field 'cbCarinfo'", CheckBox.class);
    // This view gets only a click listener and no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_carinfo_xy, "method 'onClickSelect'");
    carinfoXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelect(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling it first makes a second unbind throw instead of
    // clearing twice.
    DataFindPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.etPrice = null;
    target.payBtn = null;
    target.rechargeTvYue = null;
    target.rechargeTvWx = null;
    target.cbCarinfo = null;

    // Removes the anonymous listeners, each of which holds the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    rechargeTvYueView.setOnClickListener(null);
    rechargeTvYueView = null;
    rechargeTvWxView.setOnClickListener(null);
    rechargeTvWxView = null;
    carinfoXyView.setOnClickListener(null);
    carinfoXyView = null;
  }
}
