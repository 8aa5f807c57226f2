/*
 * Connects RetailCarListFragment's recyclerView, refreshLayout, cancelBtn and manageBtn to the
 * layout views with those ids, and routes clicks on both buttons to its onViewClicked. The
 * constructor does the binding and unbind undoes it by clearing the fields and click listeners.
 * view2131296444 and view2131297069 keep the button views so their listeners can be removed.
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

public class RetailCarListFragment_ViewBinding implements Unbinder {
  private RetailCarListFragment target;

  private View view2131296444;

  private View view2131297069;

  /**
   * Each lookup throws when a required id is missing or has the wrong type, and the message names
   * the field.
   */
  public RetailCarListFragment_ViewBinding(final RetailCarListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    view2131296444 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap is handled as one
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onViewClicked'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetailCarListFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cancelBtn = null;
    target.manageBtn = null;

    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
  }
}
