/*
 * Binds EvaluateTabActivity to its layout. The one-argument constructor uses the window's decor
 * view as the root, and the two-argument one looks up the title text, tab layout and view pager by
 * id. It also sends back-icon clicks to onViewClicked through a debouncing listener. unbind nulls
 * the activity's fields and detaches the listener, and throws if it is called a second time.
 */
package com.welnora.youcar.btob.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class EvaluateTabActivity_ViewBinding implements Unbinder {
  private EvaluateTabActivity target;

  private View titleBackIvView;

  public EvaluateTabActivity_ViewBinding(EvaluateTabActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateTabActivity_ViewBinding(final EvaluateTabActivity target, View source) {
    this.target = target;

    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // Throws if the layout has no title_back_iv, so the layout must include it.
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
  public void unbind() {
    EvaluateTabActivity target = this.target;
    // target is cleared on the first call, which is how a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // Detaching the listener stops later clicks from calling finish on an unbound activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
