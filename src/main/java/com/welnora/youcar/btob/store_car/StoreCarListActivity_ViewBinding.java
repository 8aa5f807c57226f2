/*
 * Binds the activity's annotated view fields by id and routes clicks on the reset button to
 * onResetClicked; unbind releases both. Construction must run after the layout is set, because
 * every lookup is required.
 */
package com.welnora.youcar.btob.store_car;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCarListActivity_ViewBinding implements Unbinder {
  private StoreCarListActivity target;

  /**
   * Holds the reset button so unbind can detach its click listener.
   */
  private View view2131296422;

  @UiThread
  public StoreCarListActivity_ViewBinding(StoreCarListActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCarListActivity_ViewBinding(final StoreCarListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the string names
    // the field in that error.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetClicked'");
    view2131296422 = view;
    // The debouncing listener forwards reset clicks to onResetClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCarListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.flowLayout = null;
    target.filterLayout = null;

    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
