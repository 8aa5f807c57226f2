/*
 * Connects PartUserListActivity's annotated fields and click handler to real views. The
 * constructor looks up title_back_tv_center, tab_layout and view_pager under a root view, assigns
 * them, and wires title_back_iv to onViewClicked. unbind reverses all of this and can run only
 * once.
 */
package com.welnora.youcar.btob.job_member;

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

public class PartUserListActivity_ViewBinding implements Unbinder {
  private PartUserListActivity target;

  private View view2131297871;

  @UiThread
  public PartUserListActivity_ViewBinding(PartUserListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartUserListActivity_ViewBinding(final PartUserListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // from the layout or the view has a different type.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131297871 = view;
    // The debouncing listener drops rapid repeat taps on the back icon and forwards one click to
    // onViewClicked.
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
    PartUserListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
