/*
 * Binds the two @BindView fields of JobCarListActivity by view id, and clears them again on
 * unbind. Each lookup must find a view of the stated type, and unbind may run only once.
 */
package com.welnora.youcar.btob.job_car;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobCarListActivity_ViewBinding implements Unbinder {
  private JobCarListActivity target;

  @UiThread
  public JobCarListActivity_ViewBinding(JobCarListActivity target) {
    // Without an explicit root view, the ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCarListActivity_ViewBinding(JobCarListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JobCarListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
