/*
 * Wires a HomeTabActivity to its layout. The constructor finds the view pager, radio group,
 * message button and publish layout under a root view and stores them in the activity's fields. It
 * also routes publish-layout clicks to onViewClicked. Later, unbind clears those fields and the
 * listener.
 */
package com.welnora.youcar.btob;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.NoScrollViewPager;

public class HomeTabActivity_ViewBinding implements Unbinder {
  private HomeTabActivity target;

  private View publishLayoutView;

  public HomeTabActivity_ViewBinding(HomeTabActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeTabActivity_ViewBinding(final HomeTabActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the quoted field when the id is missing
    // or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.msgRb = Utils.findRequiredViewAsType(source, R.id.rd_msg, "field 'msgRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.publish_layout, "field 'publishLayout' and method 'onViewClicked'");
    target.publishLayout = Utils.castView(view, R.id.publish_layout, "field 'publishLayout'", RelativeLayout.class);
    // Kept so that unbind can detach the listener.
    publishLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTabActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroup = null;
    target.msgRb = null;
    target.publishLayout = null;

    publishLayoutView.setOnClickListener(null);
    publishLayoutView = null;
  }
}
