/*
 * Binds DataFindWbDetailActivity's @BindView fields to views found by id under a source view. It
 * also wires taps on tvToDetail and on the share icon to onClickDetail and onClickShare through
 * debouncing listeners. The constructor must run before the activity reads any of those fields.
 * unbind reverses the work: it nulls every field and detaches both listeners, and it may be called
 * only once.
 */
package com.welnora.youcar.btob.data_find_wb_detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DataFindWbDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what signals that the bindings are already gone.
   */
  private DataFindWbDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvToDetailView;

  private View topDetailIvShareView;

  @UiThread
  public DataFindWbDetailActivity_ViewBinding(DataFindWbDetailActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFindWbDetailActivity_ViewBinding(final DataFindWbDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    target.recycleBase = Utils.findRequiredViewAsType(source, R.id.recycleBase, "field 'recycleBase'", RecyclerView.class);
    target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycleDetail, "field 'recycleDetail'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // Found first as a plain View so the same reference can be cast into the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tvToDetail, "field 'tvToDetail' and method 'onClickDetail'");
    target.tvToDetail = Utils.castView(view, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    tvToDetailView = view;
    // The debouncing listener drops further clicks that come in quick succession, so one rapid
    // double tap opens one action rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    target.tvAlreadyRunMili = Utils.findRequiredViewAsType(source, R.id.tvAlreadyRunMili, "field 'tvAlreadyRunMili'", TextView.class);
    target.tvEstimateRunMili = Utils.findRequiredViewAsType(source, R.id.tvEstimateRunMili, "field 'tvEstimateRunMili'", TextView.class);
    target.tvCarBody = Utils.findRequiredViewAsType(source, R.id.tvCarBody, "field 'tvCarBody'", TextView.class);
    target.tvImportRecord = Utils.findRequiredViewAsType(source, R.id.tvImportRecord, "field 'tvImportRecord'", TextView.class);
    target.tvMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceRecord, "field 'tvMaintenanceRecord'", TextView.class);
    target.tvWbDetail = Utils.findRequiredViewAsType(source, R.id.tvWbDetail, "field 'tvWbDetail'", TextView.class);
    target.linearCarBody = Utils.findRequiredViewAsType(source, R.id.linearCarBody, "field 'linearCarBody'", LinearLayout.class);
    target.lineImportRecord = Utils.findRequiredViewAsType(source, R.id.lineImportRecord, "field 'lineImportRecord'", LinearLayout.class);
    target.lineMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.lineMaintenanceRecord, "field 'lineMaintenanceRecord'", LinearLayout.class);
    target.lineWbDetail = Utils.findRequiredViewAsType(source, R.id.lineWbDetail, "field 'lineWbDetail'", LinearLayout.class);
    target.recycleCarBody = Utils.findRequiredViewAsType(source, R.id.recycleCarBody, "field 'recycleCarBody'", RecyclerView.class);
    target.recycleImportRecord = Utils.findRequiredViewAsType(source, R.id.recycleImportRecord, "field 'recycleImportRecord'", RecyclerView.class);
    target.recycleMaintenanceRecord = Utils.findRequiredViewAsType(source, R.id.recycleMaintenanceRecord, "field 'recycleMaintenanceRecord'", RecyclerView.class);
    target.recycleWbDetail = Utils.findRequiredViewAsType(source, R.id.recycleWbDetail, "field 'recycleWbDetail'", RecyclerView.class);
    target.recycleMili = Utils.findRequiredViewAsType(source, R.id.recycleMili, "field 'recycleMili'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'onClickShare'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    topDetailIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataFindWbDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.titleBackTvRight = null;
    target.recycleBase = null;
    target.recycleDetail = null;
    target.tvSearch = null;
    target.tvToDetail = null;
    target.tvAlreadyRunMili = null;
    target.tvEstimateRunMili = null;
    target.tvCarBody = null;
    target.tvImportRecord = null;
    target.tvMaintenanceRecord = null;
    target.tvWbDetail = null;
    target.linearCarBody = null;
    target.lineImportRecord = null;
    target.lineMaintenanceRecord = null;
    target.lineWbDetail = null;
    target.recycleCarBody = null;
    target.recycleImportRecord = null;
    target.recycleMaintenanceRecord = null;
    target.recycleWbDetail = null;
    target.recycleMili = null;
    target.topDetailIvShare = null;

    // Removing the listeners drops the views' references to the listeners, which hold the
    // activity.
    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    topDetailIvShareView.setOnClickListener(null);
    topDetailIvShareView = null;
  }
}
