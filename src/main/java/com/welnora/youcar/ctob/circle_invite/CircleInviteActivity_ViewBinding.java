/*
 * Fills CircleInviteActivity's recyclerView from the id recycler_view, failing with
 * IllegalStateException naming the field when the view is absent or not a RecyclerView; unbind
 * sets that field back to null.
 */
package com.welnora.youcar.ctob.circle_invite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnora.youcar.R;

/**
 * Binds CircleInviteActivity's views by id; unbind clears them and may run once.
 */
public class CircleInviteActivity_ViewBinding implements Unbinder {
  private CircleInviteActivity target;

  public CircleInviteActivity_ViewBinding(CircleInviteActivity target) {
    // With no root given, the window's decor view is searched, which needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public CircleInviteActivity_ViewBinding(CircleInviteActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
