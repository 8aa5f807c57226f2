/*
 * Runs the publish-car form. It collects photos, an optional video, damage photos, vehicle
 * attributes and prices, uploads media to Qiniu as soon as it is picked, and submits one
 * UploadCarInfo through the presenter. init wires filters, listeners and pickers, and asks the
 * presenter for photos, form lists and the upload token. Uploads can start only after loadToken,
 * and their keys are kept in qiNiuUrlList, converVideoKey and videoKey. uploadCar reads those keys
 * with the form and validates it field by field. The success and message callbacks then close the
 * progress dialog and move on to sharing or the store list.
 */
package com.welnora.youcar.btob.publish;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ColorGridAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.FilterRedGridAdapter;
import com.welnora.youcar.adapter.PhotoGridNewAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.goods.GoodsInStoreActivity;
import com.welnora.youcar.btob.goods_warehouse.GoodsWarehouseListActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.marketing_car_single.MarketingCarSingleShareActivity;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.util.InputFilterDisplaceMinMax;
import com.welnora.youcar.util.InputFilterMinMax;
import com.welnora.youcar.util.InputFilterPriceMinMax;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 发布车辆
 */
public class PublishCarActivity extends BaseBackActivity<PublishPresenter, PublishContract.IPublishView> implements PublishContract.IPublishView {

    /**
     * Tag used when showing dialog fragments from this screen.
     */
    private static final String TAG = "PublishCarActivity";

