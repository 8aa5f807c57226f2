/*
 * ButterKnife binding for the on-sale car list fragment. It looks up the four views by ID and
 * assigns them to the fragment's package-private fields. Both buttons are routed through
 * debouncing listeners to onViewClicked. unbind nulls the fields and removes the listeners again.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 零售车辆--在售车辆列表
 */
public class RetailCarHasSaleListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private RetailCarHasSaleListFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment field is cleared.
   */
  private View cancelBtnView;

  private View manageBtnView;

  public RetailCarHasSaleListFragment_ViewBinding(RetailCarHasSaleListFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the ID or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap cannot
    // trigger two mode switches.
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
  public void unbind() {
    RetailCarHasSaleListFragment target = this.target;
    // A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cancelBtn = null;
    target.manageBtn = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
