/*
 * Binds StoreSetupActivity's views into its fields and hooks four of them to its click handlers.
 * Both switches go to onClickSw, and the fee and binding labels go to onClick. Lookups run against
 * a root view, which is the decor view in the one-argument constructor. A lookup fails at bind
 * time if an id is missing or has the wrong type. unbind nulls every bound field, detaches the
 * four listeners, and throws if called twice.
 */
package com.welnora.youcar.ctob.store_setup;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StoreSetupActivity_ViewBinding implements Unbinder {
  private StoreSetupActivity target;

  /**
   * Kept only so unbind can remove these four listeners.
   */
  private View swMsgView;
  private View swCircleView;
  private View tvOutChargesView;
  private View tvRelationView;

  public StoreSetupActivity_ViewBinding(StoreSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreSetupActivity_ViewBinding(final StoreSetupActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped, then cast, because the same view serves as a typed field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.swMsg, "field 'swMsg' and method 'onClickSw'");
    target.swMsg = Utils.castView(view, R.id.swMsg, "field 'swMsg'", SwitchCompat.class);
    swMsgView = view;
    // Debounced so a burst of rapid taps runs onClickSw only once. By the time it runs, the switch
    // has already toggled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swCircle, "field 'swCircle' and method 'onClickSw'");
    target.swCircle = Utils.castView(view, R.id.swCircle, "field 'swCircle'", SwitchCompat.class);
    swCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSw(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.userPhone_tv, "field 'userPhoneTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvOutCharges, "field 'tvOutCharges' and method 'onClick'");
    target.tvOutCharges = Utils.castView(view, R.id.tvOutCharges, "field 'tvOutCharges'", TextView.class);
    tvOutChargesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRelation, "field 'tvRelation' and method 'onClick'");
    target.tvRelation = Utils.castView(view, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    tvRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two rows are field-only. StoreSetupActivity.init sets their visibility, so binding
    // must finish before init runs.
    target.relativeOutCharge = Utils.findRequiredViewAsType(source, R.id.relativeOutCharge, "field 'relativeOutCharge'", RelativeLayout.class);
    target.relativeCircle = Utils.findRequiredViewAsType(source, R.id.relativeCircle, "field 'relativeCircle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreSetupActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swMsg = null;
    target.swCircle = null;
    target.headIv = null;
    target.nameTv = null;
    target.userPhoneTv = null;
    target.scrollView = null;
    target.tvOutCharges = null;
    target.tvRelation = null;
    target.relativeOutCharge = null;
    target.relativeCircle = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    swMsgView.setOnClickListener(null);
    swMsgView = null;
    swCircleView.setOnClickListener(null);
    swCircleView = null;
    tvOutChargesView.setOnClickListener(null);
    tvOutChargesView = null;
    tvRelationView.setOnClickListener(null);
    tvRelationView = null;
  }
}
