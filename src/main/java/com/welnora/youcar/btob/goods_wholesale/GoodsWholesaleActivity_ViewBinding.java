/*
 * Connects the wholesale screen's layout to the activity: each view is found by resource id inside
 * a root view and stored in a field of the activity, and taps and text edits are forwarded to the
 * activity's methods. The constructor must run after the layout is in place, because every lookup
 * is required and fails when its id is absent. unbind() undoes the work by clearing the activity's
 * view fields and detaching every listener the constructor attached. It may run only once per
 * binding.
 */
package com.welnora.youcar.btob.goods_wholesale;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class GoodsWholesaleActivity_ViewBinding implements Unbinder {

  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private GoodsWholesaleActivity target;

  /**
   * Each stored View below belongs to a view that received a listener, so unbind() can detach the
   * listener without looking the view up again.
   */
  private View tvAddDamageImageView;

  private View vinEtView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * exact object that was added.
   */
  private TextWatcher vinEtTextWatcher;

  private View etCostPreparednessView;

  private TextWatcher etCostPreparednessTextWatcher;

  private View btnScanView;

  private View wholesaleBtnView;

  public GoodsWholesaleActivity_ViewBinding(GoodsWholesaleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsWholesaleActivity_ViewBinding(final GoodsWholesaleActivity target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error about a missing view
    // identifies both uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_add_damage_image, "field 'tvAddDamageImage' and method 'onDamageViewClicked'");
    target.tvAddDamageImage = Utils.castView(view, R.id.tv_add_damage_image, "field 'tvAddDamageImage'", TextView.class);
    tvAddDamageImageView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not call
    // onDamageViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDamageViewClicked(p0);
      }
    });
    target.wholesalePriceEt = Utils.findRequiredViewAsType(source, R.id.et_wholesalePrice, "field 'wholesalePriceEt'", EditText.class);
    target.vinLabel = Utils.findRequiredViewAsType(source, R.id.vin_label, "field 'vinLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_vin, "field 'vinEt' and method 'vinAfterTextChanged'");
    target.vinEt = Utils.castView(view, R.id.et_vin, "field 'vinEt'", EditText.class);
    vinEtView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by
    // TextWatcher but do nothing here.
    vinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Receives the full edited text after each change to the VIN field, including programmatic
        // setText calls.
        target.vinAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vinEtTextWatcher);
    target.scanTip = Utils.findRequiredViewAsType(source, R.id.scan_tip, "field 'scanTip'", TextView.class);
    target.rgConsignment = Utils.findRequiredViewAsType(source, R.id.rg_consignment, "field 'rgConsignment'", RadioGroup.class);
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    target.rvInteriorDecoration = Utils.findRequiredViewAsType(source, R.id.rv_interior_decoration, "field 'rvInteriorDecoration'", RecyclerView.class);
    target.rvWorkingCondition = Utils.findRequiredViewAsType(source, R.id.rv_working_condition, "field 'rvWorkingCondition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_cost_preparedness, "field 'etCostPreparedness' and method 'afterTextChanged'");
    target.etCostPreparedness = Utils.castView(view, R.id.et_cost_preparedness, "field 'etCostPreparedness'", EditText.class);
    etCostPreparednessView = view;
    // Works the same way as the VIN watcher, but forwards to the activity's method named
    // afterTextChanged.
    etCostPreparednessTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etCostPreparednessTextWatcher);
    target.costPreparednessDesLayout = Utils.findRequiredViewAsType(source, R.id.cost_preparedness_desLayout, "field 'costPreparednessDesLayout'", LinearLayout.class);
    target.etCostPreparednessDes = Utils.findRequiredViewAsType(source, R.id.et_cost_preparedness_des, "field 'etCostPreparednessDes'", EditText.class);
    // The scan and wholesale buttons have no activity fields; only their click methods are bound,
    // so the view is kept here only for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanCarNum'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCarNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wholesale_btn, "method 'onWholesaleClick'");
    wholesaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWholesaleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsWholesaleActivity target = this.target;
    // A second unbind() fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views that are about to be
    // released.
    target.tvTip = null;
    target.tvAddDamageImage = null;
    target.wholesalePriceEt = null;
    target.vinLabel = null;
    target.vinEt = null;
    target.scanTip = null;
    target.rgConsignment = null;
    target.rvAppearance = null;
    target.rvInteriorDecoration = null;
    target.rvWorkingCondition = null;
    target.etCostPreparedness = null;
    target.costPreparednessDesLayout = null;
    target.etCostPreparednessDes = null;

    // The listeners are detached before the stored views are nulled, because these fields are the
    // only references the binding keeps to those views.
    tvAddDamageImageView.setOnClickListener(null);
    tvAddDamageImageView = null;
    ((TextView) vinEtView).removeTextChangedListener(vinEtTextWatcher);
    vinEtTextWatcher = null;
    vinEtView = null;
    ((TextView) etCostPreparednessView).removeTextChangedListener(etCostPreparednessTextWatcher);
    etCostPreparednessTextWatcher = null;
    etCostPreparednessView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    wholesaleBtnView.setOnClickListener(null);
    wholesaleBtnView = null;
  }
}
