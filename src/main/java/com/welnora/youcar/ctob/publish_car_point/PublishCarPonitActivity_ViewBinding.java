/*
 * Binds PublishCarPonitActivity's view fields from a root view and routes clicks on cbGoods,
 * tvClear and manageBtn to onClickBtn. The constructor looks up each view by id, casting it where
 * a field needs a typed view, and keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and the listeners once; a second call throws
 * IllegalStateException.
 */
package com.welnora.youcar.ctob.publish_car_point;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PublishCarPonitActivity_ViewBinding implements Unbinder {
  private PublishCarPonitActivity target;

  private View cbGoodsView;

  private View tvClearView;

  private View manageBtnView;

  public PublishCarPonitActivity_ViewBinding(PublishCarPonitActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCarPonitActivity_ViewBinding(final PublishCarPonitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.cbGoods, "field 'cbGoods' and method 'onClickBtn'");
    target.cbGoods = Utils.castView(view, R.id.cbGoods, "field 'cbGoods'", CheckBox.class);
    cbGoodsView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches onClickBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbGreen = Utils.findRequiredViewAsType(source, R.id.rbGreen, "field 'rbGreen'", RadioButton.class);
    target.rbBlue = Utils.findRequiredViewAsType(source, R.id.rbBlue, "field 'rbBlue'", RadioButton.class);
    target.rbRed = Utils.findRequiredViewAsType(source, R.id.rbRed, "field 'rbRed'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClickBtn'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    target.ptlayout = Utils.findRequiredViewAsType(source, R.id.ptlayout, "field 'ptlayout'", RelativeLayout.class);
    target.ivBgtp = Utils.findRequiredViewAsType(source, R.id.ivBgtp, "field 'ivBgtp'", ImageView.class);
    // manageBtn has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.manageBtn, "method 'onClickBtn'");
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
    PublishCarPonitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above.
    this.target = null;

    target.cbGoods = null;
    target.recyclerView = null;
    target.radioGroup = null;
    target.rbGreen = null;
    target.rbBlue = null;
    target.rbRed = null;
    target.tvClear = null;
    target.ptlayout = null;
    target.ivBgtp = null;

    // Removing the listeners stops these views from holding the activity through their click
    // callbacks.
    cbGoodsView.setOnClickListener(null);
    cbGoodsView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
