/*
 * Connects MarketingCarActivity's view fields to views found by id and wires the title buttons:
 * the right title text calls onSelectBrands and the back icon calls onViewClicked. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time. unbind clears the fields and
 * both listeners, and it can run only once.
 */
package com.welnora.youcar.btob.marketing_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingCarActivity_ViewBinding implements Unbinder {
  private MarketingCarActivity target;

  private View titleBackTvRightView;
  private View titleBackIvView;

  @UiThread
  public MarketingCarActivity_ViewBinding(MarketingCarActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingCarActivity_ViewBinding(final MarketingCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'titleBackTvRight' and method 'onSelectBrands'");
    target.titleBackTvRight = Utils.castView(view, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    titleBackTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBrands();
      }
    });
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.carNum_tv, "field 'carNumTv'", TextView.class);
    // The back icon has a click binding but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingCarActivity target = this.target;
    // Calling unbind again after target has been cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.titleBackTvRight = null;
    target.carNumTv = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    titleBackTvRightView.setOnClickListener(null);
    titleBackTvRightView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
