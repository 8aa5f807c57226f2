/*
 * Connects MarketingCarMultiActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up each required view by id, casts it into the matching field, and gives
 * the four clickable views a debouncing listener that forwards to onViewClicked. It keeps those
 * four views so unbind can remove their listeners. unbind sets every field to null and refuses to
 * run a second time. The one-argument constructor binds against the window's decor view, so it has
 * to run after the content view has been set.
 */
package com.welnora.youcar.btob.marketing_car_multi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingCarMultiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the binding as cleared.
   */
  private MarketingCarMultiActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners; the numbers in
   * their names are the resource id values of those views.
   */
  private View view2131296982;

  private View view2131296991;

  private View view2131296983;

  private View view2131297871;

  @UiThread
  public MarketingCarMultiActivity_ViewBinding(MarketingCarMultiActivity target) {
    // Uses the decor view as the root, so every id below must be present in the layout that is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingCarMultiActivity_ViewBinding(final MarketingCarMultiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description to name the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    view2131296982 = view;
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
    target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding and only need to be looked up and cast to the field type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.storeNameTv, "field 'storeNameTv'", TextView.class);
    target.storeIv = Utils.findRequiredViewAsType(source, R.id.storeIv, "field 'storeIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.qrCodeDescIv = Utils.findRequiredViewAsType(source, R.id.qrCodeDescIv, "field 'qrCodeDescIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayoutFirst = Utils.findRequiredViewAsType(source, R.id.relativeLayout_first, "field 'relativeLayoutFirst'", LinearLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tvFirstTitle, "field 'tvFirstTitle'", TextView.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tvFirstPrice, "field 'tvFirstPrice'", TextView.class);
    // The back button has no field, only the method binding, so only its view and listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingCarMultiActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearDownload = null;
    target.linearWx = null;
    target.linearFriend = null;
    target.nestedScrollView = null;
    target.storeNameTv = null;
    target.storeIv = null;
    target.typeTv = null;
    target.phoneTv = null;
    target.brandTv = null;
    target.addressTv = null;
    target.qrCodeIv = null;
    target.qrCodeDescIv = null;
    target.recyclerView = null;
    target.relativeLayoutFirst = null;
    target.ivFirst = null;
    target.tvFirstTitle = null;
    target.tvFirstPrice = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
