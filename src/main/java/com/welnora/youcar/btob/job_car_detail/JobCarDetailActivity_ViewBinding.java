/*
 * Binds the activity's view fields to views found by id and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * whatever root it is given. Each lookup is required, so a missing id or a wrong view type fails
 * at bind time with a message naming the field.
 */
package com.welnora.youcar.btob.job_car_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which marks the bindings as cleared.
   */
  private JobCarDetailActivity target;

  @UiThread
  public JobCarDetailActivity_ViewBinding(JobCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCarDetailActivity_ViewBinding(JobCarDetailActivity target, View source) {
    this.target = target;

    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDischargeLevel = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'tvDischargeLevel'", TextView.class);
    target.tvConsignment = Utils.findRequiredViewAsType(source, R.id.tv_consignment, "field 'tvConsignment'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCarDetailActivity target = this.target;
    // unbind works only once: the target is dropped before the fields are nulled, so a second call
    // throws instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.carIv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvInfo = null;
    target.tvDischargeLevel = null;
    target.tvConsignment = null;
    target.timeTv = null;
  }
}
