/*
 * Looks up the detail screen's refresh layout, list and title views by id and assigns them into
 * the activity's fields, then sets those fields back to null on unbind.
 */
package com.welnora.youcar.ctob.deposit_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  /**
   * Uses the window's decor view as the root under which the ids are searched.
   */
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title_back_tv_center = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'title_back_tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.title_back_tv_center = null;
  }
}
