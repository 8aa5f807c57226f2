/*
 * Binds the activity's recycler view and refresh layout by looking them up by id, by default in
 * the window's decor view, and assigns them to its fields. unbind clears those fields and the
 * stored target, so a second call fails.
 */
package com.welnora.youcar.btob.quotation_logs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserQuotationLogsActivity_ViewBinding implements Unbinder {
  private UserQuotationLogsActivity target;

  @UiThread
  public UserQuotationLogsActivity_ViewBinding(UserQuotationLogsActivity target) {
    // Uses the whole window as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserQuotationLogsActivity_ViewBinding(UserQuotationLogsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQuotationLogsActivity target = this.target;
    // The target is nulled after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
