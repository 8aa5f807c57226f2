/*
 * Connects CarListFragment's four view fields to views found by id under the given root view, and
 * sends clicks on the cancel and manage buttons to onViewClicked. Each lookup is required, so a
 * missing id or wrong view type fails right away instead of leaving a null field. unbind reverses
 * this work.
 */
package com.welnora.youcar.btob.marketing_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarListFragment_ViewBinding implements Unbinder {
  private CarListFragment target;

  /**
   * The two button views are kept so that unbind can remove their click listeners after the
   * fragment's fields have been cleared.
   */
  private View cancelBtnView;
  private View manageBtnView;

  @UiThread
  public CarListFragment_ViewBinding(final CarListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // Filters out rapid repeat clicks before they reach onViewClicked. Both buttons share that one
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onViewClicked'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cancelBtn = null;
    target.manageBtn = null;

    // The listeners refer to target, so they are removed here before the views are dropped.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
