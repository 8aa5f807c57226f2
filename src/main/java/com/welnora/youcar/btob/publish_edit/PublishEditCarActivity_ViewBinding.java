/*
 * Wires a PublishEditCarActivity to its inflated layout. The constructor looks up each required
 * view by id and casts it into the matching activity field. It also attaches debounced click
 * listeners or text watchers that forward events to the activity's handler methods. Every view
 * that gets a listener is also kept in this object's own fields, so unbind can later detach
 * exactly those listeners and watchers. unbind nulls every activity field, removes the listeners
 * and may succeed only once per binding. Construction needs the layout already in place, because
 * every lookup is required and fails on a missing id.
 */
package com.welnora.youcar.btob.publish_edit;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.widget.DrawableTextView;

/**
 * Implementing Unbinder lets the owner release all view references and listeners through a single
 * unbind call.
 */
public class PublishEditCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity: set in the constructor and cleared in unbind, where a null value marks a
   * binding that was already cleared.
   */
  private PublishEditCarActivity target;

  /**
   * Each View field here keeps a view that got a click listener or text watcher, so unbind can
   * still detach it after the activity's own field is nulled. Three of them (btnScanView,
   * carVideoLayoutView, publishBtnView) have no activity field at all.
   */
  private View tvAddDamageImageView;
  private View deleteIbView;
  /**
   * Watcher instances are stored because removeTextChangedListener needs the very object that was
   * added.
   */
  private TextWatcher vinEtTextWatcher;
  private View vinEtView;
  private View carBrandBtnView;
  private View btnCarPlaceView;
  private View licensePlateLayoutView;
  private View strongInsuranceLayoutView;
  private TextWatcher etCarDescribeTextWatcher;
  private View etCarDescribeView;
  private TextWatcher etCostPreparednessTextWatcher;
  private View etCostPreparednessView;
  private View btnScanView;
  private View carVideoLayoutView;
  private View publishBtnView;

  public PublishEditCarActivity_ViewBinding(PublishEditCarActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view is
    // reachable. Calling this before the layout is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is declared final because the anonymous listeners
   * below capture it. Each view must be found and cast before its listener is attached; the field
   * assignments are otherwise independent of one another.
   */
  public PublishEditCarActivity_ViewBinding(final PublishEditCarActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that also needs a listener, holding the uncast View
    // between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType finds the id under source and casts it in one step. The quoted
    // description only feeds the exception message when the id is missing or the type does not
    // match.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Views that need both a field and a handler are looked up once as a plain View. That View is
    // then cast for the activity field and kept uncast in this binding's field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_damage_image, "field 'tvAddDamageImage' and method 'onViewClicked'");
    target.tvAddDamageImage = Utils.castView(view, R.id.tv_add_damage_image, "field 'tvAddDamageImage'", TextView.class);
    tvAddDamageImageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight click targets other than the scan button share onViewClicked, so that handler
        // gets the clicked view and has to tell the sources apart from it.
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
    target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // playIb, unlike deleteIb just above, is bound only as a field and gets no listener from this
    // binding.
    target.playIb = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'playIb'", ImageButton.class);
    target.videoTip = Utils.findRequiredViewAsType(source, R.id.video_tip, "field 'videoTip'", DrawableTextView.class);
    target.rgConsignment = Utils.findRequiredViewAsType(source, R.id.rg_consignment, "field 'rgConsignment'", RadioGroup.class);
    target.rbConsignmentNo = Utils.findRequiredViewAsType(source, R.id.rb_consignment_no, "field 'rbConsignmentNo'", RadioButton.class);
    target.rbConsignmentYes = Utils.findRequiredViewAsType(source, R.id.rb_consignment_yes, "field 'rbConsignmentYes'", RadioButton.class);
    target.rgAccident = Utils.findRequiredViewAsType(source, R.id.rg_accident, "field 'rgAccident'", RadioGroup.class);
    target.rbAccidentNo = Utils.findRequiredViewAsType(source, R.id.rb_accident_no, "field 'rbAccidentNo'", RadioButton.class);
    target.rbAccidentYes = Utils.findRequiredViewAsType(source, R.id.rb_accident_yes, "field 'rbAccidentYes'", RadioButton.class);
    target.rvAccident = Utils.findRequiredViewAsType(source, R.id.accident_rv, "field 'rvAccident'", RecyclerView.class);
    target.vinLabel = Utils.findRequiredViewAsType(source, R.id.vin_label, "field 'vinLabel'", TextView.class);
    // The VIN input is bound for both a field and a watcher. Its description names the handler
    // too, so a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.et_vin, "field 'vinEt' and method 'vinAfterTextChanged'");
    target.vinEt = Utils.castView(view, R.id.et_vin, "field 'vinEt'", EditText.class);
    vinEtView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by
    // TextWatcher and left empty.
    vinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every edit, including programmatic setText on vinEt, so the handler also
        // fires when the activity fills the field itself.
        target.vinAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vinEtTextWatcher);
    target.scanTip = Utils.findRequiredViewAsType(source, R.id.scan_tip, "field 'scanTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_carBrand, "field 'carBrandBtn' and method 'onViewClicked'");
    target.carBrandBtn = Utils.castView(view, R.id.btn_carBrand, "field 'carBrandBtn'", Button.class);
    carBrandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price, mileage and displacement inputs get no watcher here, so edits to them raise no
    // callback through this binding.
    target.wholesalePriceEt = Utils.findRequiredViewAsType(source, R.id.et_wholesalePrice, "field 'wholesalePriceEt'", EditText.class);
    target.mileageEt = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'mileageEt'", EditText.class);
    target.displacementEt = Utils.findRequiredViewAsType(source, R.id.et_displacement, "field 'displacementEt'", EditText.class);
    target.rgDisplacement = Utils.findRequiredViewAsType(source, R.id.rg_displacement, "field 'rgDisplacement'", RadioGroup.class);
    target.rbDisplacementL = Utils.findRequiredViewAsType(source, R.id.rb_displacement_L, "field 'rbDisplacementL'", RadioButton.class);
    target.rbDisplacementT = Utils.findRequiredViewAsType(source, R.id.rb_displacement_T, "field 'rbDisplacementT'", RadioButton.class);
    target.rgFirstCar = Utils.findRequiredViewAsType(source, R.id.rg_firstCar, "field 'rgFirstCar'", RadioGroup.class);
    target.transferCountLayout = Utils.findRequiredViewAsType(source, R.id.transferCount_layout, "field 'transferCountLayout'", LinearLayout.class);
    target.transferCountEt = Utils.findRequiredViewAsType(source, R.id.et_transferCount, "field 'transferCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_carPlace, "field 'btnCarPlace' and method 'onViewClicked'");
    target.btnCarPlace = Utils.castView(view, R.id.btn_carPlace, "field 'btnCarPlace'", Button.class);
    btnCarPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four SlideSelectMenuLayout fields use the app's own widget class and are bound like
    // platform views. The cast fails if the layout declares a different class for these ids.
    target.dischargeLevelLayout = Utils.findRequiredViewAsType(source, R.id.dischargeLevel_layout, "field 'dischargeLevelLayout'", SlideSelectMenuLayout.class);
    target.fuelLayout = Utils.findRequiredViewAsType(source, R.id.fuel_layout, "field 'fuelLayout'", SlideSelectMenuLayout.class);
    target.vehicleTypeLayout = Utils.findRequiredViewAsType(source, R.id.vehicleType_layout, "field 'vehicleTypeLayout'", SlideSelectMenuLayout.class);
    target.bodyColorLayout = Utils.findRequiredViewAsType(source, R.id.bodyColor_layout, "field 'bodyColorLayout'", SlideSelectMenuLayout.class);
    target.vehicleClickLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_click_layout, "field 'vehicleClickLayout'", LinearLayout.class);
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    target.rvInteriorDecoration = Utils.findRequiredViewAsType(source, R.id.rv_interior_decoration, "field 'rvInteriorDecoration'", RecyclerView.class);
    target.rvWorkingCondition = Utils.findRequiredViewAsType(source, R.id.rv_working_condition, "field 'rvWorkingCondition'", RecyclerView.class);
    target.linearAllVehicle = Utils.findRequiredViewAsType(source, R.id.linear_all_vehicle, "field 'linearAllVehicle'", LinearLayout.class);
    target.linearModuleVehicle = Utils.findRequiredViewAsType(source, R.id.linear_module_vehicle, "field 'linearModuleVehicle'", LinearLayout.class);
    target.rgLicensePlate = Utils.findRequiredViewAsType(source, R.id.rg_licensePlate, "field 'rgLicensePlate'", RadioGroup.class);
    target.rbLicensePlateYes = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_yes, "field 'rbLicensePlateYes'", RadioButton.class);
    target.rbLicensePlateNo = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_no, "field 'rbLicensePlateNo'", RadioButton.class);
    // The whole LinearLayout row is the click target; btnLicensePlate below is bound as a plain
    // field without a listener.
    view = Utils.findRequiredView(source, R.id.licensePlate_layout, "field 'licensePlateLayout' and method 'onViewClicked'");
    target.licensePlateLayout = Utils.castView(view, R.id.licensePlate_layout, "field 'licensePlateLayout'", LinearLayout.class);
    licensePlateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnLicensePlate = Utils.findRequiredViewAsType(source, R.id.btn_licensePlate, "field 'btnLicensePlate'", Button.class);
    target.rgManufacturer = Utils.findRequiredViewAsType(source, R.id.rg_manufacturer, "field 'rgManufacturer'", RadioGroup.class);
    target.rgTransmissionCase = Utils.findRequiredViewAsType(source, R.id.rg_transmission_case, "field 'rgTransmissionCase'", RadioGroup.class);
    target.rgStrongInsurance = Utils.findRequiredViewAsType(source, R.id.rg_strong_insurance, "field 'rgStrongInsurance'", RadioGroup.class);
    // Same pattern as the license plate row: the layout row takes the click, and
    // btnStrongInsurance is a plain field.
    view = Utils.findRequiredView(source, R.id.strong_insurance_layout, "field 'strongInsuranceLayout' and method 'onViewClicked'");
    target.strongInsuranceLayout = Utils.castView(view, R.id.strong_insurance_layout, "field 'strongInsuranceLayout'", LinearLayout.class);
    strongInsuranceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnStrongInsurance = Utils.findRequiredViewAsType(source, R.id.btn_strong_insurance, "field 'btnStrongInsurance'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_carDescribe, "field 'etCarDescribe' and method 'describeAfterTextChanged'");
    target.etCarDescribe = Utils.castView(view, R.id.et_carDescribe, "field 'etCarDescribe'", EditText.class);
    etCarDescribeView = view;
    etCarDescribeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.describeAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etCarDescribeTextWatcher);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    // This watcher forwards to an activity method named plain afterTextChanged, which is separate
    // from the TextWatcher callback of the same name.
    view = Utils.findRequiredView(source, R.id.et_cost_preparedness, "field 'etCostPreparedness' and method 'afterTextChanged'");
    target.etCostPreparedness = Utils.castView(view, R.id.et_cost_preparedness, "field 'etCostPreparedness'", EditText.class);
    etCostPreparednessView = view;
    etCostPreparednessTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The explicit target prefix calls the activity's method. Without it, the call would
        // resolve to this anonymous watcher's own afterTextChanged and recurse.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etCostPreparednessTextWatcher);
    target.costPreparednessDesLayout = Utils.findRequiredViewAsType(source, R.id.cost_preparedness_desLayout, "field 'costPreparednessDesLayout'", LinearLayout.class);
    target.etCostPreparednessDes = Utils.findRequiredViewAsType(source, R.id.et_cost_preparedness_des, "field 'etCostPreparednessDes'", EditText.class);
    target.shareMallLayout = Utils.findRequiredViewAsType(source, R.id.share_mall_layout, "field 'shareMallLayout'", LinearLayout.class);
    target.swShallWeChat = Utils.findRequiredViewAsType(source, R.id.sw_share_weChat, "field 'swShallWeChat'", SwitchCompat.class);
    target.swShareWholesaleMall = Utils.findRequiredViewAsType(source, R.id.sw_share_wholesale, "field 'swShareWholesaleMall'", SwitchCompat.class);
    target.swShareMall = Utils.findRequiredViewAsType(source, R.id.sw_share_mall, "field 'swShareMall'", SwitchCompat.class);
    target.retailPriceLayout = Utils.findRequiredViewAsType(source, R.id.retail_price_layout, "field 'retailPriceLayout'", LinearLayout.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retailPrice, "field 'etRetailPrice'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_totalPrice, "field 'etTotalPrice'", EditText.class);
    target.rgBuyType = Utils.findRequiredViewAsType(source, R.id.rg_buyType, "field 'rgBuyType'", RadioGroup.class);
    target.downPaymentLayout = Utils.findRequiredViewAsType(source, R.id.downPayment_layout, "field 'downPaymentLayout'", LinearLayout.class);
    target.etDownPayment = Utils.findRequiredViewAsType(source, R.id.et_downPayment, "field 'etDownPayment'", EditText.class);
    target.wholesalePriceLayout = Utils.findRequiredViewAsType(source, R.id.wholesale_price_layout, "field 'wholesalePriceLayout'", LinearLayout.class);
    target.lineShare = Utils.findRequiredViewAsType(source, R.id.line_share, "field 'lineShare'", LinearLayout.class);
    // Bound only for its click, with no activity field, so btnScanView is the sole reference
    // unbind has for detaching this listener.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanCarNum'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCarNum(p0);
      }
    });
    // The video row and publish button below follow the same method-only pattern, both routed into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.car_video_layout, "method 'onViewClicked'");
    carVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onViewClicked'");
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener this binding attached, so
   * the views stop holding anonymous listeners that capture the activity.
   */
  @Override
  public void unbind() {
    PublishEditCarActivity target = this.target;
    // A null target means unbind already ran. A repeat call throws here instead of reaching the
    // listener fields, which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above, even if a step below throws
    // part way.
    this.target = null;

    // After these assignments, activity code that reads the bound fields gets null rather than
    // views of a torn-down layout.
    target.scrollView = null;
    target.tvAddDamageImage = null;
    target.tvTip = null;
    target.rvPhoto = null;
    target.videoIv = null;
    target.deleteIb = null;
    target.playIb = null;
    target.videoTip = null;
    target.rgConsignment = null;
    target.rbConsignmentNo = null;
    target.rbConsignmentYes = null;
    target.rgAccident = null;
    target.rbAccidentNo = null;
    target.rbAccidentYes = null;
    target.rvAccident = null;
    target.vinLabel = null;
    target.vinEt = null;
    target.scanTip = null;
    target.carBrandBtn = null;
    target.wholesalePriceEt = null;
    target.mileageEt = null;
    target.displacementEt = null;
    target.rgDisplacement = null;
    target.rbDisplacementL = null;
    target.rbDisplacementT = null;
    target.rgFirstCar = null;
    target.transferCountLayout = null;
    target.transferCountEt = null;
    target.btnCarPlace = null;
    target.dischargeLevelLayout = null;
    target.fuelLayout = null;
    target.vehicleTypeLayout = null;
    target.bodyColorLayout = null;
    target.vehicleClickLayout = null;
    target.rvAppearance = null;
    target.rvInteriorDecoration = null;
    target.rvWorkingCondition = null;
    target.linearAllVehicle = null;
    target.linearModuleVehicle = null;
    target.rgLicensePlate = null;
    target.rbLicensePlateYes = null;
    target.rbLicensePlateNo = null;
    target.licensePlateLayout = null;
    target.btnLicensePlate = null;
    target.rgManufacturer = null;
    target.rgTransmissionCase = null;
    target.rgStrongInsurance = null;
    target.strongInsuranceLayout = null;
    target.btnStrongInsurance = null;
    target.etCarDescribe = null;
    target.limitTv = null;
    target.etCostPreparedness = null;
    target.costPreparednessDesLayout = null;
    target.etCostPreparednessDes = null;
    target.shareMallLayout = null;
    target.swShallWeChat = null;
    target.swShareWholesaleMall = null;
    target.swShareMall = null;
    target.retailPriceLayout = null;
    target.etRetailPrice = null;
    target.etTotalPrice = null;
    target.rgBuyType = null;
    target.downPaymentLayout = null;
    target.etDownPayment = null;
    target.wholesalePriceLayout = null;
    target.lineShare = null;

    // Listeners are detached through this binding's own View fields, since the activity's fields
    // were just nulled. Each field is cleared only after its listener is removed.
    tvAddDamageImageView.setOnClickListener(null);
    tvAddDamageImageView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
    ((TextView) vinEtView).removeTextChangedListener(vinEtTextWatcher);
    // The removal just above took the stored watcher instance; a new TextWatcher object would not
    // match and would leave the original attached.
    vinEtTextWatcher = null;
    vinEtView = null;
    carBrandBtnView.setOnClickListener(null);
    carBrandBtnView = null;
    btnCarPlaceView.setOnClickListener(null);
    btnCarPlaceView = null;
    licensePlateLayoutView.setOnClickListener(null);
    licensePlateLayoutView = null;
    strongInsuranceLayoutView.setOnClickListener(null);
    strongInsuranceLayoutView = null;
    ((TextView) etCarDescribeView).removeTextChangedListener(etCarDescribeTextWatcher);
    etCarDescribeTextWatcher = null;
    etCarDescribeView = null;
    ((TextView) etCostPreparednessView).removeTextChangedListener(etCostPreparednessTextWatcher);
    etCostPreparednessTextWatcher = null;
    etCostPreparednessView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    carVideoLayoutView.setOnClickListener(null);
    carVideoLayoutView = null;
    // The three method-only views are released here as well; nothing else in this class or the
    // activity's bound fields refers to them.
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}
