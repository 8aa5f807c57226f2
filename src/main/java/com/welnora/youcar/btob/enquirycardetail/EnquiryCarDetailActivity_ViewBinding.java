/*
 * Connects EnquiryCarDetailActivity to its layout. Each view is found by id under a root view,
 * cast to the expected type and stored in the activity's matching package-private field. unbind
 * reverses this by clearing every field and dropping the activity reference, so a binding can be
 * released only once.
 */
package com.welnora.youcar.btob.enquirycardetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnquiryCarDetailActivity_ViewBinding implements Unbinder {
  private EnquiryCarDetailActivity target;

  public EnquiryCarDetailActivity_ViewBinding(EnquiryCarDetailActivity target) {
    // Without an explicit root, the search runs under the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryCarDetailActivity_ViewBinding(EnquiryCarDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name identifies the binding in that error.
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
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    EnquiryCarDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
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
    target.tvSg = null;
    target.tvPriceLabel = null;
  }
}
