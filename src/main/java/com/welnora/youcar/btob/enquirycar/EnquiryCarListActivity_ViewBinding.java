/*
 * Binds the activity's recyclerView and refreshLayout to the views with ids recycler_view and
 * refresh_layout, looked up in the window's decor view when no source is given. unbind clears both
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package com.welnora.youcar.btob.enquirycar;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnquiryCarListActivity_ViewBinding implements Unbinder {
  private EnquiryCarListActivity target;

  @UiThread
  public EnquiryCarListActivity_ViewBinding(EnquiryCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryCarListActivity_ViewBinding(EnquiryCarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnquiryCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
