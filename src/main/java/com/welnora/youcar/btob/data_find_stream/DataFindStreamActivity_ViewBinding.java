/*
 * Binds DataFindStreamActivity's title text, tab layout and view pager by id, and routes clicks on
 * the back button to onViewClicked. unbind clears those fields and the listener again. Each lookup
 * fails if its view is missing from the layout.
 */
package com.welnora.youcar.btob.data_find_stream;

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

public class DataFindStreamActivity_ViewBinding implements Unbinder {
  private DataFindStreamActivity target;

  private View view2131297871;

  @UiThread
  public DataFindStreamActivity_ViewBinding(DataFindStreamActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFindStreamActivity_ViewBinding(final DataFindStreamActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131297871 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFindStreamActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.mViewPager = null;

    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
