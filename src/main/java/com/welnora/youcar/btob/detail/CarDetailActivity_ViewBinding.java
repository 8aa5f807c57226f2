/*
 * Finds each view the car detail screen uses in a source view tree, casts it to the widget type
 * the activity field expects and stores it on the target activity. It also attaches click
 * listeners to twelve of those views: eleven forward to the activity's onViewClicked and the
 * tv_todetail view forwards to toClickImagePage. The binding keeps its own references to the
 * clickable views so that unbind can later detach their listeners. The constructor must run once
 * before the activity touches any bound field. After that, unbind clears every activity field and
 * listener and may be called only once.
 */
package com.welnora.youcar.btob.detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.TransColorScrollView;
import com.youth.banner.Banner;

public class CarDetailActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind. A null value here marks the bindings as already
   * cleared, so a second unbind call throws instead of clearing again.
   */
  private CarDetailActivity target;

  /**
   * These fields hold the click-wired views apart from the activity's own fields. unbind can then
   * remove listeners even though it has already nulled the activity fields. ibPlayView has no
   * activity field at all, so it is reachable only through this binding.
   */
  private View btnChatView;
  private View btnCallView;
  private View btnOfferPriceView;
  private View topDetailIvBackView;
  private View topDetailIvShareView;
  private View topDetailIvStarView;
  private View wantBtnView;
  private View storeLayoutView;
  private View insuranceLayoutView;
  private View damagePictureLayoutView;
  private View tvTodetailView;
  private View ibPlayView;

  /**
   * Uses the activity window's decor view as the root, so every id below is searched across the
   * whole window's view tree. The activity's layout must already be set before this is called, or
   * the first required lookup fails.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or wrongly typed view throws. When that happens,
   * fields bound before the failure stay assigned on the activity and target is already set.
   */
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message if btn_chat is absent from
    // the tree. It names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    // castView checks the found view against DrawableTextView and throws with the field
    // description if the layout declares another type. The field on the activity must be
    // assignable from that class.
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", DrawableTextView.class);
    btnChatView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The eleven click-wired views share one handler, so onViewClicked must tell them apart by
        // the id of v. For example, a tap on btn_call arrives with v.getId() equal to
        // R.id.btn_call.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", TextView.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offerPrice, "field 'btnOfferPrice' and method 'onViewClicked'");
    target.btnOfferPrice = Utils.castView(view, R.id.btn_offerPrice, "field 'btnOfferPrice'", TextView.class);
    btnOfferPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no click listener, so no extra reference is kept here for them.
    target.carDetailBanner = Utils.findRequiredViewAsType(source, R.id.car_detail_banner, "field 'carDetailBanner'", Banner.class);
    target.carDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_title, "field 'carDetailTvTitle'", TextView.class);
    target.basePriceTipTv = Utils.findRequiredViewAsType(source, R.id.base_price_tip_tv, "field 'basePriceTipTv'", TextView.class);
    target.basePriceTv = Utils.findRequiredViewAsType(source, R.id.base_price_tv, "field 'basePriceTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'orderNoTv'", TextView.class);
    target.tvConsignmentTip = Utils.findRequiredViewAsType(source, R.id.tv_consignment_tip, "field 'tvConsignmentTip'", TextView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.descriptionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'descriptionTitleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
    target.carDetailRvBase = Utils.findRequiredViewAsType(source, R.id.car_detail_rv_base, "field 'carDetailRvBase'", RecyclerView.class);
    target.rvCarConditions = Utils.findRequiredViewAsType(source, R.id.rv_carConditions, "field 'rvCarConditions'", RecyclerView.class);
    target.repairPriceLayout = Utils.findRequiredViewAsType(source, R.id.repairPrice_layout, "field 'repairPriceLayout'", LinearLayout.class);
    target.repairPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_repairPrice, "field 'repairPriceTv'", TextView.class);
    target.repairContentTv = Utils.findRequiredViewAsType(source, R.id.tv_repairContent, "field 'repairContentTv'", TextView.class);
    target.repairContentLayout = Utils.findRequiredViewAsType(source, R.id.repairContent_layout, "field 'repairContentLayout'", LinearLayout.class);
    target.motorsIv = Utils.findRequiredViewAsType(source, R.id.motors_iv, "field 'motorsIv'", ImageView.class);
    target.motorsNameTv = Utils.findRequiredViewAsType(source, R.id.motors_name_tv, "field 'motorsNameTv'", TextView.class);
    target.tvOnSaleCarNum = Utils.findRequiredViewAsType(source, R.id.tv_onSaleCarNum, "field 'tvOnSaleCarNum'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeAddress, "field 'tvStoreAddress'", TextView.class);
    // scrollView is stored as the custom TransColorScrollView type, so the layout at scroll_view
    // must declare that class or the cast check throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TransColorScrollView.class);
    // statusView is kept as a plain View with no cast, so any widget type under status_view is
    // accepted.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    topDetailIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topDetailTv gets no listener, unlike the back, share and star views around it in the top
    // bar.
    target.topDetailTv = Utils.findRequiredViewAsType(source, R.id.top_detail_tv, "field 'topDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'onViewClicked'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    topDetailIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_detail_iv_star, "field 'topDetailIvStar' and method 'onViewClicked'");
    target.topDetailIvStar = Utils.castView(view, R.id.top_detail_iv_star, "field 'topDetailIvStar'", ImageView.class);
    topDetailIvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_want, "field 'wantBtn' and method 'onViewClicked'");
    target.wantBtn = Utils.castView(view, R.id.btn_want, "field 'wantBtn'", Button.class);
    wantBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // storeLayout is a ConstraintLayout container, yet it is still wired to onViewClicked. A tap
    // anywhere on it that a child does not consume reaches the shared handler with the
    // store_layout id.
    view = Utils.findRequiredView(source, R.id.store_layout, "field 'storeLayout' and method 'onViewClicked'");
    target.storeLayout = Utils.castView(view, R.id.store_layout, "field 'storeLayout'", ConstraintLayout.class);
    storeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vinLayout = Utils.findRequiredViewAsType(source, R.id.vin_layout, "field 'vinLayout'", LinearLayout.class);
    target.vinTv = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'vinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insurance_layout, "field 'insuranceLayout' and method 'onViewClicked'");
    target.insuranceLayout = Utils.castView(view, R.id.insurance_layout, "field 'insuranceLayout'", LinearLayout.class);
    insuranceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.damagePicture_layout, "field 'damagePictureLayout' and method 'onViewClicked'");
    target.damagePictureLayout = Utils.castView(view, R.id.damagePicture_layout, "field 'damagePictureLayout'", LinearLayout.class);
    damagePictureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recommendTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'recommendTitleTv'", TextView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recommendRv'", RecyclerView.class);
    target.retailPriceLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_retail_price_label, "field 'retailPriceLabelTv'", TextView.class);
    target.retailPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'retailPriceTv'", TextView.class);
    target.ivCry = Utils.findRequiredViewAsType(source, R.id.iv_cry, "field 'ivCry'", ImageView.class);
    target.tvGostore = Utils.findRequiredViewAsType(source, R.id.tv_gostore, "field 'tvGostore'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.firsIv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'firsIv'", ImageView.class);
    // The field is bound as a TextSwitcher, so the view at tv_dbdesc must be a TextSwitcher and
    // the activity field must accept one.
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_dbdesc, "field 'mNoticeTv'", TextSwitcher.class);
    // This is the only view whose clicks go to toClickImagePage instead of onViewClicked, which
    // the description string also reflects.
    view = Utils.findRequiredView(source, R.id.tv_todetail, "field 'tvTodetail' and method 'toClickImagePage'");
    target.tvTodetail = Utils.castView(view, R.id.tv_todetail, "field 'tvTodetail'", TextView.class);
    tvTodetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClickImagePage(v);
      }
    });
    // bottom_layout is bound last among the activity fields and gets no listener.
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // ib_play is looked up only to attach a listener, and nothing is stored on the activity. Its
    // description names just the method, so an error for this id mentions no field.
    view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
    ibPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything. A repeated call
    // then throws at the check instead of clearing a second time.
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field bound in the constructor, including the click-wired ones. After
    // this the activity no longer refers to the views, and any later access to these fields sees
    // null.
    target.btnChat = null;
    target.btnCall = null;
    target.btnOfferPrice = null;
    target.carDetailBanner = null;
    target.carDetailTvTitle = null;
    target.basePriceTipTv = null;
    target.basePriceTv = null;
    target.orderNoTv = null;
    target.tvConsignmentTip = null;
    target.carVideoLayout = null;
    target.videoIv = null;
    target.descriptionTitleTv = null;
    target.descriptionTv = null;
    target.carDetailRvBase = null;
    target.rvCarConditions = null;
    target.repairPriceLayout = null;
    target.repairPriceTv = null;
    target.repairContentTv = null;
    target.repairContentLayout = null;
    target.motorsIv = null;
    target.motorsNameTv = null;
    target.tvOnSaleCarNum = null;
    target.tvStoreAddress = null;
    target.scrollView = null;
    target.statusView = null;
    target.topDetailIvBack = null;
    target.topDetailTv = null;
    target.topDetailIvShare = null;
    target.topDetailIvStar = null;
    target.topLayout = null;
    target.wantBtn = null;
    target.storeLayout = null;
    target.vinLayout = null;
    target.vinTv = null;
    target.insuranceLayout = null;
    target.damagePictureLayout = null;
    target.recommendTitleTv = null;
    target.recommendRv = null;
    target.retailPriceLabelTv = null;
    target.retailPriceTv = null;
    target.ivCry = null;
    target.tvGostore = null;
    target.arrowIv = null;
    target.firsIv = null;
    target.mNoticeTv = null;
    target.tvTodetail = null;
    target.bottom_layout = null;

    // Each anonymous listener captures the constructor's final target parameter. Without these
    // resets, a view that outlives the binding would keep the activity reachable and still forward
    // clicks to it. Every click-wired view is reset here, including ibPlayView, which has no
    // matching activity field.
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnOfferPriceView.setOnClickListener(null);
    btnOfferPriceView = null;
    topDetailIvBackView.setOnClickListener(null);
    topDetailIvBackView = null;
    topDetailIvShareView.setOnClickListener(null);
    topDetailIvShareView = null;
    topDetailIvStarView.setOnClickListener(null);
    topDetailIvStarView = null;
    wantBtnView.setOnClickListener(null);
    wantBtnView = null;
    storeLayoutView.setOnClickListener(null);
    storeLayoutView = null;
    insuranceLayoutView.setOnClickListener(null);
    insuranceLayoutView = null;
    damagePictureLayoutView.setOnClickListener(null);
    damagePictureLayoutView = null;
    // tvTodetailView's listener is the one calling toClickImagePage, and removing it stops those
    // calls too.
    tvTodetailView.setOnClickListener(null);
    tvTodetailView = null;
    // ibPlayView is the last reference this binding keeps, and once it is nulled the binding holds
    // no views at all.
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
  }
}
