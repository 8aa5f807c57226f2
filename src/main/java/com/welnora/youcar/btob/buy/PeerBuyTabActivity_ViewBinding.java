/*
 * Binds the activity's segment view, pager and publish button from a root view and routes button
 * clicks to onViewClicked through a debouncing listener. unbind reverses every binding and can
 * succeed once only.
 */
package com.welnora.youcar.btob.buy;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SegmentControlView;

public class PeerBuyTabActivity_ViewBinding implements Unbinder {
  private PeerBuyTabActivity target;

  private View publishBtn;

  public PeerBuyTabActivity_ViewBinding(PeerBuyTabActivity activity) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(activity, activity.getWindow().getDecorView());
  }

  public PeerBuyTabActivity_ViewBinding(final PeerBuyTabActivity target, View source) {
    this.target = target;

    target.segmentView = Utils.findRequiredViewAsType(source, R.id.segment_view, "field 'segmentView'", SegmentControlView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // The publish button is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onViewClicked'");
    publishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PeerBuyTabActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentView = null;
    target.viewPager = null;

    // Removing the listener stops the button from calling back into an activity whose bindings are
    // gone.
    publishBtn.setOnClickListener(null);
    publishBtn = null;
  }
}
