/*
 * Wires a share-single-car activity to its layout: the constructor looks up each required view
 * under a root view, casts it into the activity's field, and attaches debouncing click listeners
 * that forward to onViewClicked, onClickImg or onViewClicked2. Each view that gets a listener is
 * also kept in a private field so that unbind can later detach it. unbind is meant to run once; it
 * clears the activity's view fields and those listeners, and a second call throws.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingCarShareSingleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MarketingCarShareSingleActivity target;

  /**
   * Each of these fields holds one view that got a click listener, kept only so unbind can remove
   * that listener.
   */
  private View view2131296982;

  private View view2131296991;

  private View view2131296983;

  private View view2131296870;

  private View view2131296888;

  private View view2131296892;

  private View view2131296872;

  private View view2131296861;

  private View view2131297871;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this runs.
   */
  public MarketingCarShareSingleActivity_ViewBinding(MarketingCarShareSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public MarketingCarShareSingleActivity_ViewBinding(final MarketingCarShareSingleActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is absent under source,
    // so a missing view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    view2131296982 = view;
    // Rapid repeat taps are filtered by the debouncing listener before the click reaches the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearDownload, linearWx and linearFriend all call the same onViewClicked, so the activity
    // must tell them apart by the clicked view.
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
    // These views are bound as fields only, with no click handling.
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carName_tv, "field 'carNameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The four image views and ivClose share onClickImg, again told apart by the passed view.
    view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onClickImg'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second, "field 'ivSecond' and method 'onClickImg'");
    target.ivSecond = Utils.castView(view, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClickImg'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onClickImg'");
    target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    // ivFive is bound without a listener, unlike the image views before it.
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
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
    // title_back_iv is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked2'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so any later call hits the
    // guard and throws.
    MarketingCarShareSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the bound views; using them
    // afterwards gives null.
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
    target.ivSecond = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.ivClose = null;
    target.relativeTip = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference;
    // the cached view is then dropped too.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
