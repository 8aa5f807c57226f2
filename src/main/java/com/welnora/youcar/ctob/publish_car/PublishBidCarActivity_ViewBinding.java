/*
 * Connects PublishBidCarActivity's publishing form to its layout. The constructor looks each view
 * up by id, casts it and stores it in an activity field; views that react to taps get a debounced
 * click listener forwarding to one of the activity's handlers (onViewClicked, onClickTime,
 * onClickAddress, onViewClickVedio, onClickCarlist, onClickPrice, onJianceClicked, onAddPonit,
 * scanCarNum), and the VIN and description inputs get text watchers. The binding keeps its own
 * reference to each view it gave a listener, and unbind uses those references to detach the
 * listeners after nulling the activity's fields, so unbind must follow construction and run only
 * once.
 */
package com.welnora.youcar.ctob.publish_car;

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

public class PublishBidCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads a null here as proof it already ran and
   * throws.
   */
  private PublishBidCarActivity target;

  /**
   * One reference per view that got a click listener, held only by the binding so unbind can call
   * setOnClickListener(null) on exactly those views; each is assigned where its listener is
   * attached, and all are null again after unbind.
   */
  private View tvAddDamageImageView;
  private View deleteIbView;
  /**
   * Kept because removeTextChangedListener must be handed the same watcher object that was added;
   * a fresh instance would not match, and the old watcher would keep calling vinAfterTextChanged.
   */
  private TextWatcher vinEtTextWatcher;
  private View vinEtView;
  private View carBrandBtnView;
  private View btnCarPlaceView;
  private View licensePlateLayoutView;
  private View strongInsuranceLayoutView;
  /**
   * Same pairing as the VIN watcher, for the description input and describeAfterTextChanged.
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
   * These three views have no field on the activity, since they are bound for their methods only;
   * the references here are the only ones kept and serve solely to detach their listeners.
   */
  private View tvAddPointView;
  private View carVideoLayoutView;
  private View btnScanView;
  /**
   * Searches from the window's decor view, so any view in the activity's window can be found; the
   * content view must already be set, otherwise the first lookup throws.
   */
  public PublishBidCarActivity_ViewBinding(PublishBidCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  /**
   * target is final because the anonymous listeners capture it; they call the activity directly
   * rather than through this.target, so they depend on unbind detaching them, not on the field
   * being cleared.
   */
  public PublishBidCarActivity_ViewBinding(final PublishBidCarActivity target, View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong class, with the quoted text naming the field; a failure partway leaves the fields
    // bound before it assigned and no binding object returned to unbind them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Reused for each view that needs a listener: fetched untyped with findRequiredView, cast into
    // the activity field with castView, remembered in the matching View field, then given its
    // listener.
    View view;
    // The quoted description names both the field and the handler, so a missing
    // tv_add_damage_image reports both in the exception message.
    view = Utils.findRequiredView(source, R.id.tv_add_damage_image, "field 'tvAddDamageImage' and method 'onViewClicked'");
    // Field and listener both use this one object, so the activity's tvAddDamageImage and the view
    // passed to onViewClicked are the same instance.
    target.tvAddDamageImage = Utils.castView(view, R.id.tv_add_damage_image, "field 'tvAddDamageImage'", TextView.class);
    tvAddDamageImageView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run the re-enable posted after the previous accepted click, and that state is shared by
    // all such listeners; e.g. a double tap within one frame calls onViewClicked once, and so does
    // a tap here followed at once by one on publish_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvPhoto and videoIv are only stored; this binding attaches no listener to them.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    // deleteIb forwards to the same onViewClicked as tvAddDamageImage; the handler gets the tapped
    // view as p0, which is how the two arrive distinguishable.
    view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
    target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // playIb, videoTip and vinLabel are stored without listeners, so taps on playIb are not
    // forwarded by this binding.
    target.playIb = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'playIb'", ImageButton.class);
    target.videoTip = Utils.findRequiredViewAsType(source, R.id.video_tip, "field 'videoTip'", DrawableTextView.class);
    target.vinLabel = Utils.findRequiredViewAsType(source, R.id.vin_label, "field 'vinLabel'", TextView.class);
    // vinEt gets a text watcher instead of a click listener; the description names
    // vinAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.et_vin, "field 'vinEt' and method 'vinAfterTextChanged'");
    target.vinEt = Utils.castView(view, R.id.et_vin, "field 'vinEt'", EditText.class);
    vinEtView = view;
    // Only afterTextChanged forwards, handing over the whole Editable; the two empty callbacks are
    // required by TextWatcher. Each edit, whether one typed character or a pasted block, gives one
    // call, and the watcher is added by casting the view to TextView, which EditText extends.
    vinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.vinAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vinEtTextWatcher);
    // carBrandBtn is another view on onViewClicked and is cast to Button; a layout view of another
    // class makes castView throw with carBrandBtn named.
    view = Utils.findRequiredView(source, R.id.btn_carBrand, "field 'carBrandBtn' and method 'onViewClicked'");
    target.carBrandBtn = Utils.castView(view, R.id.btn_carBrand, "field 'carBrandBtn'", Button.class);
    carBrandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From mileageEt to transferCountEt these inputs, radio groups and the layout are only stored;
    // any listening to them happens outside this binding.
    target.mileageEt = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'mileageEt'", EditText.class);
    target.displacementEt = Utils.findRequiredViewAsType(source, R.id.et_displacement, "field 'displacementEt'", EditText.class);
    target.rgDisplacement = Utils.findRequiredViewAsType(source, R.id.rg_displacement, "field 'rgDisplacement'", RadioGroup.class);
    target.rbDisplacementL = Utils.findRequiredViewAsType(source, R.id.rb_displacement_L, "field 'rbDisplacementL'", RadioButton.class);
    target.rbDisplacementT = Utils.findRequiredViewAsType(source, R.id.rb_displacement_T, "field 'rbDisplacementT'", RadioButton.class);
    target.rgFirstCar = Utils.findRequiredViewAsType(source, R.id.rg_firstCar, "field 'rgFirstCar'", RadioGroup.class);
    target.transferCountLayout = Utils.findRequiredViewAsType(source, R.id.transferCount_layout, "field 'transferCountLayout'", LinearLayout.class);
    target.transferCountEt = Utils.findRequiredViewAsType(source, R.id.et_transferCount, "field 'transferCountEt'", EditText.class);
    // btnCarPlace also forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_carPlace, "field 'btnCarPlace' and method 'onViewClicked'");
    target.btnCarPlace = Utils.castView(view, R.id.btn_carPlace, "field 'btnCarPlace'", Button.class);
    btnCarPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four slide menus are cast to the app's SlideSelectMenuLayout, so the layout must declare
    // that class or a subclass at each of these ids for the lookups to pass.
    target.dischargeLevelLayout = Utils.findRequiredViewAsType(source, R.id.dischargeLevel_layout, "field 'dischargeLevelLayout'", SlideSelectMenuLayout.class);
    target.fuelLayout = Utils.findRequiredViewAsType(source, R.id.fuel_layout, "field 'fuelLayout'", SlideSelectMenuLayout.class);
    target.vehicleTypeLayout = Utils.findRequiredViewAsType(source, R.id.vehicleType_layout, "field 'vehicleTypeLayout'", SlideSelectMenuLayout.class);
    target.bodyColorLayout = Utils.findRequiredViewAsType(source, R.id.bodyColor_layout, "field 'bodyColorLayout'", SlideSelectMenuLayout.class);
    target.vehicleClickLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_click_layout, "field 'vehicleClickLayout'", LinearLayout.class);
    // The three condition lists are checked to be RecyclerViews and stored; no adapter or listener
    // is set here.
    target.rvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'rvAppearance'", RecyclerView.class);
    target.rvInteriorDecoration = Utils.findRequiredViewAsType(source, R.id.rv_interior_decoration, "field 'rvInteriorDecoration'", RecyclerView.class);
    target.rvWorkingCondition = Utils.findRequiredViewAsType(source, R.id.rv_working_condition, "field 'rvWorkingCondition'", RecyclerView.class);
    target.linearAllVehicle = Utils.findRequiredViewAsType(source, R.id.linear_all_vehicle, "field 'linearAllVehicle'", LinearLayout.class);
    // The licence-plate group and the rb_licensePlate_yes and rb_licensePlate_no buttons are
    // stored as separate fields, with no checked-change listener attached here.
    target.rgLicensePlate = Utils.findRequiredViewAsType(source, R.id.rg_licensePlate, "field 'rgLicensePlate'", RadioGroup.class);
    target.rbLicensePlateYes = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_yes, "field 'rbLicensePlateYes'", RadioButton.class);
    target.rbLicensePlateNo = Utils.findRequiredViewAsType(source, R.id.rb_licensePlate_no, "field 'rbLicensePlateNo'", RadioButton.class);
    // licensePlateLayout carries the click for this part of the form; btnLicensePlate below is
    // stored without a listener.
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
    // Same arrangement as the licence plate: strong_insurance_layout carries the click and
    // btnStrongInsurance is stored only.
    target.rgStrongInsurance = Utils.findRequiredViewAsType(source, R.id.rg_strong_insurance, "field 'rgStrongInsurance'", RadioGroup.class);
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
    // The description input forwards afterTextChanged to describeAfterTextChanged, with empty
    // before and on-change callbacks as for the VIN.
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
    // limitTv, swShallWeChat and rgBuyType are stored only.
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.swShallWeChat = Utils.findRequiredViewAsType(source, R.id.sw_share_weChat, "field 'swShallWeChat'", SwitchCompat.class);
    target.rgBuyType = Utils.findRequiredViewAsType(source, R.id.rg_buyType, "field 'rgBuyType'", RadioGroup.class);
    // publishBtn joins onViewClicked, which by now serves tvAddDamageImage, deleteIb, carBrandBtn,
    // btnCarPlace, licensePlateLayout and strongInsuranceLayout as well; later relativeCarConfig,
    // btnInsSelltime, btnPlateCity and car_video_layout are added to it.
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
    // tvTime1 to tvTime4, and tvTime0 further down, forward to onClickTime with the tapped view as
    // p0.
    view = Utils.findRequiredView(source, R.id.tvTime1, "field 'tvTime1' and method 'onClickTime'");
    target.tvTime1 = Utils.castView(view, R.id.tvTime1, "field 'tvTime1'", DrawableTextView.class);
    tvTime1View = view;
    // Time and address views share the same debounce state as all other listeners here, so tapping
    // tvTime1 and then tvAddress1 before the next main-thread pass forwards only the tvTime1 tap.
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
    // tvAddress1 to tvAddress4 forward to onClickAddress, as do btnCircle and btnAlliance below,
    // so that handler receives six different views.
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
    // Three video slots follow, each a ConstraintLayout stored only plus an image, a play button
    // and a delete button that all call onViewClickVedio; nine views share that handler.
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
    view = Utils.findRequiredView(source, R.id.delete_ib1, "field 'deleteIb1' and method 'onViewClickVedio'");
    target.deleteIb1 = Utils.castView(view, R.id.delete_ib1, "field 'deleteIb1'", ImageButton.class);
    deleteIb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickVedio(p0);
      }
    });
    // Second slot: constVideo2 with videoIv2, ibPlay2 and deleteIb2, wired as in the first.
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
    // Third slot, the last one bound.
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
    // btnCircle is routed to onClickAddress, not to a method of its own.
    view = Utils.findRequiredView(source, R.id.btnCircle, "field 'btnCircle' and method 'onClickAddress'");
    target.btnCircle = Utils.castView(view, R.id.btnCircle, "field 'btnCircle'", Button.class);
    btnCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    // linearCircle and the price, tip and owner-phone views are stored only;
    // findRequiredViewAsType checks each against its declared class.
    target.linearCircle = Utils.findRequiredViewAsType(source, R.id.linearCircle, "field 'linearCircle'", LinearLayout.class);
    target.etGuidancePrice = Utils.findRequiredViewAsType(source, R.id.etGuidancePrice, "field 'etGuidancePrice'", EditText.class);
    target.etHopePrice = Utils.findRequiredViewAsType(source, R.id.etHopePrice, "field 'etHopePrice'", EditText.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linearPrice, "field 'linearPrice'", LinearLayout.class);
    target.linearTip = Utils.findRequiredViewAsType(source, R.id.linearTip, "field 'linearTip'", LinearLayout.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tvPriceLabel, "field 'tvPriceLabel'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.linearCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.linearCarOwnerPhone, "field 'linearCarOwnerPhone'", LinearLayout.class);
    target.etCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.etCarOwnerPhone, "field 'etCarOwnerPhone'", EditText.class);
    // tvToCarList is the only view bound to onClickCarlist.
    view = Utils.findRequiredView(source, R.id.tvToCarList, "field 'tvToCarList' and method 'onClickCarlist'");
    target.tvToCarList = Utils.castView(view, R.id.tvToCarList, "field 'tvToCarList'", TextView.class);
    tvToCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarlist(p0);
      }
    });
    // tvPrice1 to tvPrice4 are the only views forwarding to onClickPrice, each cast to
    // DrawableTextView.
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
    // btnAlliance is the sixth and last view on onClickAddress.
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
    // relativeCarConfig is a RelativeLayout routed to onViewClicked; the two config labels and
    // lists after it are stored only.
    view = Utils.findRequiredView(source, R.id.relativeCarConfig, "field 'relativeCarConfig' and method 'onViewClicked'");
    target.relativeCarConfig = Utils.castView(view, R.id.relativeCarConfig, "field 'relativeCarConfig'", RelativeLayout.class);
    relativeCarConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarConfigImport = Utils.findRequiredViewAsType(source, R.id.tvCarConfigImport, "field 'tvCarConfigImport'", TextView.class);
    target.recyclerViewCarPzImport = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzImport, "field 'recyclerViewCarPzImport'", RecyclerView.class);
    target.tvCarConfigHaohua = Utils.findRequiredViewAsType(source, R.id.tvCarConfigHaohua, "field 'tvCarConfigHaohua'", TextView.class);
    target.recyclerViewCarPzHaohua = Utils.findRequiredViewAsType(source, R.id.recyclerViewCarPzHaohua, "field 'recyclerViewCarPzHaohua'", RecyclerView.class);
    // The five llEdit rows are the only views forwarding to onJianceClicked; each is cast to
    // LinearLayout.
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
    // The five tvOk labels are stored without listeners.
    target.tvOkGujia = Utils.findRequiredViewAsType(source, R.id.tvOkGujia, "field 'tvOkGujia'", TextView.class);
    target.tvOkWaiguan = Utils.findRequiredViewAsType(source, R.id.tvOkWaiguan, "field 'tvOkWaiguan'", TextView.class);
    target.tvOkNeishi = Utils.findRequiredViewAsType(source, R.id.tvOkNeishi, "field 'tvOkNeishi'", TextView.class);
    target.tvOkGongKuang = Utils.findRequiredViewAsType(source, R.id.tvOkGongKuang, "field 'tvOkGongKuang'", TextView.class);
    target.tvOkJidian = Utils.findRequiredViewAsType(source, R.id.tvOkJidian, "field 'tvOkJidian'", TextView.class);
    // tvTime0 shares onClickTime with tvTime1 to tvTime4 but is cast to plain TextView, whereas
    // those four are DrawableTextView.
    view = Utils.findRequiredView(source, R.id.tvTime0, "field 'tvTime0' and method 'onClickTime'");
    target.tvTime0 = Utils.castView(view, R.id.tvTime0, "field 'tvTime0'", TextView.class);
    tvTime0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    // btnInsSelltime and btnPlateCity below also go to onViewClicked; the rbCanBid buttons between
    // them are stored only.
    view = Utils.findRequiredView(source, R.id.btnInsSelltime, "field 'btnInsSelltime' and method 'onViewClicked'");
    target.btnInsSelltime = Utils.castView(view, R.id.btnInsSelltime, "field 'btnInsSelltime'", Button.class);
    btnInsSelltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // llCooperation is stored only; btnCooperation and the tvAddPoint view bound near the end both
    // call onAddPonit.
    target.llCooperation = Utils.findRequiredViewAsType(source, R.id.llCooperation, "field 'llCooperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCooperation, "field 'btnCooperation' and method 'onAddPonit'");
    target.btnCooperation = Utils.castView(view, R.id.btnCooperation, "field 'btnCooperation'", Button.class);
    btnCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPonit(p0);
      }
    });
    // etHopeShootPrice is the last field lookup; the remaining three views are bound for their
    // methods only and get no activity field.
    target.etHopeShootPrice = Utils.findRequiredViewAsType(source, R.id.etHopeShootPrice, "field 'etHopeShootPrice'", EditText.class);
    // With no field named, the description mentions only the method; the view is kept in
    // carVideoLayoutView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.car_video_layout, "method 'onViewClicked'");
    carVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_scan is the only view calling scanCarNum.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanCarNum'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCarNum(p0);
      }
    });
    // tvAddPoint is the second view on onAddPonit, after btnCooperation.
    view = Utils.findRequiredView(source, R.id.tvAddPoint, "method 'onAddPonit'");
    tvAddPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPonit(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields, then detaches every listener the constructor attached, using
   * the binding's own references; it must run once, after construction.
   */
  @Override
  public void unbind() {
    PublishBidCarActivity target = this.target;
    // A second call finds target already null and throws, because the line below clears it on the
    // first call before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields lets the activity drop its view references; the views still hold their
    // listeners until the steps below remove them.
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
    // Each detach goes through the reference saved in the constructor; after
    // setOnClickListener(null) the reference is dropped too, so the binding ends holding no views.
    tvAddDamageImageView.setOnClickListener(null);
    tvAddDamageImageView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
    ((TextView) vinEtView).removeTextChangedListener(vinEtTextWatcher);
    // The watcher was removed just above using the same instance that was added, which is why it
    // had to be kept; then both the watcher and the view reference are released.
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
    // Same removal for the description watcher, done before its references are released.
    etCarDescribeTextWatcher = null;
    etCarDescribeView = null;
    // publishBtn loses its debounced listener here, so later taps no longer reach onViewClicked.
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
    // The nine video-slot views are released in slot order, image, play and delete for each.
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
    // The five llEdit rows lose their onJianceClicked listeners.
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
    // The three method-only views are released last; nothing else in the binding refers to them.
    tvAddPointView.setOnClickListener(null);
    tvAddPointView = null;
    carVideoLayoutView.setOnClickListener(null);
    carVideoLayoutView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
