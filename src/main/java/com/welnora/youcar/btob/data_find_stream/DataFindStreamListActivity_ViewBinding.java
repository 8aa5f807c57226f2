/*
 * Fills the activity's recyclerView and refreshLayout fields from a view tree and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if an id is absent or has the wrong view type.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFindStreamListActivity_ViewBinding implements Unbinder {
  private DataFindStreamListActivity target;

  @UiThread
  public DataFindStreamListActivity_ViewBinding(DataFindStreamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFindStreamListActivity_ViewBinding(DataFindStreamListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DataFindStreamListActivity target = this.target;
    // unbind works only once, because the first call nulls target and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
