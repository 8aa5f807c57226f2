/*
 * Binds the views of PublishCarActivity's layout to the activity's fields and attaches click and
 * text listeners that call the activity's handler methods. unbind undoes all of this. The
 * constructor looks up each id under a root view and casts it to the field's declared type, in a
 * single pass down the layout. Every view that gets a listener is also stored in a field of this
 * binding, so unbind can detach exactly what was attached. The call order is one construction
 * followed by at most one unbind; a second unbind throws.
 */
package com.welnora.youcar.btob.publish;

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
 * The binding object holds state only between construction and unbind. After unbind, target and
 * every listener-bearing view field are null.
 */
public class PublishCarActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. unbind treats a null value here
     * as "already cleared" and rejects the call.
     */
    private PublishCarActivity target;

    /**
     * Each View field below keeps a view that received a listener, so the listener can be removed
     * later. Views that only fill an activity field are not kept here.
     */
    private View view2131298147;
    private View view2131296572;
    private View view2131296677;
    /**
     * The watcher object itself is stored because removeTextChangedListener needs the same
     * instance that was added; a new watcher would not match.
     */
    private TextWatcher view2131296677TextWatcher;
    private View view2131296412;
    private View view2131296413;
    private View view2131296924;
    private View view2131297814;
    private View view2131296650;
    private TextWatcher view2131296650TextWatcher;
    private View view2131296653;
    private TextWatcher view2131296653TextWatcher;
    private View view2131297239;
    private View view2131296465;
    private View view2131296423;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity
     * window. The layout must already be set, or the first required lookup throws.
     */
    public PublishCarActivity_ViewBinding(PublishCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in layout order. If a required view is missing or has the wrong type,
     * Utils throws partway through. Fields bound before that point stay set, and no unbind is
     * possible because the object was never returned.
     */
    public PublishCarActivity_ViewBinding(final PublishCarActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a typed field and a listener; it
        // is reassigned before every such use.
        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // The description string is used only to build the exception message when the id is
        // missing or the cast fails; it does not affect binding.
        view = Utils.findRequiredView(source, R.id.tv_add_damage_image, "field 'tvAddDamageImage' and method 'onViewClicked'");
        target.tvAddDamageImage = Utils.castView(view, R.id.tv_add_damage_image, "field 'tvAddDamageImage'", TextView.class);
        view2131298147 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
        // debouncing listener is still pending. Rapid taps on two bound views therefore reach the
        // activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener here calls onViewClicked, except the one on btn_scan. The
                // handler must tell views apart by the View argument, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener are only assigned to the activity; this binding keeps no
        // reference to them.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
        target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
        view2131296572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // The VIN field gets both a typed field and a watcher. Its handler runs after every edit,
        // including text set from code with setText.
        view = Utils.findRequiredView(source, R.id.et_vin, "field 'vinEt' and method 'vinAfterTextChanged'");
        target.vinEt = Utils.castView(view, R.id.et_vin, "field 'vinEt'", EditText.class);
        view2131296677 = view;
        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and are left empty.
        view2131296677TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the live Editable. If the handler changes s, this watcher fires again
                // with the new text, so the handler must stop re-entering itself.
                target.vinAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296677TextWatcher);
        target.scanTip = Utils.findRequiredViewAsType(source, R.id.scan_tip, "field 'scanTip'", TextView.class);
        // The car brand button is clicked into the shared onViewClicked handler like the other
        // buttons.
        view = Utils.findRequiredView(source, R.id.btn_carBrand, "field 'carBrandBtn' and method 'onViewClicked'");
        target.carBrandBtn = Utils.castView(view, R.id.btn_carBrand, "field 'carBrandBtn'", Button.class);
        view2131296412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four layouts are only looked up and cast to SlideSelectMenuLayout; any selection
        // callbacks on them are set up elsewhere, not here.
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
        // A LinearLayout is clickable as a whole here. The click reaches onViewClicked with the
        // layout itself as the View argument, not a child.
        view = Utils.findRequiredView(source, R.id.licensePlate_layout, "field 'licensePlateLayout' and method 'onViewClicked'");
        target.licensePlateLayout = Utils.castView(view, R.id.licensePlate_layout, "field 'licensePlateLayout'", LinearLayout.class);
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnLicensePlate = Utils.findRequiredViewAsType(source, R.id.btn_licensePlate, "field 'btnLicensePlate'", Button.class);
        target.rgManufacturer = Utils.findRequiredViewAsType(source, R.id.rg_manufacturer, "field 'rgManufacturer'", RadioGroup.class);
        target.rgTransmissionCase = Utils.findRequiredViewAsType(source, R.id.rg_transmission_case, "field 'rgTransmissionCase'", RadioGroup.class);
        target.rgStrongInsurance = Utils.findRequiredViewAsType(source, R.id.rg_strong_insurance, "field 'rgStrongInsurance'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.strong_insurance_layout, "field 'strongInsuranceLayout' and method 'onViewClicked'");
        target.strongInsuranceLayout = Utils.castView(view, R.id.strong_insurance_layout, "field 'strongInsuranceLayout'", LinearLayout.class);
        view2131297814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnStrongInsurance = Utils.findRequiredViewAsType(source, R.id.btn_strong_insurance, "field 'btnStrongInsurance'", Button.class);
        // The description field's watcher forwards each finished edit to describeAfterTextChanged.
        view = Utils.findRequiredView(source, R.id.et_carDescribe, "field 'etCarDescribe' and method 'describeAfterTextChanged'");
        target.etCarDescribe = Utils.castView(view, R.id.et_carDescribe, "field 'etCarDescribe'", EditText.class);
        view2131296650 = view;
        view2131296650TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit to the description text, so any work in the handler repeats
                // once per keystroke.
                target.describeAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296650TextWatcher);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
        // The cost field's handler is an activity method also named afterTextChanged. It is a
        // different method from the watcher callback that calls it.
        view = Utils.findRequiredView(source, R.id.et_cost_preparedness, "field 'etCostPreparedness' and method 'afterTextChanged'");
        target.etCostPreparedness = Utils.castView(view, R.id.et_cost_preparedness, "field 'etCostPreparedness'", EditText.class);
        view2131296653 = view;
        view2131296653TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This calls the activity's method, not the enclosing watcher's, because the call
                // goes through target.
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296653TextWatcher);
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
        // The publish button uses the same debounced onViewClicked path, so a fast double tap
        // triggers one call.
        view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn' and method 'onViewClicked'");
        target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", Button.class);
        view2131297239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wholesalePriceLayout = Utils.findRequiredViewAsType(source, R.id.wholesale_price_layout, "field 'wholesalePriceLayout'", LinearLayout.class);
        target.lineShare = Utils.findRequiredViewAsType(source, R.id.line_share, "field 'lineShare'", LinearLayout.class);
        // car_video_layout has no activity field. It is bound only for its click listener and kept
        // here so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.car_video_layout, "method 'onViewClicked'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_scan is the only view routed to scanCarNum instead of onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanCarNum'");
        view2131296423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanCarNum(v);
            }
        });
    }

    /**
     * Must be called at most once, and only on a fully constructed binding; every view field is
     * dereferenced without a null check.
     */
    @Override
    public void unbind() {
        PublishCarActivity target = this.target;
        // A second call fails here, before any already-null view field is dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call sees null and stops at the check
        // above.
        this.target = null;

        // Activity fields are nulled so they no longer hold the layout's views. Any later use of
        // them in the activity fails with NullPointerException.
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
        target.publishBtn = null;
        target.wholesalePriceLayout = null;
        target.lineShare = null;

        // Each listener captures target, so detaching it stops the view from holding the activity
        // through that listener.
        view2131298147.setOnClickListener(null);
        view2131298147 = null;
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        ((TextView) view2131296677).removeTextChangedListener(view2131296677TextWatcher);
        // The watcher reference is dropped only after the removal above. Nulling it first would
        // pass null to removeTextChangedListener and leave the real watcher attached.
        view2131296677TextWatcher = null;
        view2131296677 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131297814.setOnClickListener(null);
        view2131297814 = null;
        ((TextView) view2131296650).removeTextChangedListener(view2131296650TextWatcher);
        // Same order as for the VIN watcher: remove using the stored instance, then clear both
        // fields.
        view2131296650TextWatcher = null;
        view2131296650 = null;
        ((TextView) view2131296653).removeTextChangedListener(view2131296653TextWatcher);
        // The cost field's watcher is removed the same way, so the activity's afterTextChanged is
        // no longer called after unbind.
        view2131296653TextWatcher = null;
        view2131296653 = null;
        view2131297239.setOnClickListener(null);
        view2131297239 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
        // btn_scan is the last view detached; after this line every listener attached by the
        // constructor has been removed.
        view2131296423.setOnClickListener(null);
        view2131296423 = null;
    }
}
