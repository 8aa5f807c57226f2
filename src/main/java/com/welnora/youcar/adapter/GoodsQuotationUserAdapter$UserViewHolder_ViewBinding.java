/*
 * Wires the eight view fields of a UserViewHolder to child views of its inflated item and later
 * clears them. The constructor finds each view by resource id through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the id is absent
 * or of the wrong class. unbind nulls the fields and the stored holder, and a second call throws.
 */
package com.welnora.youcar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsQuotationUserAdapter$UserViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings were
   * already released.
   */
  private GoodsQuotationUserAdapter.UserViewHolder target;

  @UiThread
  public GoodsQuotationUserAdapter$UserViewHolder_ViewBinding(
      GoodsQuotationUserAdapter.UserViewHolder target, View source) {
    this.target = target;

    // The view under head_iv must be a CircleImageView, not a plain ImageView, or the typed lookup
    // fails.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.quotePriceTv = Utils.findRequiredViewAsType(source, R.id.quotePrice_tv, "field 'quotePriceTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.transactionTv = Utils.findRequiredViewAsType(source, R.id.transaction_tv, "field 'transactionTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.chatTv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chatTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsQuotationUserAdapter.UserViewHolder target = this.target;
    // Reading the holder into a local before clearing the field lets the nulling below proceed
    // after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.quotePriceTv = null;
    target.tipTv = null;
    target.transactionTv = null;
    target.phoneTv = null;
    target.chatTv = null;
    target.timeTv = null;
  }
}
