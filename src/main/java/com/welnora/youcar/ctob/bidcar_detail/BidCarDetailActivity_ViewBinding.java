/*
 * Looks up the car bid detail screen's views under a root view, stores them in
 * BidCarDetailActivity's fields, and attaches debounced click listeners that call its
 * onViewClicked, toClickImagePage or servicePrice. The constructor does every lookup in one pass,
 * and unbind undoes it. Between the two they share target and fifteen fields that each hold one
 * clickable view: the constructor fills them and unbind clears them. Create it once the activity's
 * layout is set, and call unbind at most once, because a second call throws.
 */
package com.welnora.youcar.ctob.bidcar_detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.TransColorScrollView;
import com.github.mikephil.charting.charts.BarChart;
import com.youth.banner.Banner;

public class BidCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as proof that it already ran.
   */
  private BidCarDetailActivity target;

  /**
   * Each of the fifteen fields of this kind keeps one view that got a click listener, so unbind
   * can detach it later. The constructor assigns them, and unbind clears them in the same order.
   */
  private View view2131297886;

  private View view2131297887;

  private View view2131297888;

  private View view2131296428;

  private View view2131296793;

  private View view2131296562;

  private View view2131298250;

  private View view2131298041;

  private View view2131296408;

  private View view2131298089;

  private View view2131296751;

  private View view2131296752;

  private View view2131296750;

  private View view2131298065;

  private View view2131296753;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window. The
   * activity's content must already be set, or the first required lookup finds nothing and throws.
   */
  public BidCarDetailActivity_ViewBinding(BidCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException, quoting the
   * description string, when an id is absent or the view has the wrong type. Such a throw stops
   * binding midway, leaving target and every field bound before it already set.
   */
  public BidCarDetailActivity_ViewBinding(final BidCarDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so a single lookup serves both the field and the
    // listener.
    View view;
    target.carDetailBanner = Utils.findRequiredViewAsType(source, R.id.car_detail_banner, "field 'carDetailBanner'", Banner.class);
    target.carDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_title, "field 'carDetailTvTitle'", TextView.class);
    target.basePriceTipTv = Utils.findRequiredViewAsType(source, R.id.base_price_tip_tv, "field 'basePriceTipTv'", TextView.class);
    target.basePriceTv = Utils.findRequiredViewAsType(source, R.id.base_price_tv, "field 'basePriceTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'orderNoTv'", TextView.class);
    target.descriptionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'descriptionTitleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
    target.carDetailRvBase = Utils.findRequiredViewAsType(source, R.id.car_detail_rv_base, "field 'carDetailRvBase'", RecyclerView.class);
    target.rvCarConditions = Utils.findRequiredViewAsType(source, R.id.rv_carConditions, "field 'rvCarConditions'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TransColorScrollView.class);
    // Found without a type check, so any View is accepted for statusView.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    // Looked up untyped first so the same view can take the listener. castView then checks the
    // type for the field, and the reference is kept in view2131297886 for unbind.
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    view2131297886 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself
    // after the current one, then calls doClick. The clicked view is passed through, so one
    // handler learns which view was tapped. The anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field with no listener, bound between the header's back and share icons.
    target.topDetailTv = Utils.findRequiredViewAsType(source, R.id.top_detail_tv, "field 'topDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'onViewClicked'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    view2131297887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_detail_iv_star, "field 'topDetailIvStar' and method 'onViewClicked'");
    target.topDetailIvStar = Utils.castView(view, R.id.top_detail_iv_star, "field 'topDetailIvStar'", ImageView.class);
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    // wantBtn and, further down, btnBid also go to onViewClicked. Twelve of the fifteen listeners
    // here call that one method.
    view = Utils.findRequiredView(source, R.id.btn_want, "field 'wantBtn' and method 'onViewClicked'");
    target.wantBtn = Utils.castView(view, R.id.btn_want, "field 'wantBtn'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicking either of these two layouts goes to onViewClicked as well, not only clicking a
    // button.
    view = Utils.findRequiredView(source, R.id.insurance_layout, "field 'insuranceLayout' and method 'onViewClicked'");
    target.insuranceLayout = Utils.castView(view, R.id.insurance_layout, "field 'insuranceLayout'", LinearLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.damagePicture_layout, "field 'damagePictureLayout' and method 'onViewClicked'");
    target.damagePictureLayout = Utils.castView(view, R.id.damagePicture_layout, "field 'damagePictureLayout'", LinearLayout.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextSwitcher, so the notice text is shown through its two child views rather than by a
    // plain TextView.
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_dbdesc, "field 'mNoticeTv'", TextSwitcher.class);
    // tvTodetail and tvOutPrice are the only two views whose clicks go to toClickImagePage instead
    // of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_todetail, "field 'tvTodetail' and method 'toClickImagePage'");
    target.tvTodetail = Utils.castView(view, R.id.tv_todetail, "field 'tvTodetail'", TextView.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClickImagePage(p0);
      }
    });
    // Countdown and price views are bound without listeners; only tvOutPrice among them is
    // clickable.
    target.tvCountdownNum = Utils.findRequiredViewAsType(source, R.id.tvCountdownNum, "field 'tvCountdownNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOutPrice, "field 'tvOutPrice' and method 'toClickImagePage'");
    target.tvOutPrice = Utils.castView(view, R.id.tvOutPrice, "field 'tvOutPrice'", TextView.class);
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClickImagePage(p0);
      }
    });
    // Video block: three numbered layout and image pairs plus one unnumbered pair. Their play
    // buttons are wired at the end with listeners only.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tvGuidePrice, "field 'tvGuidePrice'", TextView.class);
    target.linerVideo = Utils.findRequiredViewAsType(source, R.id.linerVideo, "field 'linerVideo'", LinearLayout.class);
    target.carVideoLayout1 = Utils.findRequiredViewAsType(source, R.id.car_video_layout1, "field 'carVideoLayout1'", ConstraintLayout.class);
    target.videoIv1 = Utils.findRequiredViewAsType(source, R.id.video_iv1, "field 'videoIv1'", ImageView.class);
    target.carVideoLayout2 = Utils.findRequiredViewAsType(source, R.id.car_video_layout2, "field 'carVideoLayout2'", ConstraintLayout.class);
    target.videoIv2 = Utils.findRequiredViewAsType(source, R.id.video_iv2, "field 'videoIv2'", ImageView.class);
    target.carVideoLayout3 = Utils.findRequiredViewAsType(source, R.id.car_video_layout3, "field 'carVideoLayout3'", ConstraintLayout.class);
    target.videoIv3 = Utils.findRequiredViewAsType(source, R.id.video_iv3, "field 'videoIv3'", ImageView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    // btnBid's listener is kept in view2131296408, the ninth clickable view, and unbind detaches
    // it in that position.
    view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btnBid' and method 'onViewClicked'");
    target.btnBid = Utils.castView(view, R.id.btn_bid, "field 'btnBid'", Button.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.linearCountdown = Utils.findRequiredViewAsType(source, R.id.linearCountdown, "field 'linearCountdown'", LinearLayout.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
    target.relativeTip = Utils.findRequiredViewAsType(source, R.id.relativeTip, "field 'relativeTip'", RelativeLayout.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
    target.tvPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.tvPriceSubtitle, "field 'tvPriceSubtitle'", TextView.class);
    // The only view wired to servicePrice. The description string and field name must match the
    // activity's field tvServiePrice as spelled.
    view = Utils.findRequiredView(source, R.id.tvServiePrice, "field 'tvServiePrice' and method 'servicePrice'");
    target.tvServiePrice = Utils.castView(view, R.id.tvServiePrice, "field 'tvServiePrice'", TextView.class);
    view2131298089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.servicePrice(p0);
      }
    });
    // From here to tvPlateCity, views are plain field bindings with no listener, so unbind only
    // nulls them.
    target.linearBaoliuiPrice = Utils.findRequiredViewAsType(source, R.id.linearBaoliuiPrice, "field 'linearBaoliuiPrice'", LinearLayout.class);
    target.tvBlPrice = Utils.findRequiredViewAsType(source, R.id.tvBlPrice, "field 'tvBlPrice'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.appraiseRecyclerView = Utils.findRequiredViewAsType(source, R.id.appraiseRecyclerView, "field 'appraiseRecyclerView'", RecyclerView.class);
    target.llpingfeng = Utils.findRequiredViewAsType(source, R.id.llpingfeng, "field 'llpingfeng'", LinearLayout.class);
    target.tvCarConfigImport = Utils.findRequiredViewAsType(source, R.id.tvCarConfigImport, "field 'tvCarConfigImport'", TextView.class);
    target.recyclerViewCarPzImport = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzImport, "field 'recyclerViewCarPzImport'", RecyclerView.class);
    target.tvCarConfigHaohua = Utils.findRequiredViewAsType(source, R.id.tvCarConfigHaohua, "field 'tvCarConfigHaohua'", TextView.class);
    target.recyclerViewCarPzHaohua = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzHaohua, "field 'recyclerViewCarPzHaohua'", RecyclerView.class);
    target.recyclerViewJiance = Utils.findRequiredViewAsType(source, R.id.recyclerViewJiance, "field 'recyclerViewJiance'", RecyclerView.class);
    target.tvJianceBaogao = Utils.findRequiredViewAsType(source, R.id.tvJianceBaogao, "field 'tvJianceBaogao'", TextView.class);
    target.linerLayoutDown = Utils.findRequiredViewAsType(source, R.id.linerLayoutDown, "field 'linerLayoutDown'", LinearLayout.class);
    target.linerLayoutPreview = Utils.findRequiredViewAsType(source, R.id.linerLayoutPreview, "field 'linerLayoutPreview'", LinearLayout.class);
    target.tvSellEndtime = Utils.findRequiredViewAsType(source, R.id.tvSellEndtime, "field 'tvSellEndtime'", TextView.class);
    target.tvInSelltime = Utils.findRequiredViewAsType(source, R.id.tvInSelltime, "field 'tvInSelltime'", TextView.class);
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tvShowType, "field 'tvShowType'", TextView.class);
    target.tvPreviewTip = Utils.findRequiredViewAsType(source, R.id.tvPreviewTip, "field 'tvPreviewTip'", TextView.class);
    target.llPlateCity = Utils.findRequiredViewAsType(source, R.id.llPlateCity, "field 'llPlateCity'", LinearLayout.class);
    target.tvPlateCity = Utils.findRequiredViewAsType(source, R.id.tvPlateCity, "field 'tvPlateCity'", TextView.class);
    // The description names only a method: ib_play1, ib_play2, ib_play, tvRatingDesc and ib_play3
    // have no field on the activity. The view field here is the only reference kept, and unbind
    // uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.ib_play1, "method 'onViewClicked'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play2, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRatingDesc is clickable and goes to onViewClicked, but the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.tvRatingDesc, "method 'onViewClicked'");
    view2131298065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play3, "method 'onViewClicked'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs at most once. Copying target to a local lets this.target be cleared before the fields are
   * nulled, and the null check makes a second call throw IllegalStateException instead of quietly
   * doing nothing.
   */
  @Override
  public void unbind() {
    BidCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every one of the 61 activity fields the constructor assigned, so the activity stops
    // holding its views once unbound.
    target.carDetailBanner = null;
    target.carDetailTvTitle = null;
    target.basePriceTipTv = null;
    target.basePriceTv = null;
    target.orderNoTv = null;
    target.descriptionTitleTv = null;
    target.descriptionTv = null;
    target.carDetailRvBase = null;
    target.rvCarConditions = null;
    target.scrollView = null;
    target.statusView = null;
    target.topDetailIvBack = null;
    target.topDetailTv = null;
    target.topDetailIvShare = null;
    target.topDetailIvStar = null;
    target.topLayout = null;
    target.wantBtn = null;
    target.insuranceLayout = null;
    target.damagePictureLayout = null;
    target.mNoticeTv = null;
    target.tvTodetail = null;
    target.tvCountdownNum = null;
    target.tvOutPrice = null;
    target.tvPrice = null;
    target.tvGuidePrice = null;
    target.linerVideo = null;
    target.carVideoLayout1 = null;
    target.videoIv1 = null;
    target.carVideoLayout2 = null;
    target.videoIv2 = null;
    target.carVideoLayout3 = null;
    target.videoIv3 = null;
    target.carVideoLayout = null;
    target.videoIv = null;
    target.btnBid = null;
    target.bottom_layout = null;
    target.linearCountdown = null;
    target.linearPrice = null;
    target.relativeTip = null;
    target.tvPriceTitle = null;
    target.tvPriceSubtitle = null;
    target.tvServiePrice = null;
    target.linearBaoliuiPrice = null;
    target.tvBlPrice = null;
    target.barChart = null;
    target.appraiseRecyclerView = null;
    target.llpingfeng = null;
    target.tvCarConfigImport = null;
    target.recyclerViewCarPzImport = null;
    target.tvCarConfigHaohua = null;
    target.recyclerViewCarPzHaohua = null;
    target.recyclerViewJiance = null;
    target.tvJianceBaogao = null;
    target.linerLayoutDown = null;
    target.linerLayoutPreview = null;
    target.tvSellEndtime = null;
    target.tvInSelltime = null;
    target.tvShowType = null;
    target.tvPreviewTip = null;
    target.llPlateCity = null;
    target.tvPlateCity = null;

    // Each listener captures the activity as target, so a view that keeps its listener keeps the
    // activity reachable. Removing the listener and then nulling the field drops both references,
    // in the order the constructor assigned them.
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
