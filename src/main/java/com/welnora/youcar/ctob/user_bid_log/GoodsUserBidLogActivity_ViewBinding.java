/*
 * Wires GoodsUserBidLogActivity's four view fields to the views with matching ids, and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type
 * fails at bind time instead of leaving a null field.
 */
package com.welnora.youcar.ctob.user_bid_log;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class GoodsUserBidLogActivity_ViewBinding implements Unbinder {
  private GoodsUserBidLogActivity target;

  public GoodsUserBidLogActivity_ViewBinding(GoodsUserBidLogActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsUserBidLogActivity_ViewBinding(GoodsUserBidLogActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tvCarModel, "field 'tvCarModel'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsUserBidLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvCarModel = null;
  }
}
