/*
 * Connects GoodsSoldListActivity's fields to its layout views and clears them again. The
 * constructor looks up the recycler view, refresh layout and delete button by id, failing if one
 * is missing or has the wrong type. It routes delete-button clicks through ButterKnife's
 * debouncing listener to onDeleteClick. unbind drops these references and detaches the click
 * listener, and it may run only once.
 */
package com.welnora.youcar.btob.goods_sold;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSoldListActivity_ViewBinding implements Unbinder {
  private GoodsSoldListActivity target;

  private View deleteBtnView;

  public GoodsSoldListActivity_ViewBinding(GoodsSoldListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSoldListActivity_ViewBinding(final GoodsSoldListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSoldListActivity target = this.target;
    // A second unbind fails here, because the target is set to null just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.deleteBtn = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
