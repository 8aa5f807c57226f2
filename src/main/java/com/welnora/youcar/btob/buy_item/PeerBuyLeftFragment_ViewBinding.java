/*
 * Connects PeerBuyLeftFragment to its inflated layout. The constructor looks up six views by id
 * into the fragment's fields and attaches click listeners on the city and brand rows that forward
 * to onViewClicked. unbind reverses this by clearing those fields and listeners. Each required
 * lookup fails with an error naming the field or method when its id is not in the layout.
 */
package com.welnora.youcar.btob.buy_item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeerBuyLeftFragment_ViewBinding implements Unbinder {
  private PeerBuyLeftFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View cityLayoutView;

  private View brandLayoutView;

  public PeerBuyLeftFragment_ViewBinding(final PeerBuyLeftFragment target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.cityNumTv = Utils.findRequiredViewAsType(source, R.id.cityNum_tv, "field 'cityNumTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.brandNumTv = Utils.findRequiredViewAsType(source, R.id.brandNum_tv, "field 'brandNumTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'onViewClicked'");
    cityLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onViewClicked'");
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PeerBuyLeftFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
    target.cityNumTv = null;
    target.brandTv = null;
    target.brandNumTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    cityLayoutView.setOnClickListener(null);
    cityLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
  }
}