    /**
     * 表单的最大填写字数
     */
    public static final int MAX_NUM = 200;
    private static final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    /**
     * 扫描车架号需要的权限
     */
    private static final String[] PERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE", "android.permission.VIBRATE",
            "android.permission.INTERNET"};
    /**
     * Request codes for screens started for a result. onActivityResult branches on these.
     */
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int REQUEST_CODE_BRANDS = 10002;
    private static final int REQUEST_CODE_LOCATION = 10003;

    /**
     * 1 为寄卖 2为非寄卖
     */
    private int consignment = 2;

    /**
     * 1 为事故车 2为非事故车
     */
    private int accident = 2;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_add_damage_image)
    TextView tvAddDamageImage;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * 照片列表
     */
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.delete_ib)
    ImageButton deleteIb;
    @BindView(R.id.ib_play)
    ImageButton playIb;
    @BindView(R.id.video_tip)
    DrawableTextView videoTip;
    @BindView(R.id.rg_consignment)
    RadioGroup rgConsignment;
    @BindView(R.id.rb_consignment_no)
    RadioButton rbConsignmentNo;
    @BindView(R.id.rb_consignment_yes)
    RadioButton rbConsignmentYes;
    @BindView(R.id.rg_accident)
    RadioGroup rgAccident;
    @BindView(R.id.rb_accident_no)
    RadioButton rbAccidentNo;
    @BindView(R.id.rb_accident_yes)
    RadioButton rbAccidentYes;
    @BindView(R.id.accident_rv)
    RecyclerView rvAccident;
    @BindView(R.id.vin_label)
    TextView vinLabel;
    @BindView(R.id.et_vin)
    EditText vinEt;
    @BindView(R.id.scan_tip)
    TextView scanTip;
    @BindView(R.id.btn_carBrand)
    Button carBrandBtn;
    @BindView(R.id.et_wholesalePrice)
    EditText wholesalePriceEt;
    @BindView(R.id.et_mileage)
    EditText mileageEt;
    @BindView(R.id.et_displacement)
    EditText displacementEt;
    @BindView(R.id.rg_displacement)
    RadioGroup rgDisplacement;
    @BindView(R.id.rb_displacement_L)
    RadioButton rbDisplacementL;
    @BindView(R.id.rb_displacement_T)
    RadioButton rbDisplacementT;
    @BindView(R.id.rg_firstCar)
    RadioGroup rgFirstCar;
    @BindView(R.id.transferCount_layout)
    LinearLayout transferCountLayout;
    @BindView(R.id.et_transferCount)
    EditText transferCountEt;
    @BindView(R.id.btn_carPlace)
    Button btnCarPlace;
    @BindView(R.id.dischargeLevel_layout)
    SlideSelectMenuLayout dischargeLevelLayout;
    @BindView(R.id.fuel_layout)
    SlideSelectMenuLayout fuelLayout;
    @BindView(R.id.vehicleType_layout)
    SlideSelectMenuLayout vehicleTypeLayout;
    @BindView(R.id.bodyColor_layout)
    SlideSelectMenuLayout bodyColorLayout;
    @BindView(R.id.vehicle_click_layout)
    LinearLayout vehicleClickLayout;
    @BindView(R.id.rv_appearance)
    RecyclerView rvAppearance;
    @BindView(R.id.rv_interior_decoration)
    RecyclerView rvInteriorDecoration;
    @BindView(R.id.rv_working_condition)
    RecyclerView rvWorkingCondition;
    @BindView(R.id.linear_all_vehicle)
    LinearLayout linearAllVehicle;
    @BindView(R.id.linear_module_vehicle)
    LinearLayout linearModuleVehicle;
    @BindView(R.id.rg_licensePlate)
    RadioGroup rgLicensePlate;
    @BindView(R.id.rb_licensePlate_yes)
    RadioButton rbLicensePlateYes;
    @BindView(R.id.rb_licensePlate_no)
    RadioButton rbLicensePlateNo;
    @BindView(R.id.licensePlate_layout)
    LinearLayout licensePlateLayout;
    @BindView(R.id.btn_licensePlate)
    Button btnLicensePlate;
    @BindView(R.id.rg_manufacturer)
    RadioGroup rgManufacturer;
    @BindView(R.id.rg_transmission_case)
    RadioGroup rgTransmissionCase;
    @BindView(R.id.rg_strong_insurance)
    RadioGroup rgStrongInsurance;
    @BindView(R.id.strong_insurance_layout)
    LinearLayout strongInsuranceLayout;
    @BindView(R.id.btn_strong_insurance)
    Button btnStrongInsurance;
    @BindView(R.id.et_carDescribe)
    EditText etCarDescribe;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.et_cost_preparedness)
    EditText etCostPreparedness;
    @BindView(R.id.cost_preparedness_desLayout)
    LinearLayout costPreparednessDesLayout;
    @BindView(R.id.et_cost_preparedness_des)
    EditText etCostPreparednessDes;
    @BindView(R.id.share_mall_layout)
    LinearLayout shareMallLayout;
    @BindView(R.id.sw_share_weChat)
    SwitchCompat swShallWeChat;
    @BindView(R.id.sw_share_wholesale)
    SwitchCompat swShareWholesaleMall;
    @BindView(R.id.sw_share_mall)
    SwitchCompat swShareMall;
    @BindView(R.id.retail_price_layout)
    LinearLayout retailPriceLayout;
    @BindView(R.id.et_retailPrice)
    EditText etRetailPrice;
    @BindView(R.id.et_totalPrice)
    EditText etTotalPrice;
    @BindView(R.id.rg_buyType)
    RadioGroup rgBuyType;
    @BindView(R.id.downPayment_layout)
    LinearLayout downPaymentLayout;
    @BindView(R.id.et_downPayment)
    EditText etDownPayment;
    @BindView(R.id.publish_btn)
    Button publishBtn;
    @BindView(R.id.wholesale_price_layout)
    LinearLayout wholesalePriceLayout;
    @BindView(R.id.line_share)
    LinearLayout lineShare;

    /**
     * 车辆属性展开按钮
     */
    Button selectBtn;
    /**
     * List given to photoAdapter in loadPhotoModel. The add-tile check in the click listener
     * compares positions against its size.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    /**
     * Created in loadPhotoModel. The photo callbacks and uploadCar use it, so that call must come
     * before any publish.
     */
    private PhotoGridNewAdapter photoAdapter;
    /**
     * 具体车系
     */
    private int brandId, seriesId, modelId;
    /**
     * Names returned with the ids by the brand picker. setCarModelName joins them for the button
     * text, and uploadCar sends them as they are.
     */
    private String brandName, seriesName, modelName;
    /**
     * 发布成功后的商品ID
     */
    private int goodsId;
    /**
     * 车辆所在地ID,默认为门店所在城市
     */
    private int cityId;
    /**
     * Kept paired with cityId. Both come either from loadCreaterCity or from the location picker,
     * and uploadCar sends both.
     */
    private String cityName;

    /**
     * Null until loadToken receives a token. Every upload path checks it and skips uploading while
     * it is null.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * 七牛云token
     */
    private String qiNiuToken;
    /**
     * 七牛云域名
     */
    private String qnurl;
    /**
     * 七牛云key,和照片列表按下标一一对应
     */
    List<String> qiNiuUrlList = new ArrayList<>();
    /**
     * Upload keys for the video cover and the video. uploadCar attaches a video only when both are
     * non-empty, and deleting or recording again resets both to null.
     */
    private String converVideoKey;//封面图对应的key
    private String videoKey;

    /**
     * Receives the VIN broadcast. It is registered in init and unregistered in onDestroy.
     */
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    /**
     * Whether the vehicle attribute section is expanded. Tapping its header flips it, and
     * switchMenu applies it.
     */
    private boolean isShowVehicle = false;
    /**
     * Built once in init. The click cases that open them skip the picker if it is still null.
     */
    private TimePickerView licenseDatePicker;
    private TimePickerView insuranceDatePicker;

    /**
     * Selection adapters whose chosen item uploadCar reads back. The three condition adapters stay
     * null until their matching load method runs.
     */
    private FilterRedGridAdapter accidentAdapter;
    private FilterGridAdapter appearanceAdapter;
    private FilterGridAdapter interiorAdapter;
    private FilterGridAdapter workingAdapter;

    /**
     * Replaced with a new object on every publish attempt. The share dialogs only continue when it
     * is non-null, which holds once uploadCar has run.
     */
    private UploadCarInfo carInfo;
    /**
     * Damage photos as returned by the damage photo screen. They are sent back to that screen for
     * editing and added to the upload after the car photos.
     */
    private ArrayList<PhotoBean> damagePhoto;
    private ArrayList<PhotoBean> damagePhotoDelete;
    /**
     * 上传进度弹窗
     */
    private ProgressDialog progressDialog;

    @Override
    protected PublishPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_car;
    }

    @Override
    protected int getStrRes() {
        return R.string.publish_car;
    }

    @Override
    protected void init() {
        super.init();
        // select_btn_car has no @BindView here, so it is looked up by hand. switchMenu uses it, so
        // this lookup must come before switchMenu below.
        selectBtn = findViewById(R.id.select_btn_car);
        // Shows the video placeholder until a recording replaces it.
        Glide.with(this).load(R.drawable.video).into(videoIv);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中，请不要退出客户端");
        // Not cancelable, so the dialog stays up during a submit until showToastMsg or
        // showSuccessToastMsg dismisses it.
        progressDialog.setCancelable(false);
        SpannableString spannableString = new SpannableString(tvAddDamageImage.getText());
        // Span offsets are fixed character positions in the layout's text. If that text changes,
        // the styled range shifts, and setSpan throws if the text becomes shorter than the end
        // offset.
        spannableString.setSpan(new AbsoluteSizeSpan(32), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddDamageImage.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(scanTip.getText());
        // Colors characters 9 and 10 of the scan tip, at positions fixed to the layout text.
        spannableString2.setSpan(new ForegroundColorSpan(Color.RED), 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scanTip.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString(tvTip.getText());
        // Two separate red ranges, 0 to 10 and 13, leave characters 11 and 12 in the default
        // color.
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString3);

        SpannableString spannableString4 = new SpannableString(vinLabel.getText().toString());
        // Colors the single character at offset 4 of the label's initial text. The VIN watcher
        // replaces this label with a span sized to the count on the first change.
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString4);

        SpannableString sp1 = new SpannableString(limitTv.getText().toString());
        // Colors the first character of the counter's initial text. describeAfterTextChanged
        // rebuilds the counter on every change.
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(sp1);

        // Each length limit matches the widest value its range allows: '99.99' is five characters,
        // '9999.99' seven, '9.9' three and '99' two.
        mileageEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 99.99f), new InputFilter.LengthFilter(5)});
        wholesalePriceEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etRetailPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etTotalPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etDownPayment.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etCostPreparedness.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        displacementEt.setFilters(new InputFilter[]{new InputFilterDisplaceMinMax(0, 9.9f), new InputFilter.LengthFilter(3)});
        transferCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 99f), new InputFilter.LengthFilter(2)});

        // 个人店铺(等级2)和未开店的用户看到升级提示,CEO店铺(等级3)可以上传视频
        if (SpUtil.isHaveStore()) {//拥有门店
            // A store level other than 2 or 3 leaves the tip text from the layout unchanged.
            if (SpUtil.getSotreLevel() == 2) {
                videoTip.setText(R.string.upload_video_ceo_txt);
            } else if (SpUtil.getSotreLevel() == 3) {
                videoTip.setText(R.string.upload_video_txt);
            }
        } else {
            videoTip.setText(R.string.upload_video_ceo_txt);
        }

        // isShowVehicle starts false, so this first call hides the attribute section and shows the
        // down arrow.
        switchMenu();
        // Must run before any default check is relied on. It sets the radio defaults and then
        // attaches the listeners.
        setChangeListener();
        initChackCarInfo();
        initLicenseDatePicker();
        initInsuranceDatePicker();
        // Until loadToken runs, picked photos and recorded videos are shown but not uploaded.
        mPresenter.initPhoto();
        mPresenter.initPublishCar();
        mPresenter.initQiNiuToken();
        intentFilter = new IntentFilter();
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");
        localReceiver = new LocalReceiver();
        // The receiver gets only broadcasts sent through LocalBroadcastManager with exactly this
        // action.
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
        // Guarded so the activity is never registered twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 只有开通门店的用户可以分享
        if (!SpUtil.isHaveStore()) {
            lineShare.setVisibility(View.GONE);
        }
    }

    /**
     * 设置选中监听
     */
    private void setChangeListener() {
        //寄卖
        rgConsignment.check(R.id.rb_consignment_no);
        //事故
        rgAccident.check(R.id.rb_accident_no);
        //选择上牌
        rgLicensePlate.check(R.id.rb_licensePlate_yes);
        //选择国产进口
        rgManufacturer.check(R.id.rb_manufacturer_china);
        //变速器
        rgTransmissionCase.check(R.id.rg_transmission_case_auto);
        //交强险
        rgStrongInsurance.check(R.id.rb_rg_strong_insurance_yes);
        //排量
        rgDisplacement.check(R.id.rb_displacement_L);
        //方式
        rgBuyType.check(R.id.rb_buyType_yes);

        // The defaults above are checked before any listener is attached, so they fire none.
        // consignment and accident start at 2 to match the 'no' buttons.
        rgConsignment.setOnCheckedChangeListener((group, checkedId) -> {
            consignment = checkedId == R.id.rb_consignment_yes ? 1 : 2;
        });

        rgAccident.setOnCheckedChangeListener((group, checkedId) -> {
            // accident is updated first because the visibility block below reads it.
            accident = checkedId == R.id.rb_accident_yes ? 1 : 2;

            if (checkedId == R.id.rb_accident_yes) {
                // Turning wholesale on here runs its listener if it was off, which shows the
                // wholesale price and template vehicle rows.
                rvAccident.setVisibility(View.VISIBLE);
                //事故车默认开启批发
                swShareWholesaleMall.setChecked(true);
            } else {
                rvAccident.setVisibility(View.GONE);

            }

            // Accident cars cannot be listed in the retail mall. A non-accident car restores the
            // retail price row only if the retail switch is on.
            if (accident == 1) {
                shareMallLayout.setVisibility(View.GONE);
                retailPriceLayout.setVisibility(View.GONE);
            } else {
                shareMallLayout.setVisibility(View.VISIBLE);
                retailPriceLayout.setVisibility(swShareMall.isChecked() ? View.VISIBLE : View.GONE);
            }

        });
        rgLicensePlate.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_licensePlate_no) {
                licensePlateLayout.setVisibility(View.GONE);
                // Clears the picked date. An unregistered car then carries no old registration
                // time, and uploadCar skips the date in that case anyway.
                btnLicensePlate.setText("");
            } else {
                licensePlateLayout.setVisibility(View.VISIBLE);
            }
        });
        rgStrongInsurance.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_rg_strong_insurance_no) {
                // The picked insurance date is kept while hidden, but uploadCar reads it only when
                // the yes button is checked.
                strongInsuranceLayout.setVisibility(View.GONE);
            } else {
                strongInsuranceLayout.setVisibility(View.VISIBLE);
            }
        });

        // Empty listeners. The transmission and origin choices are read straight from their groups
        // at submit.
        rgTransmissionCase.setOnCheckedChangeListener((group, checkedId) -> {

        });

        rgManufacturer.setOnCheckedChangeListener((group, checkedId) -> {

        });
        swShareMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            retailPriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });


        // If this change would leave both mall switches off, the switch is forced back on and the
        // rest is skipped. Re-checking fires this listener again, and that second pass finds
        // wholesale on and updates the layouts.
        swShareWholesaleMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!swShareWholesaleMall.isChecked() && !swShareMall.isChecked()){
                swShareWholesaleMall.setChecked(true);
                ToastUtil.shortToast("“批发商城”与“零售商城”不可同时关闭");
                return;
            }
            wholesalePriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            //分享到批发商城后，模版车才出现
            linearModuleVehicle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // This listener follows the same rule as the wholesale one: retail cannot be turned off
        // while wholesale is off. It is the listener left in place for swShareMall.
        swShareMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!swShareWholesaleMall.isChecked() && !swShareMall.isChecked()){
                swShareMall.setChecked(true);
                ToastUtil.shortToast("“批发商城”与“零售商城”不可同时关闭");
                return;
            }
            retailPriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // Empty listener. uploadCar only checks that some button in this group is checked.
        rgFirstCar.setOnCheckedChangeListener((group, checkedId) -> {
        });

        rgBuyType.setOnCheckedChangeListener((group, checkedId) -> {
            // The yes button shows the down payment row, and uploadCar then requires a down
            // payment.
            if (checkedId == R.id.rb_buyType_yes) {
                downPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                downPaymentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 填写了整备费用才显示整备说明
     */
    @OnTextChanged(value = R.id.et_cost_preparedness, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Hiding the description row also keeps its text out of the submission, since uploadCar
        // sends it only while the row is visible.
        if (TextUtils.isEmpty(etCostPreparedness.getText())) {
            costPreparednessDesLayout.setVisibility(View.GONE);
        } else {
            costPreparednessDesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化选择车辆属性布局
     */
    private void initChackCarInfo() {
        // Accident grades show in a three-column grid. The choice lives only in the adapter, where
        // uploadCar reads it.
        rvAccident.setLayoutManager(new GridLayoutManager(this, 3));
        rvAccident.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        accidentAdapter = new FilterRedGridAdapter(this, MicrocodeUtil.getOnlyAccidentGrade(), R.layout.item_fiter_layout);
        rvAccident.setAdapter(accidentAdapter);
        // -1 means nothing is selected. uploadCar then sees a null selection and asks the user to
        // choose.
        accidentAdapter.setCheckItem(-1);
        accidentAdapter.setOnItemClickListener((view, str, pos) -> {
            // Tapping only marks the cell. Unlike the slide menus below, nothing is copied
            // elsewhere.
            accidentAdapter.setCheckItem(pos);
        });

        //排放等级
        dischargeLevelLayout.setMenuTitle(getResources().getString(R.string.emission_grade_txt));
        dischargeLevelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter licensePlateAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyDischargeLevel(), R.layout.item_fiter_layout);
        dischargeLevelLayout.setMenuAdapter(licensePlateAdapter);
        licensePlateAdapter.setCheckItem(-1);
        // A tap marks the cell and copies its value into the slide menu. uploadCar reads the value
        // from the menu, not from the adapter, and parses it as an integer.
        licensePlateAdapter.setOnItemClickListener((view, str, pos) -> {
            licensePlateAdapter.setCheckItem(pos);
            dischargeLevelLayout.setSelectItemValue(str.get(pos));
        });

        //燃油类型
        fuelLayout.setMenuTitle(getResources().getString(R.string.fuel_type_txt));
        fuelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter fuelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyFuelType(), R.layout.item_fiter_layout);
        fuelLayout.setMenuAdapter(fuelAdapter);
        fuelAdapter.setCheckItem(-1);
        fuelAdapter.setOnItemClickListener((view, str, pos) -> {
            fuelAdapter.setCheckItem(pos);
            fuelLayout.setSelectItemValue(str.get(pos));
        });

        //车辆类型
        vehicleTypeLayout.setMenuTitle(getResources().getString(R.string.vehicle_type_txt));
        vehicleTypeLayout.setNestedScrollView(scrollView);
        FilterGridAdapter vehicleTypeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyCarType(), R.layout.item_fiter_layout);
        vehicleTypeLayout.setMenuAdapter(vehicleTypeAdapter);
        vehicleTypeAdapter.setCheckItem(-1);
        vehicleTypeAdapter.setOnItemClickListener((view, str, pos) -> {
            vehicleTypeAdapter.setCheckItem(pos);
            vehicleTypeLayout.setSelectItemValue(str.get(pos));
        });

        //选择车身颜色
        bodyColorLayout.setMenuTitle(getResources().getString(R.string.body_color_txt));
        bodyColorLayout.setNestedScrollView(scrollView);
        // Body colors use ColorGridAdapter but follow the same tap-and-copy pattern as the other
        // menus.
        ColorGridAdapter bodyColorAdapter = new ColorGridAdapter(this, MicrocodeUtil.getOnlyBodyColor(), R.layout.item_fiter_layout);
        bodyColorLayout.setMenuAdapter(bodyColorAdapter);
        bodyColorAdapter.setCheckItem(-1);
        bodyColorAdapter.setOnItemClickListener((view, str, pos) -> {
            bodyColorAdapter.setCheckItem(pos);
            bodyColorLayout.setSelectItemValue(str.get(pos));
        });
        vehicleClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and then calling switchMenu keeps the arrow and the section in
                // step. The keyboard is closed first.
                isShowVehicle = !isShowVehicle;
                hiddenKeyBoard();
                switchMenu();
            }
        });

    }

    /**
     * Applies isShowVehicle: an up arrow and a visible section when expanded, a down arrow and a
     * hidden section otherwise. selectBtn must already be set, as init does before its first call.
     */
    public void switchMenu() {
        if (isShowVehicle) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            linearAllVehicle.setVisibility(View.VISIBLE);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            linearAllVehicle.setVisibility(View.GONE);
        }

    }

    /**
     * 隐藏键盘
     */
    private void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window supplies the token, so the header view is used here.
        imm.hideSoftInputFromWindow(vehicleClickLayout.getWindowToken(), 0);
    }

    /**
     * 初始化上牌时间选择器
     */
    private void initLicenseDatePicker() {
        //何时起
        Calendar startDate = Calendar.getInstance();
        // The license picker allows January 1995 through December ten years after the current
        // year.
        startDate.set(Calendar.YEAR, 1995);//起始时间
        // Only the year and month are set, so the start keeps today's day of the month.
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        //何时停
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 10);//结束时间
        endDate.set(Calendar.MONTH, Calendar.DECEMBER);
        licenseDatePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The picked date is written as year-month text into whichever TextView was passed to
            // show(). uploadCar later sends that text unchanged.
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(new boolean[]{true, true, false, false, false, false}) // 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.license_plate_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * 初始化交强险时间选择器
     */
    private void initInsuranceDatePicker() {
        //何时起
        Calendar startDate = Calendar.getInstance();

        //何时停
        Calendar endDate = Calendar.getInstance();
        // The insurance picker allows from now until two years ahead. Earlier expiry months cannot
        // be picked.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 2);//结束时间

        // Uses the same year-month text as the license picker, so reopening can parse the shown
        // value back with formatDateTimeStr.
        insuranceDatePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(new boolean[]{true, true, false, false, false, false}) // 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.strong_insurance_ount_time_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    @Override
    public void loadPhotoModel(List<PhotoBean> list) {
        // Null or empty input still sets up the grid and its listeners.
        if (list != null && !list.isEmpty()) {
            photoList.addAll(list);
        }

        // The grid has three columns with 20-pixel padding and spacing.
        rvPhoto.setPadding(20, 20, 20, 20);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoGridNewAdapter(this, photoList, 9);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoGridNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The cell one past the last photo is the add tile, so its position equals the
                // list size.
                if (photoList.size() == pos) {
                    //添加图片
                    choosePicture(photoAdapter);
                } else {
                    previewPhoto(photoAdapter, pos);
                }
            }

            @Override
            public void onDeleteList(View view, int postion) {
                // Keeps qiNiuUrlList aligned with the adapter after a delete, by removing the key
                // at the same position.
                qiNiuUrlList.remove(postion);
            }

            @Override
            public void onSetFirst(View view, List<PhotoBean> list, int postion) {
                // Nothing changes unless the user confirms.
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("是否将它设为首图？");
                dialog.setMsg("首图为车身左前45度更合适哦~");
                dialog.setPositiveLabel("设为首图");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((dialogInterface, which) -> {
                    // Clearing every flag before setting one keeps exactly one cover photo.
                    for (PhotoBean bean : list) {
                        bean.setFirst(false);
                    }
                    list.get(postion).setFirst(true);
                    photoAdapter.notifyDataSetChanged();
                    dialogInterface.dismiss();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    private void choosePicture(PhotoGridNewAdapter adapter) {
        // Counts the remaining slots out of nine, the same cap given to PhotoGridNewAdapter. Only
        // entries with a path take a slot.
        int max = 9;
        // Five photos with paths leave max at 4, which then caps how many the picker lets the user
        // choose.
        for (PhotoBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getPhotoPath())) {
                max--;
            }
        }
        if (max == 0) {
            ToastUtil.shortToast("最多上传九张图片");
            return;
        }

        // Runs once the user has picked. The lambda's photoList parameter shadows the field and
        // holds the chosen file paths.
        new ChoosePicDialog.Builder(photoList -> {
            List<UploadAlbumBean> paths = new ArrayList<>();
            boolean hasFirst = false;
            // The first photo of a new batch becomes the cover only when no existing photo is
            // already the cover.
            for (int i = 0; i < adapter.getData().size(); i++) {
                PhotoBean photoBean = adapter.getData().get(i);
                if (photoBean.isFirst()) {
                    hasFirst = true;
                    break;
                }
            }
            for (int i = 0; i < photoList.size(); i++) {
                PhotoBean photoBean = new PhotoBean();

                // Only index 0 of the new batch can become the cover, so adding three photos to an
                // empty grid marks just the first one.
                if (i == 0) {
                    if (!hasFirst) {
                        photoBean.setFirst(true);
                    }
                }

                photoBean.setPhotoPath(photoList.get(i));
                // New entries go at the end of the adapter data, after the photos already shown.
                adapter.getData().add(photoBean);
                paths.add(new UploadAlbumBean(i, photoList.get(i)));
            }
            // If the token has not arrived yet, the photos are still shown but never uploaded, so
            // they have no upload id and do not count at submit.
            if (qiniuUploadHelper != null) {
                for (UploadAlbumBean albumBean : paths) {
                    qiniuUploadHelper.uploadPic(albumBean.getPicPath(), albumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                        @Override
                        public void success(JSONObject jsonObject, String resp) {
                            // Keys are appended in the order the success callbacks run, and
                            // uploadCar matches them to photos by position.
                            if (jsonObject != null && jsonObject.has("key")) {
                                try {
                                    qiNiuUrlList.add(jsonObject.getString("key"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void fail(String error, ResponseInfo info) {
                            // A failed upload adds no key to qiNiuUrlList and shows a short
                            // message on the UI thread.
                            runOnUiThread(() -> {
                                ToastUtil.shortToast("上传失败");

                            });
                        }

                        @Override
                        public void failure(Exception ex) {
                            runOnUiThread(() -> new ToastDialog(ex.getMessage()).show(getSupportFragmentManager(), TAG));
                        }

                        @Override
                        public void progress(String key, double percent) {

                        }
                    });
                }
            }
            // The grid is refreshed after the new entries are added and the uploads are started.
            adapter.notifyDataSetChanged();
        }).setCompress(true).setNeedCrop(false).setChooseMax(max).create().show(this);
    }

    /**
     * 图片浏览
     *
     * @param photoAdapter
     * @param pos
     */
    private void previewPhoto(PhotoGridNewAdapter photoAdapter, int pos) {
        // Only entries with a path are sent, as two parallel JSON arrays of paths and
        // descriptions. pos is passed unchanged as the starting index.
        List<String> photos = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        for (PhotoBean str : photoAdapter.getData()) {
            if (!TextUtils.isEmpty(str.getPhotoPath())) {
                photos.add(str.getPhotoPath());
                descriptions.add(str.getDescription());
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(photos);
        String carJson = gson.toJson(descriptions);
        Bundle bundle = new Bundle();
        bundle.putString("urlJson", json);
        bundle.putString("carJson", carJson);
        bundle.putInt("position", pos);
        bundle.putString("title", "车辆图片");
        skipWithExtra(PhotoActivity.class, bundle);
    }

    @Override
    public void loadAppearance(List<Microcode> list) {
        // Builds the appearance grid with nothing selected, so uploadCar asks for a choice when
        // wholesale is on.
        rvAppearance.setPadding(20, 20, 20, 20);
        rvAppearance.setLayoutManager(new GridLayoutManager(this, 3));
        appearanceAdapter = new FilterGridAdapter(this, list, R.layout.item_fiter_layout);
        rvAppearance.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvAppearance.setAdapter(appearanceAdapter);
        appearanceAdapter.setCheckItem(-1);
        appearanceAdapter.setOnItemClickListener((view, str, pos) -> {
            appearanceAdapter.setCheckItem(pos);
        });
    }

    @Override
    public void loadInteriorDecoration(List<Microcode> list) {
        // Same setup as the appearance grid, for the interior list.
        rvInteriorDecoration.setPadding(20, 20, 20, 20);
        rvInteriorDecoration.setLayoutManager(new GridLayoutManager(this, 3));
        interiorAdapter = new FilterGridAdapter(this, list, R.layout.item_fiter_layout);
        rvInteriorDecoration.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvInteriorDecoration.setAdapter(interiorAdapter);
        interiorAdapter.setCheckItem(-1);
        interiorAdapter.setOnItemClickListener((view, str, pos) -> {
            interiorAdapter.setCheckItem(pos);
        });
    }

    @Override
    public void loadWorkingCondition(List<Microcode> list) {
        // Same setup again, for the working condition list.
        rvWorkingCondition.setPadding(20, 20, 20, 20);
        rvWorkingCondition.setLayoutManager(new GridLayoutManager(this, 3));
        workingAdapter = new FilterGridAdapter(this, list, R.layout.item_fiter_layout);
        rvWorkingCondition.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvWorkingCondition.setAdapter(workingAdapter);
        workingAdapter.setCheckItem(-1);
        workingAdapter.setOnItemClickListener((view, str, pos) -> {
            workingAdapter.setCheckItem(pos);
        });
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        // A null token leaves the helper null, so later picks and recordings are shown but not
        // uploaded.
        if (qiNiuToken != null) {
            this.qiNiuToken = qiNiuToken.getToken();
            this.qnurl = qiNiuToken.getQnurl();
            // A later call replaces the helper with one built from the new token.
            qiniuUploadHelper = new QiniuUploadHelper(this.qiNiuToken);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showToastMsg(String msg) {
        // Closes the progress dialog before showing msg, so a submit that ends here leaves the
        // form usable again.
        progressDialog.dismiss();
        ToastUtil.shortToast(msg);
    }

    /**
     * 发布成功;打开了分享开关时提示去分享,否则去在售车辆列表
     *
     * @param mallStatus 新发布车辆的商品ID
     */
    @Override
    public void showSuccessToastMsg(int mallStatus) {
        progressDialog.dismiss();
        // Stored for the share screen, which receives it as goodsId.
        goodsId = mallStatus;
        ToastUtil.shortToast("发布成功");
        // The WeChat switch chooses between a share prompt and going straight to the store list.
        // The store check only decides which prompt is shown.
        if (swShallWeChat.isChecked()) {
            if (SpUtil.isHaveStore()) {
                tipShareWeChat();
            } else {
                tipShareWeChatConfirm();
            }
        } else {
            // warehouse set to true is what every route to the store list passes after a
            // successful publish.
            Bundle bundle = new Bundle();
            bundle.putBoolean("warehouse", true);
            skipWithExtra(GoodsInStoreActivity.class, bundle);
            finish();
        }
    }

    /**
     * 门店所在城市作为车辆所在地的默认值
     */
    @Override
    public void loadCreaterCity(int id, String name) {
        // Takes effect only for a non-zero id and only while no city is set, so a city the user
        // already picked is never overwritten.
        if (id != 0 && cityId == 0) {
            cityId = id;
            cityName = name;
            btnCarPlace.setText(cityName);
        }
    }

    /**
     * Closes any warehouse list screens still on the stack, so that leaving the share screen does
     * not return to a stale list.
     */
    private void clearStackActivities() {
        List<Activity> activities = AppManager.getStackActivities();
        for (Activity ac : activities) {
            // Only GoodsWarehouseListActivity instances are finished. Other screens on the stack
            // stay.
            if (ac instanceof GoodsWarehouseListActivity) {
                ac.finish();
            }
        }
    }

    /**
     * 未开通门店时的分享提示
     */
    private void tipShareWeChatConfirm() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("车辆发布成功");
        dialog.setMsg("现可分享至朋友圈\n让微信好友查看");
        dialog.setPositiveLabel("确定");
        // Back cannot close this dialog, and the only listener set leads to sharing.
        dialog.setCanKeyBack(false);
        dialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();

            // uploadCar sets carInfo before any publish can succeed, so this check passes on this
            // path.
            if (carInfo != null) {
                // The single-car share shows the wholesale price only when the retail switch is
                // off.
                boolean isShowWholesalePrice = !(swShareMall.isChecked());

                Intent intent = new Intent(PublishCarActivity.this, MarketingCarSingleShareActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("fromtype", 3);
                intent.putExtra("isShowWholesalePrice", isShowWholesalePrice);
                startActivity(intent);
                clearStackActivities();
                finish();
            }


        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    private void tipShareWeChat() {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("车辆发布成功");
        dialog.setMsg("现可分享至朋友圈\n让微信好友查看");
        dialog.setPositiveLabel("去分享");
        dialog.setNegativeLabel("取消");
        dialog.setCanKeyBack(false);
        dialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            if (carInfo != null) {
                boolean isShowWholesalePrice = !(swShareMall.isChecked());
                Intent intent = new Intent(PublishCarActivity.this, MarketingCarSingleShareActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("fromtype", 3);
                intent.putExtra("isShowWholesalePrice", isShowWholesalePrice);

                startActivity(intent);
                clearStackActivities();
                finish();
            }
        });
        // Cancel takes the same route as publishing without sharing: the store list with warehouse
        // set, then finish.
        dialog.setNegativeListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            Bundle bundle = new Bundle();
            bundle.putBoolean("warehouse", true);
            skipWithExtra(GoodsInStoreActivity.class, bundle);
            finish();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onBackPressed() {
        // Returns true when the video player handled the back press itself, for example by leaving
        // fullscreen. The activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen loses focus, so no video keeps playing in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the registration in init, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    @OnTextChanged(value = R.id.et_carDescribe, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void describeAfterTextChanged(Editable editable) {
        // Deleting inside afterTextChanged fires the watcher again. On that pass the text is
        // within MAX_NUM, so the recursion stops after one round.
        if (editable.length() > MAX_NUM) {
            editable.delete(MAX_NUM, editable.length());
        }
        // '%d/' + MAX_NUM becomes '%d/200'. Locale.CHINA fixes how the count's digits are
        // formatted.
        String string = String.format(Locale.CHINA, "%d/" + MAX_NUM, editable.length());
        SpannableString sp1 = new SpannableString(string);
        // Only the digits of the count are colored. A length of 45 gives "45/200" with the span
        // from 0 to 2.
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 0, String.valueOf(editable.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(sp1);
    }

    @OnTextChanged(value = R.id.et_vin, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vinAfterTextChanged(Editable editable) {
        // A VIN is capped at 17 characters, including values set by the scan broadcast.
        if (editable.length() > 17) {
            editable.delete(17, editable.length());
        }
        String string = String.format(Locale.CHINA, "车架号(%d/17)", editable.length());
        SpannableString spannableString = new SpannableString(string);
        // The span starts after the 4-character prefix "车架号(". A length of 9 gives "车架号(9/17)"
        // with the span from 4 to 5, and a length of 17 gives 4 to 6.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, String.valueOf(editable.length()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);
    }

    @OnClick(R.id.btn_scan)
    public void scanCarNum(View v) {
        Intent intent = new Intent(this, CameraActivity.class);
        // On API 23 and later, when permissionSet returns true the request goes to
        // PermissionActivity instead of opening the camera.
        if (Build.VERSION.SDK_INT >= 23) {
            CheckPermission checkPermission = new CheckPermission(this);
            if (checkPermission.permissionSet(PERMISSION)) {
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            } else {
                startActivity(intent);
                // Animation ids are looked up by name at runtime. A name missing from the package
                // gives 0, which means no animation for that side.
                overridePendingTransition(getResources().getIdentifier("zoom_enter", "anim", getApplication().getPackageName()), getResources().getIdentifier("push_down_out", "anim", getApplication().getPackageName()));
            }
        } else {
            startActivity(intent);
            overridePendingTransition(getResources().getIdentifier("zoom_enter", "anim", getApplication().getPackageName()), getResources().getIdentifier("push_down_out", "anim", getApplication().getPackageName()));
        }
    }

    @OnClick({R.id.publish_btn, R.id.btn_carBrand, R.id.licensePlate_layout, R.id.strong_insurance_layout, R.id.car_video_layout, R.id.delete_ib, R.id.btn_carPlace, R.id.tv_add_damage_image})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.publish_btn:
                // 3秒内的重复点击不再提交
                if (!SingleClick.isSingle()) {
                    uploadCar();
                }
                break;
            case R.id.btn_carBrand:
                // The answer arrives under REQUEST_CODE_BRANDS and fills the brand, series and
                // model fields.
                skipForResult(CarBrandsActivity.class, REQUEST_CODE_BRANDS);
                break;
            case R.id.btn_carPlace:
                // The answer arrives under REQUEST_CODE_LOCATION and replaces cityId and cityName.
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            case R.id.car_video_layout:
                // Store level 2 is prompted to upgrade, level 3 may record or play, and users
                // without a store are prompted to open one. Other levels do nothing.
                if (SpUtil.isHaveStore()) {
                    if (SpUtil.getSotreLevel() == 2) {

                        EnterDialog enterDialog = new EnterDialog();
                        enterDialog.setTitle("提示");
                        enterDialog.setMsg("去升级店铺");
                        enterDialog.setPositiveLabel("确定");
                        enterDialog.setNegativeLabel("取消");
                        enterDialog.setPositiveListener((dialog1, which) -> {
                            dialog1.dismiss();
                            // The upgrade prompt and the open-store prompt both navigate to the
                            // same route path.
                            ARouterUtil.goActivity("/store/openStoreMerge");
                        });
                        enterDialog.show(getSupportFragmentManager(), TAG);
                    } else {
                        if (SpUtil.getSotreLevel() == 3) {

                            // Recording starts when either the cover or the video tag is missing
                            // or empty. Only when both are set does the button play the current
                            // video.
                            if (videoIv.getTag(R.id.tag_cover_path) == null || TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_cover_path))
                                    || videoIv.getTag(R.id.tag_video_path) == null || TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_video_path))) {
                                getPermissions();
                            } else {
                                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                            }
                        }
                    }
                } else {
                    /**
                     * 未开通店铺
                     */

                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("提示");
                    enterDialog.setMsg("亲，您还未开通店铺哦");
                    enterDialog.setPositiveLabel("去开通");
                    enterDialog.setNegativeLabel("暂不");
                    enterDialog.setPositiveListener((dialog1, which) -> {
                        dialog1.dismiss();

                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    enterDialog.show(getSupportFragmentManager(), TAG);


                }

                break;
            case R.id.delete_ib:
                //删除视频
                converVideoKey = null;
                videoKey = null;
                // Clearing both tags sends the next tap back to recording, and the cleared keys
                // mean uploadCar attaches no video.
                videoIv.setTag(R.id.tag_cover_path, null);
                videoIv.setTag(R.id.tag_video_path, null);
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                playIb.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                break;
            case R.id.licensePlate_layout:
                if (licenseDatePicker != null) {
                    if (!TextUtils.isEmpty(btnLicensePlate.getText())) {
                        // An existing year-month is preselected. If it fails to parse, the picker
                        // keeps whatever date it had before.
                        Date date = TextUtil.formatDateTimeStr(btnLicensePlate.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            licenseDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    } else {
                        // An empty license field opens the picker at the current month.
                        licenseDatePicker.setDate(Calendar.getInstance());
                    }
                    licenseDatePicker.show(btnLicensePlate);
                }
                break;
            case R.id.strong_insurance_layout:
                if (insuranceDatePicker != null) {
                    // Unlike the license picker, an empty insurance field does not reset the
                    // picker to today.
                    if (!TextUtils.isEmpty(btnStrongInsurance.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnStrongInsurance.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            insuranceDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    insuranceDatePicker.show(btnStrongInsurance);
                }
                break;
            case R.id.tv_add_damage_image:
                bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.add_damage_image_title));
                bundle.putBoolean("canSave", true);
                // Existing damage photos are sent so the damage screen opens with them. A null or
                // empty list is not sent.
                if (damagePhoto != null && !damagePhoto.isEmpty()) {
                    bundle.putParcelableArrayList("defectImgs", damagePhoto);
                }
                skipForResultWithBundle(CarDamagePhotoActivity.class, REQUEST_CODE_DAMAGE_PHOTO, bundle);
                break;
        }
    }

    /**
     * 录制视频前检查权限
     */
    private void getPermissions() {
        //6.0添加动态权限申请取得permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Recording needs storage, microphone and camera. If all are already granted, the
            // recorder opens without a prompt.
            int writeP = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int audioP = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int cameraP = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (writeP != PackageManager.PERMISSION_GRANTED || audioP != PackageManager.PERMISSION_GRANTED
                    || cameraP != PackageManager.PERMISSION_GRANTED) {
                //申请拍摄视频需要的相关权限
                String[] PERMISSION_CAMERA =
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                // The outcome arrives in onRequestPermissionsResult under GET_PERMISSION_REQUEST.
                ActivityCompat.requestPermissions(this, PERMISSION_CAMERA, GET_PERMISSION_REQUEST);
            } else {
                skipForResult(RecordVideoActivity.class, REQUEST_CODE_VIDEO);
            }
        } else {
            // Below API 23 there are no runtime permissions, so recording opens directly.
            skipForResult(RecordVideoActivity.class, REQUEST_CODE_VIDEO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //申请权限的返回码
        if (requestCode == GET_PERMISSION_REQUEST && grantResults.length >= 1) {
            // Starts true and turns false on any of the three checked results that is not
            // PERMISSION_GRANTED.
            boolean granted = true;
            //依次检查申请的三项权限
            for (int index = 0; index < 3; index++) {
                int grantResult = grantResults[index];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    granted = granted && true;
                } else {
                    granted = false;
                }
            }
            if (granted) {
                skipForResult(RecordVideoActivity.class, REQUEST_CODE_VIDEO);
            } else {
                // A denial only shows a hint to enable the permissions in settings, and recording
                // does not start.
                ToastUtil.shortToast("请到设置-权限管理中开启");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RecordVideoActivity reports 101 for a finished recording and 102 for a failure. The data
        // extras are read only on 101.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == 101) {//录制成功

            // data is read without a null check on this path, so a 101 result must carry an
            // intent.
            String coverPath = data.getStringExtra("coverPath");
            String videoUrl = data.getStringExtra("videoUrl");
            videoIv.setTag(R.id.tag_cover_path, coverPath);
            videoIv.setTag(R.id.tag_video_path, videoUrl);
            // Old keys are cleared right away, so until both uploads below succeed, a submit sends
            // null keys for this video.
            converVideoKey = null;
            videoKey = null;
            // decodeFile returns null when the cover cannot be read, and the image view is then
            // left without a bitmap.
            videoIv.setImageBitmap(BitmapFactory.decodeFile(coverPath));
            deleteIb.setVisibility(View.VISIBLE);
            playIb.setVisibility(View.VISIBLE);
            videoTip.setVisibility(View.GONE);
            if (qiniuUploadHelper != null) {
                // The cover and the video upload independently. Each success fills only its own
                // key, so one can succeed while the other stays null.
                qiniuUploadHelper.uploadPic(coverPath, null, null,new QiniuUploadHelper.UploadCallBack(){
                    @Override
                    public void success(JSONObject jsonObject, String resp) {
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                converVideoKey = jsonObject.getString("key");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String error, ResponseInfo info) {
                        runOnUiThread(() -> {
                            ToastUtil.shortToast("上传失败");

                        });
                    }

                    @Override
                    public void failure(Exception ex) {
                        runOnUiThread(() -> new ToastDialog(ex.getMessage()).show(getSupportFragmentManager(), TAG));
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });
                qiniuUploadHelper.uploadPic(videoUrl, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String resp) {
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                videoKey = jsonObject.getString("key");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String error, ResponseInfo info) {
                        runOnUiThread(() -> {
                            ToastUtil.shortToast("上传失败");

                        });
                    }

                    @Override
                    public void failure(Exception ex) {
                        runOnUiThread(() -> new ToastDialog(ex.getMessage()).show(getSupportFragmentManager(), TAG));
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == 102) {//录制失败
            ToastUtil.shortToast("请检查相机权限");
        } else if (requestCode == REQUEST_CODE_DAMAGE_PHOTO && resultCode == RESULT_OK) {
            // Replaces both lists with what the damage screen returned. Either one is null if that
            // extra was not set.
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
            damagePhotoDelete = data.getParcelableArrayListExtra("damagePhotoDelete");
        } else if (requestCode == REQUEST_CODE_BRANDS && resultCode == RESULT_OK) {
            //获取汽车品牌
            brandId = data.getIntExtra("brandId", 0);
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId", 0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId", 0);
            modelName = data.getStringExtra("modelName");
            // Missing ids read as 0, and the names go straight into setCarModelName.
            setCarModelName();
        } else if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            //选择车辆所在地
            int id = data.getIntExtra("provinceId", 0);
            String name = data.getStringExtra("provinceName");
            // The picked city replaces any earlier one, including the default from
            // loadCreaterCity.
            cityId = data.getIntExtra("cityId", 0);
            cityName = data.getStringExtra("cityName");
            // A city id of 0 means only a province was picked, so the province id and name stand
            // in for the city.
            if (cityId == 0) {
                cityId = id;
                cityName = name;
            }
            btnCarPlace.setText(cityName);
        }
    }

    /**
     * Joins brand, series and model with no separators. With brand "X", series "Y" and model "Z"
     * it gives "XYZ". With series "XY", the brand is dropped and the result is still "XYZ".
     */
    private void setCarModelName() {
        String model = brandName;
        if (seriesName.startsWith(brandName)) model = "";//车系以品牌名开头时不再重复拼接品牌
        String carModel = String.format("%s%s%s", model, seriesName, modelName);//拼接品牌、车系、车型

        carBrandBtn.setText(carModel);
    }

    /**
     * 校验表单,组装车辆信息后提交;价格和里程以万为单位输入,提交时换算成元和公里
     */
    private void uploadCar() {
        // A new object for each attempt, so values from an earlier failed attempt never carry
        // over.
        carInfo = new UploadCarInfo();

        List<UploadCarInfo.CarImage> photos = new ArrayList<>();
        // 上传成功的key按下标对应到照片上
        for (int i = 0; i < qiNiuUrlList.size() && i < photoAdapter.getData().size(); i++) {
            // Key i goes to photo i. Photos past the last key keep any id they already had.
            photoAdapter.getData().get(i).setUploadId(qiNiuUrlList.get(i));
        }
        // Only photos with an upload id are sent, with 1 for the cover flag and 2 for the rest.
        for (PhotoBean bean : photoAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getUploadId())) {
                photos.add(new UploadCarInfo.CarImage(bean.getUploadId(), bean.isFirst() ? 1 : 2, 1, "默认描述"));
            }
        }
        // Four photos picked but only two keys returned gives two entries, which stops the submit
        // here.
        if (photos.size() < 3) {
            ToastUtil.shortToast("车辆图片至少上传3张");
            return;
        }
        // 瑕疵图片跟在车辆图片后面,kind为2
        if (damagePhoto != null) {
            for (PhotoBean bean : damagePhoto) {
                if (!TextUtils.isEmpty(bean.getUploadId())) {
                    // Damage photos without an upload id are skipped, and a null description is
                    // sent as an empty string.
                    photos.add(new UploadCarInfo.CarImage(bean.getUploadId(), 2, 2, TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription()));
                }
            }
        }
        carInfo.setImg(photos);
        // The video is attached only when both of its uploads have reported a key.
        if (!TextUtils.isEmpty(videoKey) && !TextUtils.isEmpty(converVideoKey)) {
            List<UploadCarInfo.CarVideo> videos = new ArrayList<>();
            videos.add(new UploadCarInfo.CarVideo(converVideoKey, videoKey));
            carInfo.setVideo(videos);
        }

        carInfo.setIsConsignment(consignment);
        carInfo.setIsAccident(accident);
        if (accident == 1) {
            if (accidentAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择事故缺陷残值类型");
                return;
            }
            // An empty code leaves accidentType unset instead of reaching parseInt.
            if (!TextUtils.isEmpty(accidentAdapter.getSelectItem().getCode())) {
                carInfo.setAccidentType(Integer.parseInt(accidentAdapter.getSelectItem().getCode()));
            }
        }
        // An empty VIN is sent as null, and no VIN check is made.
        carInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());

        // The model check uses the button text that setCarModelName writes, not brandId.
        if (TextUtils.isEmpty(carBrandBtn.getText())) {
            ToastUtil.shortToast("请选择车型");
            return;
        }
        carInfo.setBrandId(brandId);
        carInfo.setBrandName(brandName);
        carInfo.setSeriesId(seriesId);
        carInfo.setSeriesName(seriesName);
        carInfo.setModelId(modelId);
        carInfo.setModelName(modelName);

        if (TextUtils.isEmpty(mileageEt.getText())) {
            ToastUtil.shortToast("请输入表显里程");
            return;
        }
        // Mileage is typed in tens of thousands. '3.5' gives (int)(3.5 * 10000) = 35000, and the
        // cast drops any fraction.
        carInfo.setMileage((int) (Double.parseDouble(mileageEt.getText().toString()) * 10000));
        if (TextUtils.isEmpty(displacementEt.getText())) {
            ToastUtil.shortToast("请输入车辆排量");
            return;
        }
        // Needs a positive value containing a dot that splits into exactly two parts. '1.5'
        // passes, while '2' and '1.' fail.
        if (Float.parseFloat(displacementEt.getText().toString()) <= 0.00f
                || !displacementEt.getText().toString().contains(".")
                || displacementEt.getText().toString().split("\\.").length != 2) {
            ToastUtil.shortToast("请输入正确的车辆排量");
            return;
        }
        // '1.5' with the T button gives '1.5T'. Any state other than the L button gives T.
        carInfo.setDisplacement(displacementEt.getText().toString() + (rgDisplacement.getCheckedRadioButtonId() == R.id.rb_displacement_L ? "L" : "T"));
        // setChangeListener checks no default in this group, so -1 means the user never chose.
        if (rgFirstCar.getCheckedRadioButtonId() == -1) {
            ToastUtil.shortToast("请选择是否为一手车");
            return;
        }
        if (TextUtils.isEmpty(transferCountEt.getText())) {
            ToastUtil.shortToast("请输入过户次数");
            return;
        }
        // LengthFilter(2) keeps this to at most two characters.
        carInfo.setTransferCount(Integer.parseInt(transferCountEt.getText().toString()));

        if (TextUtils.isEmpty(dischargeLevelLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择排放等级");
            return;
        }
        // Each slide menu holds the tapped item's value, which must parse as an integer.
        carInfo.setDischargeLevel(Integer.parseInt(dischargeLevelLayout.getSelectItemValue()));
        if (TextUtils.isEmpty(fuelLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择燃油类型");
            return;
        }
        carInfo.setFuelType(Integer.parseInt(fuelLayout.getSelectItemValue()));
        if (TextUtils.isEmpty(vehicleTypeLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择车辆类型");
            return;
        }
        carInfo.setVehicleType(Integer.parseInt(vehicleTypeLayout.getSelectItemValue()));
        if (TextUtils.isEmpty(bodyColorLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择车身颜色");
            return;
        }
        carInfo.setColor(Integer.parseInt(bodyColorLayout.getSelectItemValue()));

        // Any state other than the no button counts as registered.
        carInfo.setIsRegister(rgLicensePlate.getCheckedRadioButtonId() == R.id.rb_licensePlate_no ? 2 : 1);//上牌 1为上牌，2为没上牌
        // The registration date is required only for a registered car and is sent as the picker's
        // year-month text.
        if (carInfo.getIsRegister() == 1) {
            if (TextUtils.isEmpty(btnLicensePlate.getText())) {
                ToastUtil.shortToast("请选择上牌时间");
                return;
            }
            carInfo.setRegisterTime(btnLicensePlate.getText().toString());
        }
        carInfo.setManufacturers(rgManufacturer.getCheckedRadioButtonId() == R.id.rb_manufacturer_china ? 1 : 2);//1国产 2进口
        carInfo.setTransmission(rgTransmissionCase.getCheckedRadioButtonId() == R.id.rg_transmission_case_auto ? 1 : 2);//变速箱 1为自动挡，2为手动挡
        carInfo.setIsInsurance(rgStrongInsurance.getCheckedRadioButtonId() == R.id.rb_rg_strong_insurance_yes ? 1 : 2);//交强险 1 为有交强险，2无交强险
        if (carInfo.getIsInsurance() == 1) {
            if (TextUtils.isEmpty(btnStrongInsurance.getText())) {
                ToastUtil.shortToast("请选择交强险到期时间");
                return;
            }
            carInfo.setInsuranceTime(btnStrongInsurance.getText().toString());
        }
        // Needs both a non-zero id and visible text. The default set by loadCreaterCity meets this
        // without any tap.
        if (cityId == 0 || TextUtils.isEmpty(btnCarPlace.getText())) {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        carInfo.setCityId(cityId);
        carInfo.setCarCityName(cityName);

        if (!TextUtils.isEmpty(etCarDescribe.getText())) {
            carInfo.setCarDescribe(etCarDescribe.getText().toString());
        }

        // Sends 1 when the wholesale switch is on and 2 when it is off. The price checks below run
        // only when it is on.
        carInfo.setIsSyncWholesale(swShareWholesaleMall.isChecked() ? 1 : 2);
        if (swShareWholesaleMall.isChecked()) {
            if (TextUtils.isEmpty(wholesalePriceEt.getText())) {
                ToastUtil.shortToast("请输入批发价");
                return;
            }
            // The price must be above 0 and below 10000. '12.5' is then stored as (int)(12.5 *
            // 10000) = 125000.
            if (Float.parseFloat(wholesalePriceEt.getText().toString()) <= 0.00f) {
                ToastUtil.shortToast("输入的批发价必须大于0");
                return;
            }
            if (Float.parseFloat(wholesalePriceEt.getText().toString()) >= 10000.00f) {
                ToastUtil.shortToast("请输入的批发价不可大于9999.99");
                return;
            }
            carInfo.setWholesalePrice((int) (Double.parseDouble(wholesalePriceEt.getText().toString()) * 10000));
        }

        // 事故车不上零售商城,零售价一栏隐藏时按不同步处理
        if (retailPriceLayout.getVisibility() == View.VISIBLE) {
            carInfo.setIsSyncWeChat(swShareMall.isChecked() ? 1 : 2);//是否同步到零售商城  1为同步，2为不同步
            if (TextUtils.isEmpty(etRetailPrice.getText())) {
                ToastUtil.shortToast("零售价不能为空");
                return;
            }
            if (Float.parseFloat(etRetailPrice.getText().toString()) <= 0.00f) {
                ToastUtil.shortToast("输入的零售价必须大于0");
                return;
            }
            if (Float.parseFloat(etRetailPrice.getText().toString()) >= 10000.00f) {
                ToastUtil.shortToast("请输入的零售价不可大于9999.99");
                return;
            }
            carInfo.setRetailPrice((int) (Double.parseDouble(etRetailPrice.getText().toString()) * 10000));
            if (swShareWholesaleMall.isChecked()) {//同时开启批发，零售价校验
                // Both prices are compared after conversion. Wholesale 10 and retail 10.2 give
                // 100000 and 102000, exactly 2000 apart, which passes.
                if (carInfo.getWholesalePrice() > carInfo.getRetailPrice()) {
                    ToastUtil.shortToast("批发价不能高于零售价");
                    return;
                } else if (carInfo.getRetailPrice() - carInfo.getWholesalePrice() < 2000) {
                    ToastUtil.shortToast("零售价需高于批发价2000元");
                    return;
                }
            }
            // The new-car total is optional, but when given it must be strictly above retail.
            // Retail 10 with total 10 gives 100000 for both and fails.
            if (!TextUtils.isEmpty(etTotalPrice.getText())) {
                if (Float.parseFloat(etTotalPrice.getText().toString()) >= 10000.00f) {
                    ToastUtil.shortToast("请输入的新车完税总价不可大于9999.99");
                    return;
                }
                carInfo.setTotalPrice((int) (Double.parseDouble(etTotalPrice.getText().toString()) * 10000));
                if (carInfo.getTotalPrice() <= carInfo.getRetailPrice()) {
                    ToastUtil.shortToast("新车完税总价必须高于零售价");
                    return;
                }
            }
            // The yes button maps to buy type 2, and any other state maps to 1.
            carInfo.setBuyType(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 2 : 1);
            if (rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes) {
                if (TextUtils.isEmpty(etDownPayment.getText())) {
                    ToastUtil.shortToast("贷款首付约不能为空");
                    return;
                }
                carInfo.setDownPayment((int) (Double.parseDouble(etDownPayment.getText().toString()) * 10000));
                // A down payment equal to the retail price is allowed, and only a higher one is
                // rejected.
                if (carInfo.getDownPayment() > carInfo.getRetailPrice()) {
                    ToastUtil.shortToast("贷款首付不能高于零售价");
                    return;
                }
            }
        } else {
            carInfo.setIsSyncWeChat(2);//是否同步到零售商城  1为同步，2为不同步
        }

        // 上批发商城的车要选外观、内饰、工况
        if (swShareWholesaleMall.isChecked()) {
            // The adapters are null until their lists are loaded, and a null adapter counts as no
            // selection.
            if (appearanceAdapter == null || appearanceAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择外观");
                return;
            }
            if (interiorAdapter == null || interiorAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择内饰");
                return;
            }
            if (workingAdapter == null || workingAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择工况");
                return;
            }
            carInfo.setAppearance(Integer.parseInt(appearanceAdapter.getSelectItem().getCode()));
            carInfo.setInterior(Integer.parseInt(interiorAdapter.getSelectItem().getCode()));
            carInfo.setWorkCondition(Integer.parseInt(workingAdapter.getSelectItem().getCode()));
        }

        if (!TextUtils.isEmpty(etCostPreparedness.getText())) {
            // The preparation cost is optional. When given, it has the same bounds and the same
            // times-10000 conversion as the prices.
            if (Float.parseFloat(etCostPreparedness.getText().toString()) <= 0.00f) {
                ToastUtil.shortToast("输入的整备费用必须大于0");
                return;
            }
            if (Float.parseFloat(etCostPreparedness.getText().toString()) >= 10000.00f) {
                ToastUtil.shortToast("请输入的整备费用不可大于9999.99");
                return;
            }
            carInfo.setRepairPrice((int) (Double.parseDouble(etCostPreparedness.getText().toString()) * 10000));
        }
        // The description is sent only while its row is visible, and afterTextChanged shows the
        // row only when a cost is entered.
        if (costPreparednessDesLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etCostPreparednessDes.getText())) {
            carInfo.setRepairContent(etCostPreparednessDes.getText().toString());
        }

        // Every failed check above returns before this point, so the dialog appears only for a
        // real submit. showToastMsg or showSuccessToastMsg closes it.
        progressDialog.show();
        mPresenter.saveCarInfo(carInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean shareResponeBean) {
        // A non-null share event means sharing finished, and the flow ends at the store list the
        // same way as the direct path.
        if (shareResponeBean != null) {//分享成功
            Bundle bundle = new Bundle();
            bundle.putBoolean("warehouse", true);
            skipWithExtra(GoodsInStoreActivity.class, bundle);
            finish();
        }
    }

    /**
     * Registered with LocalBroadcastManager in init, so it only sees broadcasts sent inside the
     * app.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Fills the VIN from the scanner's local broadcast. The VIN text watcher then applies
            // the 17-character cap.
            if (intent.hasExtra("vinCode")) {
                vinEt.setText(intent.getStringExtra("vinCode"));
            }
        }
    }
}
