/*
 * Connects a MineBidActivity to its layout with ButterKnife: the constructor looks up each
 * required view by id under a root view, casts it and stores it in the activity's field, and for
 * clickable views it attaches a DebouncingOnClickListener that forwards to an activity method. The
 * clickable views are also kept in this object's own fields, since unbind needs them to remove
 * those listeners after the activity's fields are cleared. unbind may run once; the target field
 * is both the reference to the activity and the flag that the bindings are still live.
 */
package com.welnora.youcar.ctob.mine_bid;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBidActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private MineBidActivity target;

  /**
   * Each clickable view is held here as a plain View so unbind can detach its listener;
   * tvRefreshView is the only one with no matching field on the activity.
   */
  private View tvSeePriceView;
  private View constraintCarView;
  private View btnBidView;
  private View tvAddPrice1View;
  private View tvAddPrice2View;
  private View tvAddPrice3View;
  private View tvRefreshView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * set; otherwise the first required lookup fails.
   */
  public MineBidActivity_ViewBinding(MineBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; a missing id or wrong type throws at that lookup after the earlier
   * fields were already assigned, and the half-built object never reaches the caller to be
   * unbound.
   */
  public MineBidActivity_ViewBinding(final MineBidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class, throwing
    // IllegalStateException if either step fails; the quoted text names the field in that
    // exception's message.
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Reused for every view that needs a listener, because those need the uncast View kept as well
    // as the typed field.
    View view;
    // Looked up and cast in two steps so the raw view can be stored in tvSeePriceView and given
    // the listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tvSeePrice, "field 'tvSeePrice' and method 'onClickSeePrice'");
    target.tvSeePrice = Utils.castView(view, R.id.tvSeePrice, "field 'tvSeePrice'", TextView.class);
    tvSeePriceView = view;
    // The listener captures the final target parameter, so each attached listener keeps the
    // activity reachable until unbind removes it; the debouncing base class drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSeePrice(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
    // The whole constraintCar container is clickable and goes to onClickToDetail; the child views
    // bound after it get no listener of their own here.
    view = Utils.findRequiredView(source, R.id.constraintCar, "field 'constraintCar' and method 'onClickToDetail'");
    target.constraintCar = Utils.castView(view, R.id.constraintCar, "field 'constraintCar'", ConstraintLayout.class);
    constraintCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToDetail(v);
      }
    });
    target.car_iv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'car_iv'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.tv_dischargeLevel = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'tv_dischargeLevel'", TextView.class);
    target.tender_tv = Utils.findRequiredViewAsType(source, R.id.tender_tv, "field 'tender_tv'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.etBidPrice = Utils.findRequiredViewAsType(source, R.id.etBidPrice, "field 'etBidPrice'", EditText.class);
    // Only btnBid triggers onClickBid; the etBidPrice text field bound just above has no listener
    // from this class.
    view = Utils.findRequiredView(source, R.id.btnBid, "field 'btnBid' and method 'onClickBid'");
    target.btnBid = Utils.castView(view, R.id.btnBid, "field 'btnBid'", Button.class);
    btnBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBid(v);
      }
    });
    target.constraintStore = Utils.findRequiredViewAsType(source, R.id.constraintStore, "field 'constraintStore'", LinearLayout.class);
    target.relativeList = Utils.findRequiredViewAsType(source, R.id.relativeList, "field 'relativeList'", RelativeLayout.class);
    target.tv_price_label = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tv_price_label'", TextView.class);
    target.linearMsg = Utils.findRequiredViewAsType(source, R.id.linearMsg, "field 'linearMsg'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvOutStock = Utils.findRequiredViewAsType(source, R.id.tvOutStock, "field 'tvOutStock'", TextView.class);
    target.linearNum = Utils.findRequiredViewAsType(source, R.id.linearNum, "field 'linearNum'", LinearLayout.class);
    target.linearMax = Utils.findRequiredViewAsType(source, R.id.linearMax, "field 'linearMax'", LinearLayout.class);
    // tvAddPrice1, tvAddPrice2 and tvAddPrice3 all call the same onClickPrice, which gets the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.tvAddPrice1, "field 'tvAddPrice1' and method 'onClickPrice'");
    target.tvAddPrice1 = Utils.castView(view, R.id.tvAddPrice1, "field 'tvAddPrice1'", TextView.class);
    tvAddPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddPrice2, "field 'tvAddPrice2' and method 'onClickPrice'");
    target.tvAddPrice2 = Utils.castView(view, R.id.tvAddPrice2, "field 'tvAddPrice2'", TextView.class);
    tvAddPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddPrice3, "field 'tvAddPrice3' and method 'onClickPrice'");
    target.tvAddPrice3 = Utils.castView(view, R.id.tvAddPrice3, "field 'tvAddPrice3'", TextView.class);
    tvAddPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrice(v);
      }
    });
    target.tvPlateCity = Utils.findRequiredViewAsType(source, R.id.tvPlateCity, "field 'tvPlateCity'", TextView.class);
    target.linearCountdown = Utils.findRequiredViewAsType(source, R.id.linearCountdown, "field 'linearCountdown'", LinearLayout.class);
    target.tvCountdownNum = Utils.findRequiredViewAsType(source, R.id.tvCountdownNum, "field 'tvCountdownNum'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivHasBid = Utils.findRequiredViewAsType(source, R.id.ivHasBid, "field 'ivHasBid'", ImageView.class);
    target.tvSamePrice = Utils.findRequiredViewAsType(source, R.id.tvSamePrice, "field 'tvSamePrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llBidLevel = Utils.findRequiredViewAsType(source, R.id.llBidLevel, "field 'llBidLevel'", LinearLayout.class);
    target.ivcar1 = Utils.findRequiredViewAsType(source, R.id.ivcar1, "field 'ivcar1'", ImageView.class);
    target.ivcar2 = Utils.findRequiredViewAsType(source, R.id.ivcar2, "field 'ivcar2'", ImageView.class);
    target.ivcar3 = Utils.findRequiredViewAsType(source, R.id.ivcar3, "field 'ivcar3'", ImageView.class);
    target.tvShuaxinTips = Utils.findRequiredViewAsType(source, R.id.tvShuaxinTips, "field 'tvShuaxinTips'", TextView.class);
    target.tvPreviewTip = Utils.findRequiredViewAsType(source, R.id.tvPreviewTip, "field 'tvPreviewTip'", ImageView.class);
    target.tvPreviewtime = Utils.findRequiredViewAsType(source, R.id.tvPreviewtime, "field 'tvPreviewtime'", TextView.class);
    target.tvPreviewStartEndtime = Utils.findRequiredViewAsType(source, R.id.tvSellEndTime, "field 'tvPreviewStartEndtime'", TextView.class);
    target.llayoutYz = Utils.findRequiredViewAsType(source, R.id.llayoutYz, "field 'llayoutYz'", LinearLayout.class);
    target.tvjingbiao = Utils.findRequiredViewAsType(source, R.id.tvjingbiao, "field 'tvjingbiao'", TextView.class);
    target.tvCommissionFee = Utils.findRequiredViewAsType(source, R.id.tvCommissionFee, "field 'tvCommissionFee'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tvDeliveryFee, "field 'tvDeliveryFee'", TextView.class);
    target.tvNoprice = Utils.findRequiredViewAsType(source, R.id.tvNoprice, "field 'tvNoprice'", TextView.class);
    // tvRefresh gets a listener but no activity field, so only tvRefreshView refers to it; it also
    // routes to onClickPrice, making four views that share that handler.
    view = Utils.findRequiredView(source, R.id.tvRefresh, "method 'onClickPrice'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrice(v);
      }
    });
  }

  /**
   * Releases everything the constructor set: the target reference, then the activity's view
   * fields, then the listeners and the kept clickable views.
   */
  @Override
  public void unbind() {
    MineBidActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the rest of the work done through the local copy, so the guard above
    // rejects any later call.
    this.target = null;

    // After these assignments the activity's view fields are all null, so activity code that runs
    // after unbind must not dereference them.
    target.titleBackIv = null;
    target.viewBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSeePrice = null;
    target.tvPrice = null;
    target.tvMinPrice = null;
    target.constraintCar = null;
    target.car_iv = null;
    target.tv_title = null;
    target.tv_info = null;
    target.tv_price = null;
    target.time_tv = null;
    target.tv_dischargeLevel = null;
    target.tender_tv = null;
    target.tvStore = null;
    target.etBidPrice = null;
    target.btnBid = null;
    target.constraintStore = null;
    target.relativeList = null;
    target.tv_price_label = null;
    target.linearMsg = null;
    target.tvMsg = null;
    target.tvOutStock = null;
    target.linearNum = null;
    target.linearMax = null;
    target.tvAddPrice1 = null;
    target.tvAddPrice2 = null;
    target.tvAddPrice3 = null;
    target.tvPlateCity = null;
    target.linearCountdown = null;
    target.tvCountdownNum = null;
    target.progressBar = null;
    target.ivHasBid = null;
    target.tvSamePrice = null;
    target.tvTips = null;
    target.llBidLevel = null;
    target.ivcar1 = null;
    target.ivcar2 = null;
    target.ivcar3 = null;
    target.tvShuaxinTips = null;
    target.tvPreviewTip = null;
    target.tvPreviewtime = null;
    target.tvPreviewStartEndtime = null;
    target.llayoutYz = null;
    target.tvjingbiao = null;
    target.tvCommissionFee = null;
    target.tvDeliveryFee = null;
    target.tvNoprice = null;

    // Detaching each listener drops the reference it holds to the activity; the View fields are
    // then nulled so this object no longer holds the views either.
    tvSeePriceView.setOnClickListener(null);
    tvSeePriceView = null;
    constraintCarView.setOnClickListener(null);
    constraintCarView = null;
    btnBidView.setOnClickListener(null);
    btnBidView = null;
    tvAddPrice1View.setOnClickListener(null);
    tvAddPrice1View = null;
    tvAddPrice2View.setOnClickListener(null);
    tvAddPrice2View = null;
    tvAddPrice3View.setOnClickListener(null);
    tvAddPrice3View = null;
    // tvRefreshView is released like the others even though the activity never had a field for it.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
