/*
 * Binds CarSubscriptionActivity's refresh layout and recycler view to its fields and routes clicks
 * on btnHistory and btnAdd to the activity's single onClick, which switches on the view id. unbind
 * clears both fields and both listeners and may be called only once.
 */
package com.welnora.youcar.ctob.car_subscription;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarSubscriptionActivity_ViewBinding implements Unbinder {
  private CarSubscriptionActivity target;

  /**
   * Kept only so unbind can remove the history button's listener; the next field does the same for
   * the add button.
   */
  private View view2131296390;

  private View view2131296375;

  public CarSubscriptionActivity_ViewBinding(CarSubscriptionActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarSubscriptionActivity_ViewBinding(final CarSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both buttons are bound for clicks only, so the activity holds no field for either.
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'onClick'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSubscriptionActivity target = this.target;
    // A null target means unbind already ran, and the call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
