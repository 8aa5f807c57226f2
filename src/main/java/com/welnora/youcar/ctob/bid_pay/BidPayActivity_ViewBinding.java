/*
 * Connects BidPayActivity's view fields to the layout and routes the pay button to onClickView.
 * The constructor must run before the activity reads tvRemark, etPrice or payBtn, and unbind
 * undoes the binding exactly once.
 */
package com.welnora.youcar.ctob.bid_pay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class BidPayActivity_ViewBinding implements Unbinder {
  private BidPayActivity target;

  private View payBtnView;

  public BidPayActivity_ViewBinding(BidPayActivity target) {
    // Searches from the window's decor view, so the views can be found only after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public BidPayActivity_ViewBinding(final BidPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClickView'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, which limits duplicate pay
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidPayActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.etPrice = null;
    target.payBtn = null;

    // Removing the listener means the button no longer holds a reference to the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
