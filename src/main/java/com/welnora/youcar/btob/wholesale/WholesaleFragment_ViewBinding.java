/*
 * Binds the views of a WholesaleFragment and wires up its clicks. The constructor looks up each
 * required view in the source layout and stores it in the fragment's fields. It also attaches
 * debounced click listeners to five views, all forwarding to target.onViewClicked. unbind reverses
 * this by nulling the fragment's fields and detaching those listeners. The five listener views are
 * kept in this object's own fields only so that unbind can detach them.
 */
package com.welnora.youcar.btob.wholesale;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WholesaleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the binding as cleared.
   */
  private WholesaleFragment target;

  private View topTvLocationView;

  private View goodsIvView;

  private View btnResetView;

  private View topEtSearchView;

  private View deleteIbView;

  public WholesaleFragment_ViewBinding(final WholesaleFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView fails with an exception quoting the
    // description string, so every id here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.top_tv_location, "field 'topTvLocation' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the fragment.
    target.topTvLocation = Utils.castView(view, R.id.top_tv_location, "field 'topTvLocation'", TextView.class);
    topTvLocationView = view;
    // Debounced listener. onViewClicked receives the clicked view and is shared with the other
    // four click sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_carCount, "field 'tvCarCount'", TextView.class);
    target.goodsImgLayout = Utils.findRequiredViewAsType(source, R.id.goodsImg_layout, "field 'goodsImgLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_iv, "field 'goodsIv' and method 'onViewClicked'");
    target.goodsIv = Utils.castView(view, R.id.goods_iv, "field 'goodsIv'", ImageView.class);
    goodsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset, search and delete views are bound for clicks only and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_et_search, "method 'onViewClicked'");
    topEtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib, "method 'onViewClicked'");
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholesaleFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvLocation = null;
    target.numTv = null;
    target.mDropDownMenu = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.flowLayout = null;
    target.filterLayout = null;
    target.tvCarCount = null;
    target.goodsImgLayout = null;
    target.goodsIv = null;

    // Listeners are detached so the views no longer reference this binding or the fragment after
    // unbind.
    topTvLocationView.setOnClickListener(null);
    topTvLocationView = null;
    goodsIvView.setOnClickListener(null);
    goodsIvView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    topEtSearchView.setOnClickListener(null);
    topEtSearchView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
  }
}
