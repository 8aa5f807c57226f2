/*
 * Connects GoodsDirectActivity's fields and save button to the views of its layout. The
 * constructor looks up each required view by id, assigns it to the activity, and attaches a
 * debounced click handler to the save button that calls onViewClicked. unbind clears all of it.
 */
package com.welnora.youcar.btob.goods_direct;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class GoodsDirectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GoodsDirectActivity target;

  private View retailBtn;

  public GoodsDirectActivity_ViewBinding(GoodsDirectActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDirectActivity_ViewBinding(final GoodsDirectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retailPrice, "field 'etRetailPrice'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_totalPrice, "field 'etTotalPrice'", EditText.class);
    target.rgBuyType = Utils.findRequiredViewAsType(source, R.id.rg_buyType, "field 'rgBuyType'", RadioGroup.class);
    target.downPaymentLayout = Utils.findRequiredViewAsType(source, R.id.downPayment_layout, "field 'downPaymentLayout'", LinearLayout.class);
    target.etDownPayment = Utils.findRequiredViewAsType(source, R.id.et_downPayment, "field 'etDownPayment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retail_btn, "method 'onViewClicked'");
    retailBtn = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps start
    // only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDirectActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.etRetailPrice = null;
    target.etTotalPrice = null;
    target.rgBuyType = null;
    target.downPaymentLayout = null;
    target.etDownPayment = null;

    // Removes the listener so the button no longer refers back to the activity.
    retailBtn.setOnClickListener(null);
    retailBtn = null;
  }
}
