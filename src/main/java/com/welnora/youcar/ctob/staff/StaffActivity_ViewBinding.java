/*
 * Finds StaffActivity's refresh layout, list and manage button in a view tree, assigns them to the
 * activity's fields, and routes manageBtn clicks to onClickBtn through a debouncing listener.
 * unbind reverses this.
 */
package com.welnora.youcar.ctob.staff;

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

public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  private View manageBtnView;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    // Looks the views up from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button view is stored in the field and also kept in manageBtnView so that unbind can
    // remove its click listener later. A missing ID makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.manageBtn, "field 'manageBtn' and method 'onClickBtn'");
    target.manageBtn = Utils.castView(view, R.id.manageBtn, "field 'manageBtn'", Button.class);
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    // Because the first unbind nulls target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.manageBtn = null;

    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
