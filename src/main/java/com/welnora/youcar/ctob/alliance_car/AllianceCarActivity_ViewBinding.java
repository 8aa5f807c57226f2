/*
 * Connects AllianceCarActivity's view fields and click handlers to views in its layout, and undoes
 * that connection on unbind. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps the view in a private field
 * and installs a DebouncingOnClickListener that forwards to onClickTop, onClickBtn, onClickService
 * or onViewClicked. unbind nulls every target field, removes each listener and drops the kept
 * views, so it can run only once per binding.
 */
package com.welnora.youcar.ctob.alliance_car;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllianceCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already cleared.
   */
  private AllianceCarActivity target;

  /**
   * Views kept only so unbind can remove the listeners installed on them.
   */
  private View titleBackTvRightClick;
  private View cityClick;
  private View titleBackIvClick;
  private View goodsIvClick;
  private View tvQrcodeClick;
  private View tvServiePriceClick;
  private View deleteIbClick;
  private View btnResetClick;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the activity's
   * whole window.
   */
  public AllianceCarActivity_ViewBinding(AllianceCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllianceCarActivity_ViewBinding(final AllianceCarActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a click listener, or a listener
    // alone.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description only feeds that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_carCount, "field 'tvCarCount'", TextView.class);
    // Looked up untyped first because the same view also receives a click listener, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'titleBackTvRight' and method 'onClickTop'");
    target.titleBackTvRight = Utils.castView(view, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    titleBackTvRightClick = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which passes the
    // tapped view on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCityView, "field 'tvCityView' and method 'onClickTop'");
    target.tvCityView = Utils.castView(view, R.id.tvCityView, "field 'tvCityView'", TextView.class);
    cityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onClickTop'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.goodsImgLayout = Utils.findRequiredViewAsType(source, R.id.goodsImg_layout, "field 'goodsImgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_iv, "field 'goodsIv' and method 'onClickTop'");
    target.goodsIv = Utils.castView(view, R.id.goods_iv, "field 'goodsIv'", ImageView.class);
    goodsIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.tvNotice4s = Utils.findRequiredViewAsType(source, R.id.tvNotice4s, "field 'tvNotice4s'", TextSwitcher.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mNoticeTv'", TextSwitcher.class);
    target.linearNotify = Utils.findRequiredViewAsType(source, R.id.linearNotify, "field 'linearNotify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvQrcode, "field 'tvQrcode' and method 'onClickBtn'");
    target.tvQrcode = Utils.castView(view, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
    tvQrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The service price, delete and reset views are bound for clicks only and get no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.tvServiePrice, "method 'onClickService'");
    tvServiePriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickService(p0);
      }
    });
    // Five views forward to onClickTop, whose only argument is the tapped view.
    view = Utils.findRequiredView(source, R.id.delete_ib, "method 'onClickTop'");
    deleteIbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceCarActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.titleTv = null;
    target.mDropDownMenu = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.flowLayout = null;
    target.filterLayout = null;
    target.tvCarCount = null;
    target.titleBackTvRight = null;
    target.numTv = null;
    target.tvCityView = null;
    target.tvnum = null;
    target.titleBackIv = null;
    target.goodsImgLayout = null;
    target.goodsIv = null;
    target.tvNotice4s = null;
    target.mNoticeTv = null;
    target.linearNotify = null;
    target.tvQrcode = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity through the captured target.
    titleBackTvRightClick.setOnClickListener(null);
    titleBackTvRightClick = null;
    cityClick.setOnClickListener(null);
    cityClick = null;
    titleBackIvClick.setOnClickListener(null);
    titleBackIvClick = null;
    goodsIvClick.setOnClickListener(null);
    goodsIvClick = null;
    tvQrcodeClick.setOnClickListener(null);
    tvQrcodeClick = null;
    tvServiePriceClick.setOnClickListener(null);
    tvServiePriceClick = null;
    deleteIbClick.setOnClickListener(null);
    deleteIbClick = null;
    btnResetClick.setOnClickListener(null);
    btnResetClick = null;
  }
}
