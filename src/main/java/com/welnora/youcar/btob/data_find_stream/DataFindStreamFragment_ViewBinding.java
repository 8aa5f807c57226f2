/*
 * Binds the fragment's recycler view and refresh layout by id from the given root view, failing if
 * either is missing, and clears them again on unbind.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFindStreamFragment_ViewBinding implements Unbinder {
  private DataFindStreamFragment target;

  @UiThread
  public DataFindStreamFragment_ViewBinding(DataFindStreamFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFindStreamFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
