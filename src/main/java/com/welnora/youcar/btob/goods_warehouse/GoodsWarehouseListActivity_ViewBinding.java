/*
 * Connects the goods warehouse list activity to its layout: the constructor finds the required
 * views by id, stores them in the activity's fields, and attaches click listeners to the delete
 * and sign buttons that forward to the activity's handlers. unbind reverses this by clearing those
 * fields and detaching both listeners, and it may run only once per binding.
 */
package com.welnora.youcar.btob.goods_warehouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsWarehouseListActivity_ViewBinding implements Unbinder {
  private GoodsWarehouseListActivity target;

  private View view2131296571;

  private View view2131297741;

  public GoodsWarehouseListActivity_ViewBinding(GoodsWarehouseListActivity target) {
    // With no root view given, lookup searches the whole window through its decor view, so every
    // id must be somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsWarehouseListActivity_ViewBinding(final GoodsWarehouseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onDeleteClick'");
    // The button is kept in a field so that unbind can later remove the listener set on it.
    view2131296571 = view;
    // DebouncingOnClickListener routes the click through doClick, so rapid repeated taps are
    // filtered before onDeleteClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'onSignClick'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsWarehouseListActivity target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.bottomLayout = null;

    // Listeners are detached because they hold the activity through the anonymous classes.
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
  }
}
