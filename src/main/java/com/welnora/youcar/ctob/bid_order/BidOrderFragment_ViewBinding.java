/*
 * Connects BidOrderFragment's recyclerView and refreshLayout to views found under the fragment's
 * root view. unbind sets both fields back to null. It may be called only once; a second call
 * throws IllegalStateException.
 */
package com.welnora.youcar.ctob.bid_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidOrderFragment_ViewBinding implements Unbinder {
  private BidOrderFragment target;

  @UiThread
  public BidOrderFragment_ViewBinding(BidOrderFragment target, View source) {
    this.target = target;

    // Both views are required: a missing view, or one of the wrong type, throws an exception that
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
