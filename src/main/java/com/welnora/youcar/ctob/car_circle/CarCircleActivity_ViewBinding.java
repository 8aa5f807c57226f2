/*
 * Links CarCircleActivity's fields to the views in its layout by id, and routes clicks on tvCreate
 * and tvBid to the activity's onClick. Every lookup is required, so it must run after the layout
 * is set. unbind reverses the work and may run only once.
 */
package com.welnora.youcar.ctob.car_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarCircleActivity_ViewBinding implements Unbinder {
  private CarCircleActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2100;

  private View view2089;

  @UiThread
  public CarCircleActivity_ViewBinding(CarCircleActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCircleActivity_ViewBinding(final CarCircleActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCreate, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tvCreate, "field 'tvCreate'", TextView.class);
    view2100 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBid, "field 'tvBid' and method 'onClick'");
    target.tvBid = Utils.castView(view, R.id.tvBid, "field 'tvBid'", TextView.class);
    view2089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.title_back_tv_right = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'title_back_tv_right'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCircleActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCreate = null;
    target.tvBid = null;
    target.linearLayout = null;
    target.title_back_tv_right = null;
    target.numTv = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    view2100.setOnClickListener(null);
    view2100 = null;
    view2089.setOnClickListener(null);
    view2089 = null;
  }
}
