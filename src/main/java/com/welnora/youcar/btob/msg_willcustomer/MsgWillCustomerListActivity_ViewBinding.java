/*
 * Looks up the ref and rv views, assigns them to the activity's refreshLayout and recyclerView
 * fields, and clears those fields on unbind. The single-argument constructor uses the activity's
 * window decor view as the search root.
 */
package com.welnora.youcar.btob.msg_willcustomer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgWillCustomerListActivity_ViewBinding implements Unbinder {
  private MsgWillCustomerListActivity target;

  public MsgWillCustomerListActivity_ViewBinding(MsgWillCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgWillCustomerListActivity_ViewBinding(MsgWillCustomerListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is absent or the view has another type, and the
    // quoted field name appears in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ref, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgWillCustomerListActivity target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
