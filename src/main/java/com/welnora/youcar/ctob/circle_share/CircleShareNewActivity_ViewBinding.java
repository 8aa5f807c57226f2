/*
 * Connects CircleShareNewActivity to its layout. The constructor looks up each required view in
 * source and casts it into the matching activity field. For the clickable views it installs a
 * debounced listener that forwards to onViewClicked or onClickCheck. Each clickable view is also
 * kept in its own field so unbind can detach its listener later. unbind clears every activity
 * field and listener and may run only once, throwing IllegalStateException on a second call.
 */
package com.welnora.youcar.ctob.circle_share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CircleShareNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private CircleShareNewActivity target;

  /**
   * Each of these fields holds a view with a click listener so unbind can remove it;
   * title_back_iv's view has no matching activity field.
   */
  private View view2131296982;

  private View view2131296991;

  private View view2131296983;

  private View view2131297874;

  private View view2131297871;

  /**
   * Binds against the window's decor view, so every id must be somewhere in the activity's
   * content.
   */
  public CircleShareNewActivity_ViewBinding(CircleShareNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleShareNewActivity_ViewBinding(final CircleShareNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, using the field and method
    // description passed here in its message.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    view2131296982 = view;
    // Ignores a click that arrives before the previous click's reset has run on the main thread,
    // so a quick double tap shares or saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
    target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for content, not clicks, are looked up and cast in one step.
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carName_tv, "field 'carNameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'title_back_tv_right' and method 'onClickCheck'");
    target.title_back_tv_right = Utils.castView(view, R.id.title_back_tv_right, "field 'title_back_tv_right'", TextView.class);
    view2131297874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCheck(clicked);
      }
    });
    // Bound only for its click; the activity has no field for the back arrow.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CircleShareNewActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.linearDownload = null;
    target.linearWx = null;
    target.linearFriend = null;
    target.ivShareBg = null;
    target.relativeContent = null;
    target.titleBackTvCenter = null;
    target.carNameTv = null;
    target.descTv = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.title_back_tv_right = null;

    // Listeners are removed before the views are released so those views no longer reference the
    // activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297874.setOnClickListener(null);
    view2131297874 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
