/*
 * Binds CarBidSeeActivity's views and click handlers. The constructor looks up each required view
 * by id under the source view, casts it and stores it in the activity's fields. It also wires
 * debounced click listeners on five views to activity methods. unbind reverses this by nulling
 * those fields and removing the listeners, and it may run only once per binding.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBidSeeActivity_ViewBinding implements Unbinder {
  private CarBidSeeActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View btnView;

  private View constrainView;

  private View historyView;

  private View fromView;

  /**
   * tvMoreCircle has no field on the activity, so this is the binding's only reference to it.
   */
  private View moreCircleView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public CarBidSeeActivity_ViewBinding(CarBidSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarBidSeeActivity_ViewBinding(final CarBidSeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tvDischargeLevel = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'tvDischargeLevel'", TextView.class);
    target.tenderTv = Utils.findRequiredViewAsType(source, R.id.tender_tv, "field 'tenderTv'", TextView.class);
    target.tvCountdownNum = Utils.findRequiredViewAsType(source, R.id.tvCountdownNum, "field 'tvCountdownNum'", TextView.class);
    // Views that also take a click are found untyped first, so the same View can get the listener
    // and be kept for unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn' and method 'OnclickBtn'");
    target.viewBtn = Utils.castView(view, R.id.view_btn, "field 'viewBtn'", Button.class);
    btnView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so one double tap does not run
    // OnclickBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickBtn(p0);
      }
    });
    target.tvReleaseFrom = Utils.findRequiredViewAsType(source, R.id.tvReleaseFrom, "field 'tvReleaseFrom'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constrainCar, "field 'constrainCar' and method 'onClickDetail'");
    target.constrainCar = Utils.castView(view, R.id.constrainCar, "field 'constrainCar'", ConstraintLayout.class);
    constrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    target.linearCountdown = Utils.findRequiredViewAsType(source, R.id.linearCountdown, "field 'linearCountdown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onClickHistory'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistory(p0);
      }
    });
    target.tv_price_label = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tv_price_label'", TextView.class);
    target.tvBaoliuTv = Utils.findRequiredViewAsType(source, R.id.tvBaoliuTv, "field 'tvBaoliuTv'", TextView.class);
    target.tv_baoliuprice = Utils.findRequiredViewAsType(source, R.id.tv_baoliuprice, "field 'tv_baoliuprice'", TextView.class);
    // linearFrom and tvMoreCircle both call onClickMore, so the two views share one handler.
    view = Utils.findRequiredView(source, R.id.linearFrom, "field 'linearFrom' and method 'onClickMore'");
    target.linearFrom = Utils.castView(view, R.id.linearFrom, "field 'linearFrom'", LinearLayout.class);
    fromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    target.tvSellEndTime = Utils.findRequiredViewAsType(source, R.id.tvSellEndTime, "field 'tvSellEndTime'", TextView.class);
    target.tvPreviewtime = Utils.findRequiredViewAsType(source, R.id.tvPreviewtime, "field 'tvPreviewtime'", TextView.class);
    target.tvPreviewTip = Utils.findRequiredViewAsType(source, R.id.tvPreviewTip, "field 'tvPreviewTip'", TextView.class);
    target.tvPlateCity = Utils.findRequiredViewAsType(source, R.id.tvPlateCity, "field 'tvPlateCity'", TextView.class);
    // Bound only for its click: the description names a method and no field, and nothing is stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tvMoreCircle, "method 'onClickMore'");
    moreCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarBidSeeActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so after unbind the binding no longer refers to the
    // activity.
    this.target = null;

    target.titleBackTvRight = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.carIv = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.timeTv = null;
    target.tvDischargeLevel = null;
    target.tenderTv = null;
    target.tvCountdownNum = null;
    target.viewBtn = null;
    target.tvReleaseFrom = null;
    target.userNameTv = null;
    target.constrainCar = null;
    target.linearCountdown = null;
    target.btnHistory = null;
    target.tv_price_label = null;
    target.tvBaoliuTv = null;
    target.tv_baoliuprice = null;
    target.linearFrom = null;
    target.tvSellEndTime = null;
    target.tvPreviewtime = null;
    target.tvPreviewTip = null;
    target.tvPlateCity = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity as
    // target.
    btnView.setOnClickListener(null);
    btnView = null;
    constrainView.setOnClickListener(null);
    constrainView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    fromView.setOnClickListener(null);
    fromView = null;
    moreCircleView.setOnClickListener(null);
    moreCircleView = null;
  }
}
