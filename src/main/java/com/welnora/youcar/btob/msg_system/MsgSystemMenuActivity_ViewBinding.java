/*
 * Binds MsgSystemMenuActivity's recycler view and refresh layout by id. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches a given root.
 * unbind clears both fields and the stored target, so each binding can be cleared only once.
 */
package com.welnora.youcar.btob.msg_system;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgSystemMenuActivity_ViewBinding implements Unbinder {
  /**
   * Held only to clear the activity's fields in unbind; null once unbound.
   */
  private MsgSystemMenuActivity target;

  public MsgSystemMenuActivity_ViewBinding(MsgSystemMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgSystemMenuActivity_ViewBinding(MsgSystemMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgSystemMenuActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
