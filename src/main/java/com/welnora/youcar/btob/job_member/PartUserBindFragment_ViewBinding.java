/*
 * Binds PartUserBindFragment's five view fields from the inflated layout and sends clicks on the
 * manage and cancel buttons to onViewClicked through debouncing listeners. The constructor fills
 * the fields, and unbind undoes this by clearing the target, its fields and both click listeners.
 * unbind may run only once; a second call throws IllegalStateException. The two stored button
 * views let unbind remove their listeners after the target's fields have been set to null.
 */
package com.welnora.youcar.btob.job_member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartUserBindFragment_ViewBinding implements Unbinder {
  private PartUserBindFragment target;

  private View view2131297069;

  private View view2131296444;

  @UiThread
  public PartUserBindFragment_ViewBinding(final PartUserBindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onViewClicked'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    view2131297069 = view;
    // DebouncingOnClickListener ignores a click that arrives before its debounce resets, so quick
    // double taps on manage run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.manageLinear = Utils.findRequiredViewAsType(source, R.id.manage_linear, "field 'manageLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartUserBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a second unbind reach the exception above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.manageBtn = null;
    target.cancelBtn = null;
    target.manageLinear = null;

    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
