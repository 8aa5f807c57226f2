/*
 * Binds MeFragment's layout views to its fields and click handlers, and later undoes that binding.
 * The constructor walks a fixed list of view IDs in the source view. It assigns each found view to
 * a field on the target, to a private field here, or to both. Clicks are wrapped in debounced
 * listeners that forward to a few shared handler methods on the target. The private View fields
 * exist only so unbind() can reach the clickable views again and detach their listeners; unbind()
 * may run only once after a successful construction.
 */
package com.welnora.youcar.btob.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.MyLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the target's fields; it is set to null on unbind, which is how a
   * second unbind() call is detected.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept here, including those with no matching field on the target,
   * because unbind() needs them to remove the listeners set in the constructor.
   */
  private View headIvView;
  private View authenticationTvView;
  private View totalMoneyLayoutView;
  private View loginBtnView;
  private View renewBtnView;
  private View directTvView;
  private View linear4StoreView;
  private View linearLineStoreView;
  private View qrcodeIbView;
  private View tvCircleCarView;
  private View tvHasBidView;
  private View bidOrderTvView;
  private View tvRecommendCarView;
  private View settingIbView;
  private View shareIbView;
  private View securityDepositLayoutView;
  private View couponsNumLayoutView;
  private View inSaleCarsNumLayoutView;
  private View offerNumLayoutView;
  private View soldNumLayoutView;
  private View soldOutNumLayoutView;
  private View mySellCarLayoutView;
  private View myPriceCarTvView;
  private View mallIvView;
  private View myBuyCarLayoutView;
  private View storeDetailTvView;
  private View storeInfoTvView;
  private View staffManageTvView;
  private View employeesDynamicTvView;
  private View jobInfoTvView;
  private View jobMemberTvView;
  private View jobCarTvView;
  private View myFavoriteTvView;
  private View suggestionTvView;
  private View helpCenterTvView;
  private View contactUsTvView;
  private View mySearchRecordTvView;
  private View ivCoupView;

  /**
   * source must contain every ID looked up below; the bindings run in order and stop at the first
   * missing or mistyped view, leaving the earlier fields and listeners already set.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that gets a click listener, since it is needed both
    // for the cast and for storing into the matching private field.
    View view;
    // findRequiredView throws an IllegalStateException when the ID is absent from source; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    // castView checks the found view against the given class and throws an IllegalStateException
    // on a mismatch instead of letting a ClassCastException surface later.
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    headIvView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still waiting for its re-enable post, so a quick double tap reaches the handler once. The
    // anonymous listener captures target, so the view keeps the target reachable until unbind()
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onViewClicked handler can tell its sources
        // apart; renewBtn, qrcodeIb, setting_ib and share_ib route here too.
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings: findRequiredViewAsType does the lookup and the type check in one call,
    // and no listener or private reference is kept for these.
    target.editIb = Utils.findRequiredViewAsType(source, R.id.edit_ib, "field 'editIb'", ImageButton.class);
    // nick_layout must be a MyLinearLayout, or a subtype of it, in the layout for this cast to
    // pass.
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nick_layout, "field 'nickLayout'", MyLinearLayout.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_tv, "field 'authenticationTv' and method 'onViewClicked'");
    target.authenticationTv = Utils.castView(view, R.id.authentication_tv, "field 'authenticationTv'", TextView.class);
    authenticationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'storeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // Bound as a TextSwitcher despite the Tv name, so tv_notice must be a TextSwitcher in the
    // layout.
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'noticeTv'", TextSwitcher.class);
    target.securityDepositTv = Utils.findRequiredViewAsType(source, R.id.securityDeposit_tv, "field 'securityDepositTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.totalMoney_tv, "field 'totalMoneyTv'", TextView.class);
    // totalMoney_layout, securityDeposit_layout and couponsNum_layout all forward to onMoneyClick;
    // only totalMoney_layout is also exposed as a field on the target.
    view = Utils.findRequiredView(source, R.id.totalMoney_layout, "field 'totalMoneyLayout' and method 'onMoneyClick'");
    target.totalMoneyLayout = Utils.castView(view, R.id.totalMoney_layout, "field 'totalMoneyLayout'", LinearLayout.class);
    totalMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoneyClick(p0);
      }
    });
    // couponsNum_tv is bound as a text field only; the surrounding couponsNum_layout gets its
    // click separately further down.
    target.couponsNumTv = Utils.findRequiredViewAsType(source, R.id.couponsNum_tv, "field 'couponsNumTv'", TextView.class);
    target.tagIv = Utils.findRequiredViewAsType(source, R.id.tag_iv, "field 'tagIv'", ImageView.class);
    target.calendarIv = Utils.findRequiredViewAsType(source, R.id.calendar_iv, "field 'calendarIv'", ImageView.class);
    target.storeLastDaysTv = Utils.findRequiredViewAsType(source, R.id.storeLastDays_tv, "field 'storeLastDaysTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.inSaleCarsNumTv = Utils.findRequiredViewAsType(source, R.id.inSaleCarsNum_tv, "field 'inSaleCarsNumTv'", TextView.class);
    target.offerNumTv = Utils.findRequiredViewAsType(source, R.id.offerNum_tv, "field 'offerNumTv'", TextView.class);
    target.soldNumTv = Utils.findRequiredViewAsType(source, R.id.soldNum_tv, "field 'soldNumTv'", TextView.class);
    target.soldOutNumTv = Utils.findRequiredViewAsType(source, R.id.soldOutNum_tv, "field 'soldOutNumTv'", TextView.class);
    // The login click calls onLoginClick with no arguments, so that handler never sees which view
    // fired.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // renewBtn is both a field and an onViewClicked source, like headIv and authenticationTv.
    view = Utils.findRequiredView(source, R.id.renew_btn, "field 'renewBtn' and method 'onViewClicked'");
    target.renewBtn = Utils.castView(view, R.id.renew_btn, "field 'renewBtn'", Button.class);
    renewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buyNum_tv through meberNum_tv are display fields only; this binding sets no text and no
    // listener on them.
    target.buyNumTv = Utils.findRequiredViewAsType(source, R.id.buyNum_tv, "field 'buyNumTv'", TextView.class);
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sellNum_tv, "field 'sellNumTv'", TextView.class);
    target.partTimeLinearlayout = Utils.findRequiredViewAsType(source, R.id.part_time_linearlayout, "field 'partTimeLinearlayout'", LinearLayout.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.carNum_tv, "field 'carNumTv'", TextView.class);
    target.meberNumTv = Utils.findRequiredViewAsType(source, R.id.meberNum_tv, "field 'meberNumTv'", TextView.class);
    // direct_tv shares onCarViewClicked with the in-sale, offer, sold and sold-out count layouts
    // bound further down.
    view = Utils.findRequiredView(source, R.id.direct_tv, "field 'directTv' and method 'onCarViewClicked'");
    target.directTv = Utils.castView(view, R.id.direct_tv, "field 'directTv'", TextView.class);
    directTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarViewClicked(p0);
      }
    });
    target.directNumTv = Utils.findRequiredViewAsType(source, R.id.directNum_tv, "field 'directNumTv'", TextView.class);
    target.tvCircleNum = Utils.findRequiredViewAsType(source, R.id.tvCircleNum, "field 'tvCircleNum'", TextView.class);
    // linear4Store and linearLineStore are both fields and store-click sources; tvCircleCar,
    // tvHasBid, bidOrderTv and tvRecommendCar send their clicks to the same onStoreClick handler
    // without a field.
    view = Utils.findRequiredView(source, R.id.linear4Store, "field 'linear4Store' and method 'onStoreClick'");
    target.linear4Store = Utils.castView(view, R.id.linear4Store, "field 'linear4Store'", LinearLayout.class);
    linear4StoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLineStore, "field 'linearLineStore' and method 'onStoreClick'");
    target.linearLineStore = Utils.castView(view, R.id.linearLineStore, "field 'linearLineStore'", LinearLayout.class);
    linearLineStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    target.tv4sStore = Utils.findRequiredViewAsType(source, R.id.tv4sStore, "field 'tv4sStore'", TextView.class);
    target.tvLineStore = Utils.findRequiredViewAsType(source, R.id.tvLineStore, "field 'tvLineStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrcode_ib, "field 'qrcodeIb' and method 'onViewClicked'");
    target.qrcodeIb = Utils.castView(view, R.id.qrcode_ib, "field 'qrcodeIb'", ImageButton.class);
    qrcodeIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relativeCircle is bound as a field only; no click is wired to it here.
    target.relativeCircle = Utils.findRequiredViewAsType(source, R.id.relativeCircle, "field 'relativeCircle'", RelativeLayout.class);
    // Click-only binding: the view is found but never cast or stored on the target, so the
    // description names just the method and the only reference left is tvCircleCarView.
    view = Utils.findRequiredView(source, R.id.tvCircleCar, "method 'onStoreClick'");
    tvCircleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHasBid, "method 'onStoreClick'");
    tvHasBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidOrderTv, "method 'onStoreClick'");
    bidOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecommendCar, "method 'onStoreClick'");
    tvRecommendCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    // setting_ib and share_ib have no target field but share onViewClicked with the head image and
    // the other field-backed views.
    view = Utils.findRequiredView(source, R.id.setting_ib, "method 'onViewClicked'");
    settingIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib, "method 'onViewClicked'");
    shareIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.securityDeposit_layout, "method 'onMoneyClick'");
    securityDepositLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoneyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponsNum_layout, "method 'onMoneyClick'");
    couponsNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoneyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inSaleCarsNum_layout, "method 'onCarViewClicked'");
    inSaleCarsNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offerNum_layout, "method 'onCarViewClicked'");
    offerNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soldNum_layout, "method 'onCarViewClicked'");
    soldNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soldOutNum_layout, "method 'onCarViewClicked'");
    soldOutNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarViewClicked(p0);
      }
    });
    // mySellCar_layout and myPriceCar_tv both call onSecuredOrdersClicked, which gets the clicked
    // view so it can tell the two apart.
    view = Utils.findRequiredView(source, R.id.mySellCar_layout, "method 'onSecuredOrdersClicked'");
    mySellCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecuredOrdersClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPriceCar_tv, "method 'onSecuredOrdersClicked'");
    myPriceCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecuredOrdersClicked(p0);
      }
    });
    // mall_iv and myBuyCar_layout both go through onMallIv; neither is kept as a field on the
    // target.
    view = Utils.findRequiredView(source, R.id.mall_iv, "method 'onMallIv'");
    mallIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMallIv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBuyCar_layout, "method 'onMallIv'");
    myBuyCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMallIv(p0);
      }
    });
    // Store detail, store info, staff management and employee dynamics entries all call
    // onMyStroeClicked by that exact spelling, so renaming the target's method means changing
    // these four listeners too.
    view = Utils.findRequiredView(source, R.id.store_detail_tv, "method 'onMyStroeClicked'");
    storeDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyStroeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_info_tv, "method 'onMyStroeClicked'");
    storeInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyStroeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_manage_tv, "method 'onMyStroeClicked'");
    staffManageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyStroeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.employees_dynamic_tv, "method 'onMyStroeClicked'");
    employeesDynamicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyStroeClicked(p0);
      }
    });
    // jobInfo_tv, jobMember_tv and jobCar_tv form the onPartTimeJobClicked group;
    // partTimeLinearlayout itself is bound above as a field with no listener.
    view = Utils.findRequiredView(source, R.id.jobInfo_tv, "method 'onPartTimeJobClicked'");
    jobInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartTimeJobClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobMember_tv, "method 'onPartTimeJobClicked'");
    jobMemberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartTimeJobClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobCar_tv, "method 'onPartTimeJobClicked'");
    jobCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartTimeJobClicked(p0);
      }
    });
    // The five entries from myFavorite_tv to mySearchRecord_tv share onMoreClicked and are all
    // click-only.
    view = Utils.findRequiredView(source, R.id.myFavorite_tv, "method 'onMoreClicked'");
    myFavoriteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestion_tv, "method 'onMoreClicked'");
    suggestionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpCenter_tv, "method 'onMoreClicked'");
    helpCenterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUs_tv, "method 'onMoreClicked'");
    contactUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySearchRecord_tv, "method 'onMoreClicked'");
    mySearchRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
    // ivCoup calls toCoupon with no arguments, like the login button; it is the last binding, so a
    // missing ivCoup fails only after all the others are set.
    view = Utils.findRequiredView(source, R.id.ivCoup, "method 'toCoupon'");
    ivCoupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCoupon();
      }
    });
  }

  /**
   * Clearing listeners matters as much as clearing fields: each listener holds target, so a view
   * that outlives the binding would otherwise keep calling into it on a tap.
   */
  @Override
  public void unbind() {
    // Copied to a local so its fields can still be cleared after this.target is reset.
    MeFragment target = this.target;
    // A second unbind() fails here with a clear message rather than with a NullPointerException on
    // the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before any other clearing, so even if a later step throws, a retry is rejected by the
    // check above.
    this.target = null;

    // Only views that were assigned to target fields are nulled; click-only views such as
    // setting_ib never had a field on the target.
    target.headIv = null;
    target.editIb = null;
    target.nickLayout = null;
    target.nickTv = null;
    target.authenticationTv = null;
    target.storeTv = null;
    target.typeTv = null;
    target.noticeTv = null;
    target.securityDepositTv = null;
    target.totalMoneyTv = null;
    target.totalMoneyLayout = null;
    target.couponsNumTv = null;
    target.tagIv = null;
    target.calendarIv = null;
    target.storeLastDaysTv = null;
    target.dayTv = null;
    target.inSaleCarsNumTv = null;
    target.offerNumTv = null;
    target.soldNumTv = null;
    target.soldOutNumTv = null;
    target.loginBtn = null;
    target.renewBtn = null;
    target.buyNumTv = null;
    target.sellNumTv = null;
    target.partTimeLinearlayout = null;
    target.carNumTv = null;
    target.meberNumTv = null;
    target.directTv = null;
    target.directNumTv = null;
    target.tvCircleNum = null;
    target.linear4Store = null;
    target.linearLineStore = null;
    target.tv4sStore = null;
    target.tvLineStore = null;
    target.qrcodeIb = null;
    target.relativeCircle = null;

    // Each listener is removed before the reference is dropped, since the private field is the
    // only handle left to the click-only views.
    headIvView.setOnClickListener(null);
    headIvView = null;
    authenticationTvView.setOnClickListener(null);
    authenticationTvView = null;
    totalMoneyLayoutView.setOnClickListener(null);
    totalMoneyLayoutView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    renewBtnView.setOnClickListener(null);
    renewBtnView = null;
    directTvView.setOnClickListener(null);
    directTvView = null;
    linear4StoreView.setOnClickListener(null);
    linear4StoreView = null;
    linearLineStoreView.setOnClickListener(null);
    linearLineStoreView = null;
    qrcodeIbView.setOnClickListener(null);
    qrcodeIbView = null;
    tvCircleCarView.setOnClickListener(null);
    tvCircleCarView = null;
    tvHasBidView.setOnClickListener(null);
    tvHasBidView = null;
    bidOrderTvView.setOnClickListener(null);
    bidOrderTvView = null;
    tvRecommendCarView.setOnClickListener(null);
    tvRecommendCarView = null;
    settingIbView.setOnClickListener(null);
    settingIbView = null;
    shareIbView.setOnClickListener(null);
    shareIbView = null;
    securityDepositLayoutView.setOnClickListener(null);
    securityDepositLayoutView = null;
    couponsNumLayoutView.setOnClickListener(null);
    couponsNumLayoutView = null;
    inSaleCarsNumLayoutView.setOnClickListener(null);
    inSaleCarsNumLayoutView = null;
    offerNumLayoutView.setOnClickListener(null);
    offerNumLayoutView = null;
    soldNumLayoutView.setOnClickListener(null);
    soldNumLayoutView = null;
    soldOutNumLayoutView.setOnClickListener(null);
    soldOutNumLayoutView = null;
    mySellCarLayoutView.setOnClickListener(null);
    mySellCarLayoutView = null;
    myPriceCarTvView.setOnClickListener(null);
    myPriceCarTvView = null;
    mallIvView.setOnClickListener(null);
    mallIvView = null;
    myBuyCarLayoutView.setOnClickListener(null);
    myBuyCarLayoutView = null;
    storeDetailTvView.setOnClickListener(null);
    storeDetailTvView = null;
    storeInfoTvView.setOnClickListener(null);
    storeInfoTvView = null;
    staffManageTvView.setOnClickListener(null);
    staffManageTvView = null;
    employeesDynamicTvView.setOnClickListener(null);
    employeesDynamicTvView = null;
    jobInfoTvView.setOnClickListener(null);
    jobInfoTvView = null;
    jobMemberTvView.setOnClickListener(null);
    jobMemberTvView = null;
    jobCarTvView.setOnClickListener(null);
    jobCarTvView = null;
    myFavoriteTvView.setOnClickListener(null);
    myFavoriteTvView = null;
    suggestionTvView.setOnClickListener(null);
    suggestionTvView = null;
    helpCenterTvView.setOnClickListener(null);
    helpCenterTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
    mySearchRecordTvView.setOnClickListener(null);
    mySearchRecordTvView = null;
    // ivCoupView is the last one; after it, no listener set in the constructor remains on any
    // view.
    ivCoupView.setOnClickListener(null);
    ivCoupView = null;
  }
}
