/*
 * Connects an edit screen's layout to its activity with ButterKnife: each widget is looked up by
 * resource id, checked against its expected type and stored in a field of the activity, and taps
 * and text edits are forwarded to the activity's handler methods. The constructor does all of the
 * binding in one pass, and unbind() reverses it. The activity must already have its content view
 * set when binding runs, because every lookup here is required and a missing id fails at once.
 * Several handlers are shared by many widgets, so the activity tells the callers apart by the view
 * it receives. The binding keeps its own references to every widget that has a listener so that
 * unbind can detach those listeners again.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import android.support.constraint.ConstraintLayout;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.widget.DrawableTextView;

/**
 * Holds the only links between the activity and its bound widgets, other than the activity's own
 * fields. Each instance is meant to be used once: bind in the constructor, then call unbind a
 * single time.
 */
public class PublishBidCarEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value marks the binding as
   * already released, which is how unbind detects a second call.
   */
  private PublishBidCarEditActivity target;

  /**
   * These fields keep each widget that received a click listener, including ones the activity also
   * stores. unbind uses them to call setOnClickListener(null), so it does not depend on the
   * activity's fields, which unbind has already nulled by then.
   */
  private View tvAddDamageImageView;
  private View deleteIbView;
  /**
   * The exact watcher instance added to the VIN field. removeTextChangedListener matches by
   * instance, so this reference must be kept for unbind; a new TextWatcher would not remove the
   * old one.
   */
  private TextWatcher vinEtTextWatcher;
  private View vinEtView;
  private View carBrandBtnView;
  private View btnCarPlaceView;
  private View licensePlateLayoutView;
  private View strongInsuranceLayoutView;
  /**
   * Same role as vinEtTextWatcher, for the description field. It must be the same object that was
   * added, or unbind would leave the old watcher attached and still calling into the activity.
   */
  private TextWatcher etCarDescribeTextWatcher;
  private View etCarDescribeView;
  private View publishBtnView;
  private View tvTime1View;
  private View tvTime2View;
  private View tvTime3View;
  private View tvTime4View;
  private View tvAddress1View;
  private View tvAddress2View;
  private View tvAddress3View;
  private View tvAddress4View;
  private View ivUploadVedioView;
  private View videoIv1View;
  private View ibPlay1View;
  private View deleteIb1View;
  private View videoIv2View;
  private View ibPlay2View;
  private View deleteIb2View;
  private View videoIv3View;
  private View ibPlay3View;
  private View deleteIb3View;
  private View btnCircleView;
  private View tvToCarListView;
  private View tvPrice1View;
  private View tvPrice2View;
  private View tvPrice3View;
  private View tvPrice4View;
  private View btnAllianceView;
  private View relativeCarConfigView;
  private View llEditGujiaView;
  private View llEditWaiguanView;
  private View llEditNeishiView;
  private View llEditGongkuangView;
  private View llEditDianqiView;
  private View tvTime0View;
  private View btnInsSelltimeView;
  private View btnPlateCityView;
  private View btnCooperationView;
  /**
   * This view is bound only for its click handler and has no matching field on the activity, so
   * this reference is the only way unbind can reach it to clear the listener.
   */
  private View carVideoLayoutView;
  /**
   * Like carVideoLayoutView, this is bound only for a method (scanCarNum) and is stored nowhere
   * else, so unbind relies on it.
   */
  private View btnScanView;

  /**
   * Binds against the window's decor view. This only works after the activity has set its content
   * view; before that, the first required lookup throws IllegalStateException.
   */
  public PublishBidCarEditActivity_ViewBinding(PublishBidCarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup, cast and listener registration in one pass. If any required view is missing
   * or has the wrong type, ButterKnife's Utils throws IllegalStateException partway through, and
   * the listeners added up to that point stay attached.
   */
  public PublishBidCarEditActivity_ViewBinding(final PublishBidCarEditActivity target, View source) {
    // The target is stored before any lookup, so the anonymous listeners below, which capture the
    // final parameter, and unbind both refer to the same activity.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check. It throws if R.id.scroll_view
    // is absent from source or is not a NestedScrollView, and the quoted description is used in
    // the error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    View view;
    // For widgets that have both a field and a handler, the lookup and the cast are separate
    // steps, so the same View instance can be cast for the field, kept for unbinding and given a
    // listener. The description names both, so a failure message points to the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_add_damage_image, "field 'tvAddDamageImage' and method 'onViewClicked'");
    // castView checks that the view found above is a TextView. The field and the listener
    // therefore always refer to the same widget object.
    target.tvAddDamageImage = Utils.castView(view, R.id.tv_add_damage_image, "field 'tvAddDamageImage'", TextView.class);
    tvAddDamageImageView = view;
    // A DebouncingOnClickListener drops a click while an earlier debounced click is still pending.
    // For example, two taps that arrive in the same frame run doClick only once. This is shared
    // ButterKnife state, so it also covers taps on different widgets in this file.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked is the shared handler for many unrelated widgets in this file, such as
        // this one, deleteIb, carBrandBtn, publishBtn and carVideoLayout. The activity must branch
        // on p0's id, and any new widget routed here needs its own branch there.
        target.onViewClicked(p0);
      }
    });
    // Widgets without handlers are only looked up and stored. They are still required, so removing
    // one of these ids from the layout breaks binding for the whole screen.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    // Same pattern as tvAddDamageImage: the view is required, cast to ImageButton, kept for unbind
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
    target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playIb = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'playIb'", ImageButton.class);
    target.videoTip = Utils.findRequiredViewAsType(source, R.id.video_tip, "field 'videoTip'", DrawableTextView.class);
    target.vinLabel = Utils.findRequiredViewAsType(source, R.id.vin_label, "field 'vinLabel'", TextView.class);
    // The VIN input has a text handler instead of a click handler. The description string names
    // vinAfterTextChanged so that a lookup failure mentions it.
    view = Utils.findRequiredView(source, R.id.et_vin, "field 'vinEt' and method 'vinAfterTextChanged'");
    target.vinEt = Utils.castView(view, R.id.et_vin, "field 'vinEt'", EditText.class);
    vinEtView = view;
    // An anonymous TextWatcher whose before and on callbacks do nothing; only the final stage of
    // each change is forwarded to the activity.
    vinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Receives the field's live Editable after each change. If vinAfterTextChanged edits that
        // Editable, Android calls the watcher again, so the activity's handler has to settle
        // without looping.
        target.vinAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vinEtTextWatcher);
    // Brand button. It shares onViewClicked, so the activity distinguishes it by the id
    // btn_carBrand.
    view = Utils.findRequiredView(source, R.id.btn_carBrand, "field 'carBrandBtn' and method 'onViewClicked'");
    target.carBrandBtn = Utils.castView(view, R.id.btn_carBrand, "field 'carBrandBtn'", Button.class);
    carBrandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Mileage, displacement, first-car and transfer-count inputs have no listeners here. Any
    // change tracking on them has to be set up by the activity itself, for example on the
    // RadioGroups.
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
    // These four rows are cast to the app's own SlideSelectMenuLayout, so a layout that uses a
    // different class for any of these ids fails with the cast error from castView.
    target.dischargeLevelLayout = Utils.findRequiredViewAsType(source, R.id.dischargeLevel_layout, "field 'dischargeLevelLayout'", SlideSelectMenuLayout.class);
    target.fuelLayout = Utils.findRequiredViewAsType(source, R.id.fuel_layout, "field 'fuelLayout'", SlideSelectMenuLayout.class);
    target.vehicleTypeLayout = Utils.findRequiredViewAsType(source, R.id.vehicleType_layout, "field 'vehicleTypeLayout'", SlideSelectMenuLayout.class);
    target.bodyColorLayout = Utils.findRequiredViewAsType(source, R.id.bodyColor_layout, "field 'bodyColorLayout'", SlideSelectMenuLayout.class);
    target.vehicleClickLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_click_layout, "field 'vehicleClickLayout'", LinearLayout.class);
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    target.rvInteriorDecoration = Utils.findRequiredViewAsType(source, R.id.rv_interior_decoration, "field 'rvInteriorDecoration'", RecyclerView.class);
    target.rvWorkingCondition = Utils.findRequiredViewAsType(source, R.id.rv_working_condition, "field 'rvWorkingCondition'", RecyclerView.class);
    target.linearAllVehicle = Utils.findRequiredViewAsType(source, R.id.linear_all_vehicle, "field 'linearAllVehicle'", LinearLayout.class);
    // The license-plate RadioGroup and its two buttons are only stored. Their selection is read or
    // observed by the activity, not by this class.
    target.rgLicensePlate = Utils.findRequiredViewAsType(source, R.id.rg_licensePlate, "field 'rgLicensePlate'", RadioGroup.class);
    target.rbLicensePlateYes = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_yes, "field 'rbLicensePlateYes'", RadioButton.class);
    target.rbLicensePlateNo = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_no, "field 'rbLicensePlateNo'", RadioButton.class);
    // A LinearLayout is made clickable through its listener. Taps on its children that do not
    // consume the click also reach onViewClicked with this layout as p0.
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
    // The strong-insurance row follows the same pattern as the license-plate row: a clickable
    // LinearLayout routed to the shared onViewClicked handler.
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
    // Second text-watched field. It has its own watcher instance, so the VIN and description
    // handlers never see each other's edits.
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
        // Forwards every finished edit of the description. describeAfterTextChanged is called with
        // the live Editable, so writing to it there triggers this method again.
        target.describeAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etCarDescribeTextWatcher);
    // Stored for the activity, which may use it next to the description, for example to show a
    // length limit; nothing in this class writes to it.
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.swShallWeChat = Utils.findRequiredViewAsType(source, R.id.sw_share_weChat, "field 'swShallWeChat'", SwitchCompat.class);
    target.rgBuyType = Utils.findRequiredViewAsType(source, R.id.rg_buyType, "field 'rgBuyType'", RadioGroup.class);
    // The publish button goes through the same debounced onViewClicked. A double tap in one frame
    // reaches the activity only once, but taps in separate frames each trigger it.
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn' and method 'onViewClicked'");
    target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", Button.class);
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineShare = Utils.findRequiredViewAsType(source, R.id.line_share, "field 'lineShare'", LinearLayout.class);
    // Start of the time options: tvTime1 to tvTime4, and tvTime0 further down, all call
    // onClickTime. The handler tells the five apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tvTime1, "field 'tvTime1' and method 'onClickTime'");
    target.tvTime1 = Utils.castView(view, R.id.tvTime1, "field 'tvTime1'", DrawableTextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime2, "field 'tvTime2' and method 'onClickTime'");
    target.tvTime2 = Utils.castView(view, R.id.tvTime2, "field 'tvTime2'", DrawableTextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime3, "field 'tvTime3' and method 'onClickTime'");
    target.tvTime3 = Utils.castView(view, R.id.tvTime3, "field 'tvTime3'", DrawableTextView.class);
    tvTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime4, "field 'tvTime4' and method 'onClickTime'");
    target.tvTime4 = Utils.castView(view, R.id.tvTime4, "field 'tvTime4'", DrawableTextView.class);
    tvTime4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    // tvAddress1 to tvAddress4 call onClickAddress, and so do btnCircle and btnAlliance further
    // down, so that handler must cover six different ids.
    view = Utils.findRequiredView(source, R.id.tvAddress1, "field 'tvAddress1' and method 'onClickAddress'");
    target.tvAddress1 = Utils.castView(view, R.id.tvAddress1, "field 'tvAddress1'", DrawableTextView.class);
    tvAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress2, "field 'tvAddress2' and method 'onClickAddress'");
    target.tvAddress2 = Utils.castView(view, R.id.tvAddress2, "field 'tvAddress2'", DrawableTextView.class);
    tvAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress3, "field 'tvAddress3' and method 'onClickAddress'");
    target.tvAddress3 = Utils.castView(view, R.id.tvAddress3, "field 'tvAddress3'", DrawableTextView.class);
    tvAddress3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress4, "field 'tvAddress4' and method 'onClickAddress'");
    target.tvAddress4 = Utils.castView(view, R.id.tvAddress4, "field 'tvAddress4'", DrawableTextView.class);
    tvAddress4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    // The upload icon and each of the three video slots' image, play and delete buttons all go to
    // onViewClickVedio. That is ten views on one handler, told apart by id.
    view = Utils.findRequiredView(source, R.id.ivUploadVedio, "field 'ivUploadVedio' and method 'onViewClickVedio'");
    target.ivUploadVedio = Utils.castView(view, R.id.ivUploadVedio, "field 'ivUploadVedio'", ImageView.class);
    ivUploadVedioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    // Each video slot's container is only stored, with no listener. The activity can show or hide
    // a whole slot through it.
    target.constVideo1 = Utils.findRequiredViewAsType(source, R.id.constVideo1, "field 'constVideo1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.video_iv1, "field 'videoIv1' and method 'onViewClickVedio'");
    target.videoIv1 = Utils.castView(view, R.id.video_iv1, "field 'videoIv1'", ImageView.class);
    videoIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play1, "field 'ibPlay1' and method 'onViewClickVedio'");
    target.ibPlay1 = Utils.castView(view, R.id.ib_play1, "field 'ibPlay1'", ImageButton.class);
    ibPlay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    // Deleting a video uses the same handler as playing or previewing it, so only the id of p0
    // decides which action the activity takes.
    view = Utils.findRequiredView(source, R.id.delete_ib1, "field 'deleteIb1' and method 'onViewClickVedio'");
    target.deleteIb1 = Utils.castView(view, R.id.delete_ib1, "field 'deleteIb1'", ImageButton.class);
    deleteIb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    target.constVideo2 = Utils.findRequiredViewAsType(source, R.id.constVideo2, "field 'constVideo2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.video_iv2, "field 'videoIv2' and method 'onViewClickVedio'");
    target.videoIv2 = Utils.castView(view, R.id.video_iv2, "field 'videoIv2'", ImageView.class);
    videoIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play2, "field 'ibPlay2' and method 'onViewClickVedio'");
    target.ibPlay2 = Utils.castView(view, R.id.ib_play2, "field 'ibPlay2'", ImageButton.class);
    ibPlay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib2, "field 'deleteIb2' and method 'onViewClickVedio'");
    target.deleteIb2 = Utils.castView(view, R.id.delete_ib2, "field 'deleteIb2'", ImageButton.class);
    deleteIb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    target.constVideo3 = Utils.findRequiredViewAsType(source, R.id.constVideo3, "field 'constVideo3'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.video_iv3, "field 'videoIv3' and method 'onViewClickVedio'");
    target.videoIv3 = Utils.castView(view, R.id.video_iv3, "field 'videoIv3'", ImageView.class);
    videoIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play3, "field 'ibPlay3' and method 'onViewClickVedio'");
    target.ibPlay3 = Utils.castView(view, R.id.ib_play3, "field 'ibPlay3'", ImageButton.class);
    ibPlay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib3, "field 'deleteIb3' and method 'onViewClickVedio'");
    target.deleteIb3 = Utils.castView(view, R.id.delete_ib3, "field 'deleteIb3'", ImageButton.class);
    deleteIb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    // Although it is a Button rather than an address label, btnCircle is routed to onClickAddress,
    // so that handler also receives it.
    view = Utils.findRequiredView(source, R.id.btnCircle, "field 'btnCircle' and method 'onClickAddress'");
    target.btnCircle = Utils.castView(view, R.id.btnCircle, "field 'btnCircle'", Button.class);
    btnCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    target.linearCircle = Utils.findRequiredViewAsType(source, R.id.linearCircle, "field 'linearCircle'", LinearLayout.class);
    // Price, tip, and owner-phone inputs and containers are stored without listeners. Their
    // content is read and validated by the activity.
    target.etGuidancePrice = Utils.findRequiredViewAsType(source, R.id.etGuidancePrice, "field 'etGuidancePrice'", EditText.class);
    target.etHopePrice = Utils.findRequiredViewAsType(source, R.id.etHopePrice, "field 'etHopePrice'", EditText.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
    target.linearTip = Utils.findRequiredViewAsType(source, R.id.linearTip, "field 'linearTip'", LinearLayout.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceLabel, "field 'tvPriceLabel'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.linearCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.linearCarOwnerPhone, "field 'linearCarOwnerPhone'", LinearLayout.class);
    target.etCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.etCarOwnerPhone, "field 'etCarOwnerPhone'", EditText.class);
    // The only view that calls onClickCarlist.
    view = Utils.findRequiredView(source, R.id.tvToCarList, "field 'tvToCarList' and method 'onClickCarlist'");
    target.tvToCarList = Utils.castView(view, R.id.tvToCarList, "field 'tvToCarList'", TextView.class);
    tvToCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarlist(p0);
      }
    });
    // tvPrice1 to tvPrice4 share onClickPrice. Tapping tvPrice3, for example, passes the tvPrice3
    // view, and the activity compares its id to pick the option.
    view = Utils.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1' and method 'onClickPrice'");
    target.tvPrice1 = Utils.castView(view, R.id.tvPrice1, "field 'tvPrice1'", DrawableTextView.class);
    tvPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2' and method 'onClickPrice'");
    target.tvPrice2 = Utils.castView(view, R.id.tvPrice2, "field 'tvPrice2'", DrawableTextView.class);
    tvPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrice3, "field 'tvPrice3' and method 'onClickPrice'");
    target.tvPrice3 = Utils.castView(view, R.id.tvPrice3, "field 'tvPrice3'", DrawableTextView.class);
    tvPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrice4, "field 'tvPrice4' and method 'onClickPrice'");
    target.tvPrice4 = Utils.castView(view, R.id.tvPrice4, "field 'tvPrice4'", DrawableTextView.class);
    tvPrice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    // Like btnCircle, this button is routed to onClickAddress rather than to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnAlliance, "field 'btnAlliance' and method 'onClickAddress'");
    target.btnAlliance = Utils.castView(view, R.id.btnAlliance, "field 'btnAlliance'", Button.class);
    btnAllianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    target.linearAlliance = Utils.findRequiredViewAsType(source, R.id.linearAlliance, "field 'linearAlliance'", LinearLayout.class);
    // The car-configuration row is a RelativeLayout bound as a click target and joins the shared
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.relativeCarConfig, "field 'relativeCarConfig' and method 'onViewClicked'");
    target.relativeCarConfig = Utils.castView(view, R.id.relativeCarConfig, "field 'relativeCarConfig'", RelativeLayout.class);
    relativeCarConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two labelled RecyclerViews under the configuration row are only stored. Their adapters
    // and contents are set by the activity.
    target.tvCarConfigImport = Utils.findRequiredViewAsType(source, R.id.tvCarConfigImport, "field 'tvCarConfigImport'", TextView.class);
    target.recyclerViewCarPzImport = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzImport, "field 'recyclerViewCarPzImport'", RecyclerView.class);
    target.tvCarConfigHaohua = Utils.findRequiredViewAsType(source, R.id.tvCarConfigHaohua, "field 'tvCarConfigHaohua'", TextView.class);
    target.recyclerViewCarPzHaohua = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzHaohua, "field 'recyclerViewCarPzHaohua'", RecyclerView.class);
    // llEditGujia, llEditWaiguan, llEditNeishi, llEditGongkuang and llEditDianqi all call
    // onJianceClicked, so the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.llEditGujia, "field 'llEditGujia' and method 'onJianceClicked'");
    target.llEditGujia = Utils.castView(view, R.id.llEditGujia, "field 'llEditGujia'", LinearLayout.class);
    llEditGujiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJianceClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditWaiguan, "field 'llEditWaiguan' and method 'onJianceClicked'");
    target.llEditWaiguan = Utils.castView(view, R.id.llEditWaiguan, "field 'llEditWaiguan'", LinearLayout.class);
    llEditWaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJianceClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditNeishi, "field 'llEditNeishi' and method 'onJianceClicked'");
    target.llEditNeishi = Utils.castView(view, R.id.llEditNeishi, "field 'llEditNeishi'", LinearLayout.class);
    llEditNeishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJianceClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditGongkuang, "field 'llEditGongkuang' and method 'onJianceClicked'");
    target.llEditGongkuang = Utils.castView(view, R.id.llEditGongkuang, "field 'llEditGongkuang'", LinearLayout.class);
    llEditGongkuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJianceClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditDianqi, "field 'llEditDianqi' and method 'onJianceClicked'");
    target.llEditDianqi = Utils.castView(view, R.id.llEditDianqi, "field 'llEditDianqi'", LinearLayout.class);
    llEditDianqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJianceClicked(p0);
      }
    });
    // The five tvOk labels pair with the five edit rows above. They are plain fields the activity
    // updates; none of them is clickable through this class.
    target.tvOkGujia = Utils.findRequiredViewAsType(source, R.id.tvOkGujia, "field 'tvOkGujia'", TextView.class);
    target.tvOkWaiguan = Utils.findRequiredViewAsType(source, R.id.tvOkWaiguan, "field 'tvOkWaiguan'", TextView.class);
    target.tvOkNeishi = Utils.findRequiredViewAsType(source, R.id.tvOkNeishi, "field 'tvOkNeishi'", TextView.class);
    target.tvOkGongKuang = Utils.findRequiredViewAsType(source, R.id.tvOkGongKuang, "field 'tvOkGongKuang'", TextView.class);
    target.tvOkJidian = Utils.findRequiredViewAsType(source, R.id.tvOkJidian, "field 'tvOkJidian'", TextView.class);
    // Unlike tvTime1 to tvTime4, this one is cast to a plain TextView, not a DrawableTextView, but
    // it still goes to onClickTime.
    view = Utils.findRequiredView(source, R.id.tvTime0, "field 'tvTime0' and method 'onClickTime'");
    target.tvTime0 = Utils.castView(view, R.id.tvTime0, "field 'tvTime0'", TextView.class);
    tvTime0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    // Another entry in the shared onViewClicked handler, next to btnPlateCity and btnCooperation
    // below.
    view = Utils.findRequiredView(source, R.id.btnInsSelltime, "field 'btnInsSelltime' and method 'onViewClicked'");
    target.btnInsSelltime = Utils.castView(view, R.id.btnInsSelltime, "field 'btnInsSelltime'", Button.class);
    btnInsSelltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two bid-option RadioButtons are bound separately, without their RadioGroup, so the
    // activity reads or sets them one by one.
    target.rbCanBidyes = Utils.findRequiredViewAsType(source, R.id.rbCanBidyes, "field 'rbCanBidyes'", RadioButton.class);
    target.rbCanBidno = Utils.findRequiredViewAsType(source, R.id.rbCanBidno, "field 'rbCanBidno'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnPlateCity, "field 'btnPlateCity' and method 'onViewClicked'");
    target.btnPlateCity = Utils.castView(view, R.id.btnPlateCity, "field 'btnPlateCity'", Button.class);
    btnPlateCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container of the cooperation button. It is stored only, while btnCooperation itself is the
    // clickable part.
    target.llCooperation = Utils.findRequiredViewAsType(source, R.id.llCooperation, "field 'llCooperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCooperation, "field 'btnCooperation' and method 'onViewClicked'");
    target.btnCooperation = Utils.castView(view, R.id.btnCooperation, "field 'btnCooperation'", Button.class);
    btnCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHopeShootPrice = Utils.findRequiredViewAsType(source, R.id.etHopeShootPrice, "field 'etHopeShootPrice'", EditText.class);
    // Bound only for its click, with no activity field, so the description mentions just the
    // method. The view is kept in carVideoLayoutView because nothing else refers to it.
    view = Utils.findRequiredView(source, R.id.car_video_layout, "method 'onViewClicked'");
    carVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only this view calls scanCarNum. Like the video layout above, it exists solely as a click
    // source and is kept only in btnScanView.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanCarNum'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCarNum(p0);
      }
    });
  }

  /**
   * Releases the activity's widget references and detaches every listener and watcher added by the
   * constructor, so that no handler runs on an activity that has been unbound.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the remaining steps can still
    // reach the activity's fields after this.target is nulled.
    PublishBidCarEditActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that reaches this point marks the binding as used
    // even if a later step throws.
    this.target = null;

    // Nulls every field that the constructor assigned on the activity, so the activity stops
    // holding widgets after unbind. Views bound only for methods, such as car_video_layout and
    // btn_scan, have no field here.
    target.scrollView = null;
    target.tvAddDamageImage = null;
    target.rvPhoto = null;
    target.videoIv = null;
    target.deleteIb = null;
    target.playIb = null;
    target.videoTip = null;
    target.vinLabel = null;
    target.vinEt = null;
    target.carBrandBtn = null;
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
    target.swShallWeChat = null;
    target.rgBuyType = null;
    target.publishBtn = null;
    target.lineShare = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvAddress3 = null;
    target.tvAddress4 = null;
    target.ivUploadVedio = null;
    target.constVideo1 = null;
    target.videoIv1 = null;
    target.ibPlay1 = null;
    target.deleteIb1 = null;
    target.constVideo2 = null;
    target.videoIv2 = null;
    target.ibPlay2 = null;
    target.deleteIb2 = null;
    target.constVideo3 = null;
    target.videoIv3 = null;
    target.ibPlay3 = null;
    target.deleteIb3 = null;
    target.btnCircle = null;
    target.linearCircle = null;
    target.etGuidancePrice = null;
    target.etHopePrice = null;
    target.linearPrice = null;
    target.linearTip = null;
    target.tvPriceLabel = null;
    target.tvPriceTips = null;
    target.linearCarOwnerPhone = null;
    target.etCarOwnerPhone = null;
    target.tvToCarList = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.btnAlliance = null;
    target.linearAlliance = null;
    target.relativeCarConfig = null;
    target.tvCarConfigImport = null;
    target.recyclerViewCarPzImport = null;
    target.tvCarConfigHaohua = null;
    target.recyclerViewCarPzHaohua = null;
    target.llEditGujia = null;
    target.llEditWaiguan = null;
    target.llEditNeishi = null;
    target.llEditGongkuang = null;
    target.llEditDianqi = null;
    target.tvOkGujia = null;
    target.tvOkWaiguan = null;
    target.tvOkNeishi = null;
    target.tvOkGongKuang = null;
    target.tvOkJidian = null;
    target.tvTime0 = null;
    target.btnInsSelltime = null;
    target.rbCanBidyes = null;
    target.rbCanBidno = null;
    target.btnPlateCity = null;
    target.llCooperation = null;
    target.btnCooperation = null;
    target.etHopeShootPrice = null;

    // Click listeners are removed through the references this class kept, because the activity's
    // fields were nulled just above and can no longer be used.
    tvAddDamageImageView.setOnClickListener(null);
    tvAddDamageImageView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
    ((TextView) vinEtView).removeTextChangedListener(vinEtTextWatcher);
    // After the watcher has been removed from the VIN field, both references are dropped. Removing
    // the watcher comes first, since it needs the same watcher instance that was added.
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
    // The description watcher is removed and cleared in the same order as the VIN watcher: first
    // removed from the field, then set to null.
    etCarDescribeTextWatcher = null;
    etCarDescribeView = null;
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvTime3View.setOnClickListener(null);
    tvTime3View = null;
    tvTime4View.setOnClickListener(null);
    tvTime4View = null;
    tvAddress1View.setOnClickListener(null);
    tvAddress1View = null;
    tvAddress2View.setOnClickListener(null);
    tvAddress2View = null;
    tvAddress3View.setOnClickListener(null);
    tvAddress3View = null;
    tvAddress4View.setOnClickListener(null);
    tvAddress4View = null;
    ivUploadVedioView.setOnClickListener(null);
    ivUploadVedioView = null;
    videoIv1View.setOnClickListener(null);
    videoIv1View = null;
    ibPlay1View.setOnClickListener(null);
    ibPlay1View = null;
    deleteIb1View.setOnClickListener(null);
    deleteIb1View = null;
    videoIv2View.setOnClickListener(null);
    videoIv2View = null;
    ibPlay2View.setOnClickListener(null);
    ibPlay2View = null;
    deleteIb2View.setOnClickListener(null);
    deleteIb2View = null;
    videoIv3View.setOnClickListener(null);
    videoIv3View = null;
    ibPlay3View.setOnClickListener(null);
    ibPlay3View = null;
    deleteIb3View.setOnClickListener(null);
    deleteIb3View = null;
    btnCircleView.setOnClickListener(null);
    btnCircleView = null;
    tvToCarListView.setOnClickListener(null);
    tvToCarListView = null;
    tvPrice1View.setOnClickListener(null);
    tvPrice1View = null;
    tvPrice2View.setOnClickListener(null);
    tvPrice2View = null;
    tvPrice3View.setOnClickListener(null);
    tvPrice3View = null;
    tvPrice4View.setOnClickListener(null);
    tvPrice4View = null;
    btnAllianceView.setOnClickListener(null);
    btnAllianceView = null;
    relativeCarConfigView.setOnClickListener(null);
    relativeCarConfigView = null;
    llEditGujiaView.setOnClickListener(null);
    llEditGujiaView = null;
    llEditWaiguanView.setOnClickListener(null);
    llEditWaiguanView = null;
    llEditNeishiView.setOnClickListener(null);
    llEditNeishiView = null;
    llEditGongkuangView.setOnClickListener(null);
    llEditGongkuangView = null;
    llEditDianqiView.setOnClickListener(null);
    llEditDianqiView = null;
    tvTime0View.setOnClickListener(null);
    tvTime0View = null;
    btnInsSelltimeView.setOnClickListener(null);
    btnInsSelltimeView = null;
    btnPlateCityView.setOnClickListener(null);
    btnPlateCityView = null;
    btnCooperationView.setOnClickListener(null);
    btnCooperationView = null;
    // The activity never had a field for this view, so clearing this stored reference is the only
    // step that detaches its click listener.
    carVideoLayoutView.setOnClickListener(null);
    carVideoLayoutView = null;
    // Last listener removed. After this, the binding holds no views, no watchers and no target.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
