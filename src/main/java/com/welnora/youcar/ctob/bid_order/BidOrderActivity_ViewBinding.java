/*
 * Connects BidOrderActivity's annotated fields to views found under a root view, and routes clicks
 * on the back arrow to onViewClicked. unbind drops those references and the click listener. It may
 * be called only once; a second call throws IllegalStateException.
 */
package com.welnora.youcar.ctob.bid_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.CustomerViewPager;

public class BidOrderActivity_ViewBinding implements Unbinder {
  private BidOrderActivity target;

  private View view2131297871;

  @UiThread
  public BidOrderActivity_ViewBinding(BidOrderActivity target) {
    // The single-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidOrderActivity_ViewBinding(final BidOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, raises an exception that names the field in the
    // quoted text.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomerViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131297871 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first,
    // so a double tap does not call onBackPressed twice.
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
    BidOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The stored view is kept only so that its listener can be removed here.
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
