/*
 * ButterKnife binding for MyBuyCarListActivity. The constructor finds the three annotated views in
 * the given root, stores them in the activity's fields and wires the back arrow to onViewClicked
 * through a debouncing click listener. unbind clears the fields and the listener, and works only
 * once.
 */
package com.welnora.youcar.btob.car_buy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MyBuyCarListActivity_ViewBinding implements Unbinder {
  private MyBuyCarListActivity target;

  /**
   * Kept so unbind can detach the listener from the back arrow.
   */
  private View view7f070094;

  public MyBuyCarListActivity_ViewBinding(MyBuyCarListActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyCarListActivity_ViewBinding(final MyBuyCarListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view7f070094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBuyCarListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f070094.setOnClickListener(null);
    view7f070094 = null;
  }
}
