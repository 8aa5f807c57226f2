/*
 * Connects the activity's two list views to their layout ids and clears them again: the
 * constructor looks up recyclerView and refreshLayout under the given root view, and unbind sets
 * both fields back to null.
 */
package com.welnora.youcar.btob.employee_condition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployeeConditionActivity_ViewBinding implements Unbinder {
  private EmployeeConditionActivity target;

  @UiThread
  public EmployeeConditionActivity_ViewBinding(EmployeeConditionActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeConditionActivity_ViewBinding(EmployeeConditionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeConditionActivity target = this.target;
    // A second unbind call fails here because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
