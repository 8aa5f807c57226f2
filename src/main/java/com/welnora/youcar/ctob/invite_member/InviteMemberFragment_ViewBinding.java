/*
 * Binds InviteMemberFragment's recyclerView from the id recyclerview under the given source view;
 * there is no window-based constructor, so the caller must supply the root, and unbind clears the
 * field once.
 */
package com.welnora.youcar.ctob.invite_member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnora.youcar.R;

/**
 * Binds InviteMemberFragment's views by id; unbind clears them and may run once.
 */
public class InviteMemberFragment_ViewBinding implements Unbinder {
  private InviteMemberFragment target;

  public InviteMemberFragment_ViewBinding(InviteMemberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteMemberFragment target = this.target;
    // A second unbind throws here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
