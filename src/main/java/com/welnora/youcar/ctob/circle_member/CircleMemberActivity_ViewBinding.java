/*
 * Binds CircleMemberActivity's recyclerView and refreshLayout fields to views found by id, and
 * sets them to null again on unbind.
 */
package com.welnora.youcar.ctob.circle_member;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleMemberActivity_ViewBinding implements Unbinder {
  private CircleMemberActivity target;

  public CircleMemberActivity_ViewBinding(CircleMemberActivity target) {
    // The one-argument constructor searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CircleMemberActivity_ViewBinding(CircleMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleMemberActivity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
