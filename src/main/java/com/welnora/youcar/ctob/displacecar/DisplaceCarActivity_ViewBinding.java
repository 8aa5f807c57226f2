/*
 * Wires a DisplaceCarActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners that forward to
 * onClickTop or onViewClicked. Views that carry listeners are also kept in this object's own
 * fields. That lets unbind detach those listeners, null the activity's fields and mark the binding
 * as cleared; unbind may run only once per binding.
 */
package com.welnora.youcar.ctob.displacecar;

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

public class DisplaceCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DisplaceCarActivity target;

  /**
   * Views holding click listeners, kept here so unbind can remove the listeners; delete_ib and
   * btn_reset are stored only here, with no activity field.
   */
  private View titleBackTvRightView;
  private View titleBackIvView;
  private View goodsIvView;
  private View deleteIbView;
  private View btnResetView;

  public DisplaceCarActivity_ViewBinding(DisplaceCarActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DisplaceCarActivity_ViewBinding(final DisplaceCarActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_carCount, "field 'tvCarCount'", TextView.class);
    View view;
    // Lookup and cast are split here because the same view needs both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'titleBackTvRight' and method 'onClickTop'");
    target.titleBackTvRight = Utils.castView(view, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    titleBackTvRightView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap reaches onClickTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onClickTop'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.goodsImgLayout = Utils.findRequiredViewAsType(source, R.id.goodsImg_layout, "field 'goodsImgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_iv, "field 'goodsIv' and method 'onClickTop'");
    target.goodsIv = Utils.castView(view, R.id.goods_iv, "field 'goodsIv'", ImageView.class);
    goodsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    target.tvNotice4s = Utils.findRequiredViewAsType(source, R.id.tvNotice4s, "field 'tvNotice4s'", TextSwitcher.class);
    // No field is assigned for this view; its clicks share onClickTop with the title and goods
    // views, so that method must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.delete_ib, "method 'onClickTop'");
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTop(p0);
      }
    });
    // The reset button is the one view routed to onViewClicked instead of onClickTop.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisplaceCarActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.titleBackIv = null;
    target.goodsImgLayout = null;
    target.goodsIv = null;
    target.tvNotice4s = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through the final target parameter.
    titleBackTvRightView.setOnClickListener(null);
    titleBackTvRightView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    goodsIvView.setOnClickListener(null);
    goodsIvView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
