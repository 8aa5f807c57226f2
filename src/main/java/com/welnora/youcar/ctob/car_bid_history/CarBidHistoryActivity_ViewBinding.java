/*
 * Finds the RecyclerView with id recycler_view and stores it in CarBidHistoryActivity's
 * recyclerView field; unbind nulls that field, and a second unbind throws IllegalStateException
 * because target is cleared first.
 */
package com.welnora.youcar.ctob.car_bid_history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarBidHistoryActivity_ViewBinding implements Unbinder {
  private CarBidHistoryActivity target;

  public CarBidHistoryActivity_ViewBinding(CarBidHistoryActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CarBidHistoryActivity_ViewBinding(CarBidHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarBidHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
