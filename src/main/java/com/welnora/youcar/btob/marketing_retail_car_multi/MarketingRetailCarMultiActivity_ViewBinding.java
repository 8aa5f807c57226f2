/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the three
 * share rows and the back icon to onViewClicked. The constructor looks up every view and stores
 * the four clickable ones so unbind can detach their listeners later. unbind then clears every
 * field and may run only once.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi;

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

public class MarketingRetailCarMultiActivity_ViewBinding implements Unbinder {
  private MarketingRetailCarMultiActivity target;

  private View linearDownloadView;

  private View linearWxView;

  private View linearFriendView;

  private View titleBackIvView;

  @UiThread
  public MarketingRetailCarMultiActivity_ViewBinding(MarketingRetailCarMultiActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingRetailCarMultiActivity_ViewBinding(final MarketingRetailCarMultiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so a
    // renamed or removed view shows up when the screen opens rather than as a later null.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    // The raw view is kept so unbind can remove this listener.
    linearDownloadView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // step, posted to the main thread after the first click, has run. A fast double tap therefore
    // triggers only one capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    linearWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
    target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
    linearFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step; they get no listener and need no stored
    // reference.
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
    // The back icon has no field on the activity, so only its listener is attached and the view
    // remembered.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws instead of running twice. It then releases
   * every bound field and listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketingRetailCarMultiActivity target = this.target;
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

    // Removing the listeners drops the views' references to the activity, since each anonymous
    // listener captures the target.
    linearDownloadView.setOnClickListener(null);
    linearDownloadView = null;
    linearWxView.setOnClickListener(null);
    linearWxView = null;
    linearFriendView.setOnClickListener(null);
    linearFriendView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
