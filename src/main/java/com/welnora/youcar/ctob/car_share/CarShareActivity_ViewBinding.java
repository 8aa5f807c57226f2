/*
 * Connects a CarShareActivity to its layout. Each view the activity needs is looked up under the
 * given root, cast, and stored in one of the activity's fields. Six views also get click listeners
 * that forward to onViewClicked, onClickImg or onViewClickedBank. Those six views are kept in this
 * object so that unbind can detach their listeners and drop every reference, leaving the
 * activity's view fields null. The constructor must run after the layout is set, and unbind may
 * run only once.
 */
package com.welnora.youcar.ctob.car_share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats a null value as a second call.
   */
  private CarShareActivity target;

  /**
   * Holds the view whose listener was set, so unbind can clear it without another lookup; the
   * other view fields below do the same for the remaining clickable views.
   */
  private View view2131296982;

  private View view2131296991;

  private View view2131296983;

  private View view2131296870;

  private View view2131296861;

  private View view2131297871;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated or the required-view lookups throw.
   */
  public CarShareActivity_ViewBinding(CarShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarShareActivity_ViewBinding(final CarShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this text when the id is absent, so a
    // layout missing any of these ids fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    view2131296982 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap on the download row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat and friend rows share onViewClicked with the download row, so that method has to
    // tell them apart by the view it receives.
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
    // Views without a listener are looked up and cast in one step and are not remembered here,
    // because unbind only has to null the activity field.
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carName_tv, "field 'carNameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The first image and the close image both go to onClickImg, which must distinguish them by
    // the passed view.
    view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onClickImg'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickImg'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    target.relativeTip = Utils.findRequiredViewAsType(source, R.id.relativeTip, "field 'relativeTip'", RelativeLayout.class);
    target.linear_qrcode = Utils.findRequiredViewAsType(source, R.id.linear_qrcode, "field 'linear_qrcode'", LinearLayout.class);
    // The back icon is bound only for clicks, so the activity has no field for it and unbind only
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClickedBank'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBank(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then nulls it before anything else, so a second call throws here instead of
    // failing part way through the clearing below.
    CarShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearDownload = null;
    target.linearWx = null;
    target.linearFriend = null;
    target.ivShareBg = null;
    target.relativeContent = null;
    target.titleBackTvCenter = null;
    target.carNameTv = null;
    target.descTv = null;
    target.priceTv = null;
    target.ivFirst = null;
    target.ivQrcode = null;
    target.ivClose = null;
    target.relativeTip = null;
    target.linear_qrcode = null;

    // Removing each listener stops the view from keeping the anonymous listener reachable, since
    // that listener holds the activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
