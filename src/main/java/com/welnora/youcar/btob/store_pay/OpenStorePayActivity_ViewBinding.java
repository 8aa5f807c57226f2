/*
 * Binds the views of OpenStorePayActivity. The constructor looks up each required view by id under
 * the source view, casts it and stores it on the target's fields, then attaches debounced click
 * listeners to the pay button and the coupon area. unbind() reverses this by clearing every field
 * it set and detaching both listeners, and it can run only once per binding.
 */
package com.welnora.youcar.btob.store_pay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpenStorePayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a second unbind() throws because this field is
   * already null.
   */
  private OpenStorePayActivity target;
  /**
   * Kept only so unbind() can remove the listener it put on the pay button; llCouponView does the
   * same for the coupon area.
   */
  private View payBtnView;
  private View llCouponView;

  public OpenStorePayActivity_ViewBinding(OpenStorePayActivity target) {
    // Searches from the window's decor view, so any id in the activity's content hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OpenStorePayActivity_ViewBinding(OpenStorePayActivity target, View source) {
    this.target = target;

    View view;
    target.storeTypeIv = Utils.findRequiredViewAsType(source, R.id.store_type_iv, "field 'storeTypeIv'", ImageView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.storeTypeTv = Utils.findRequiredViewAsType(source, R.id.store_type_tv, "field 'storeTypeTv'", TextView.class);
    target.rechargeTvWx = Utils.findRequiredViewAsType(source, R.id.recharge_tv_wx, "field 'rechargeTvWx'", CheckedTextView.class);
    // The view is looked up untyped because it is both stored as a Button and given a listener;
    // the description string goes into ButterKnife's error if the id is missing.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onPayClick'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    // Debouncing filters taps that arrive in quick succession, so a double tap does not call
    // onPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayClick();
      }
    });
    target.payDes = Utils.findRequiredViewAsType(source, R.id.pay_des, "field 'payDes'", TextView.class);
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    target.payTheWay = Utils.findRequiredViewAsType(source, R.id.pay_the_way, "field 'payTheWay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vi = Utils.findRequiredView(source, R.id.vi, "field 'vi'");
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvRecommond = Utils.findRequiredViewAsType(source, R.id.tvRecommond, "field 'tvRecommond'", TextView.class);
    target.tvPleaseSelect = Utils.findRequiredViewAsType(source, R.id.tvPleaseSelect, "field 'tvPleaseSelect'", TextView.class);
    // The coupon area is not stored on the activity; only its listener is bound, and onCouponClick
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.llCoupon, "method 'onCouponClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCouponClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenStorePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeTypeIv = null;
    target.payMoney = null;
    target.storeTypeTv = null;
    target.rechargeTvWx = null;
    target.payBtn = null;
    target.payDes = null;
    target.titleBackIv = null;
    target.titleBackTvCenter = null;
    target.titleBackTvRight = null;
    target.payTheWay = null;
    target.recyclerView = null;
    target.vi = null;
    target.v1 = null;
    target.tvRecommond = null;
    target.tvPleaseSelect = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the target.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
  }
}
