/*
 * Wires the eight view fields of a GoodViewHolder to child views of its inflated item and later
 * clears them. The constructor looks up each field by resource id with ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field if that id is missing
 * or holds another view type. unbind nulls every field and the stored holder, so it works once per
 * binding.
 */
package com.welnora.youcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class GoodsQuotationUserAdapter$GoodViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private GoodsQuotationUserAdapter.GoodViewHolder target;

  @UiThread
  public GoodsQuotationUserAdapter$GoodViewHolder_ViewBinding(
      GoodsQuotationUserAdapter.GoodViewHolder target, View source) {
    this.target = target;

    // The id lookup searches only inside source, so these ids must exist in the layout inflated
    // for the good row.
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoTv'", TextView.class);
    target.dischargeLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'dischargeLevelTv'", TextView.class);
    target.consignmentTv = Utils.findRequiredViewAsType(source, R.id.tv_consignment, "field 'consignmentTv'", TextView.class);
    target.sgTv = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'sgTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsQuotationUserAdapter.GoodViewHolder target = this.target;
    // A second unbind throws instead of doing nothing; the holder is read into a local first so
    // its fields can still be nulled after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.infoTv = null;
    target.dischargeLevelTv = null;
    target.consignmentTv = null;
    target.sgTv = null;
    target.timeTv = null;
  }
}
