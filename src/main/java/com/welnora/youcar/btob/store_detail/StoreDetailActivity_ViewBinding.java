/*
 * Connects the activity's annotated fields and click handlers to views found under a root view,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup fails with an exception naming the field or method when an id is
 * missing or the view has the wrong type. Clicks go through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks before calling the activity's handler. unbind nulls every field
 * and detaches every listener, and it can run only once.
 */
package com.welnora.youcar.btob.store_detail;

import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.TransColorScrollView;
import com.youth.banner.Banner;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private StoreDetailActivity target;

  /**
   * view2 to view6 keep the clickable views so unbind can detach their listeners; for ib_play and
   * phone_layout these are the only references, since the activity has no fields for them.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // The decor view is the root, so ids anywhere in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or is
    // not a Banner.
    target.storeBanner = Utils.findRequiredViewAsType(source, R.id.store_banner, "field 'storeBanner'", Banner.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.storePhoneTv = Utils.findRequiredViewAsType(source, R.id.store_phone_tv, "field 'storePhoneTv'", TextView.class);
    target.storeAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'storeAddressTv'", TextView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TransColorScrollView.class);
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    // Looked up once, then cast for the field and also given the click listener, which is why its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onBackClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.topDetailTv = Utils.findRequiredViewAsType(source, R.id.top_detail_tv, "field 'topDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'onShareClicked'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShareClicked();
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.inSaleGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.inSaleGoodsNum_tv, "field 'inSaleGoodsNumTv'", TextView.class);
    target.soldGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.soldGoodsNum_tv, "field 'soldGoodsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", Button.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.creditScoreTv = Utils.findRequiredViewAsType(source, R.id.creditScore_tv, "field 'creditScoreTv'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'rvEvaluate'", RecyclerView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // Bound for its click only; no activity field receives this view.
    view5 = Utils.findRequiredView(source, R.id.ib_play, "method 'onVideoClicked'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onVideoClicked();
      }
    });
    view6 = Utils.findRequiredView(source, R.id.phone_layout, "method 'onPhoneClicked'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPhoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeBanner = null;
    target.storeNameTv = null;
    target.carTypeTv = null;
    target.storePhoneTv = null;
    target.storeAddressTv = null;
    target.carVideoLayout = null;
    target.videoIv = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.statusView = null;
    target.topDetailIvBack = null;
    target.topDetailTv = null;
    target.topDetailIvShare = null;
    target.topLayout = null;
    target.inSaleGoodsNumTv = null;
    target.soldGoodsNumTv = null;
    target.moreBtn = null;
    target.creditScoreTv = null;
    target.rvEvaluate = null;
    target.typeTv = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
