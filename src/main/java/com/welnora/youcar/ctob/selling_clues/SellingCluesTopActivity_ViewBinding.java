/*
 * Connects SellingCluesTopActivity's title, tab bar and pager fields to views found in the layout,
 * and routes clicks on the back icon to onViewClicked through a debouncing listener. unbind nulls
 * those fields and removes the click listener, and it throws if called twice.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.CustomerViewPager;

public class SellingCluesTopActivity_ViewBinding implements Unbinder {
  private SellingCluesTopActivity target;

  private View view2131297871;

  public SellingCluesTopActivity_ViewBinding(SellingCluesTopActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SellingCluesTopActivity_ViewBinding(final SellingCluesTopActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomerViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    // The clicked view is kept so unbind can detach its listener later.
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SellingCluesTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops its reference to the activity.
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
