/*
 * Binds the history activity's views with ButterKnife: it assigns the recycler view field and
 * routes clicks on the add button to the activity's onClick. unbind undoes both, and it can run
 * only once per binding.
 */
package com.welnora.youcar.ctob.car_subsrciption_history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarSubscriptionHistoryActivity_ViewBinding implements Unbinder {
  private CarSubscriptionHistoryActivity target;

  private View viewBtnAdd;

  public CarSubscriptionHistoryActivity_ViewBinding(CarSubscriptionHistoryActivity target) {
    // Searches from the window's decor view, so it covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarSubscriptionHistoryActivity_ViewBinding(final CarSubscriptionHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    viewBtnAdd = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSubscriptionHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
