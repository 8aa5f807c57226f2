/*
 * Edits an existing car listing: it loads the listing by goods id through the presenter, fills a
 * long form, and lets the user change photos, a video, damage photos, brand and model, location
 * and prices. It then validates everything and sends a ModifyCarInfo back through the presenter.
 * Photos and video are uploaded to Qiniu storage as soon as they are picked or recorded, and only
 * the returned storage keys are kept in fields (qiNiuUrlList, videoKey, converVideoKey) for the
 * final submit. Brand, location, damage-photo and recording screens return through
 * onActivityResult by request code, while scanned VINs arrive by local broadcast and share results
 * by EventBus. showGoodsInfo relies on loadPhotoModel having already created photoAdapter, and it
 * only preselects the quality grids whose adapters already exist.
 */
package com.welnora.youcar.btob.publish_edit;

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
import android.util.Log;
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

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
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
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.GoodsInfo;
import com.peldetec.moudlelib.bean.btob.ModifyCarInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.StandardImgsBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.GPSUtil;
import com.peldetec.moudlelib.util.GlideUtil;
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
 * 编辑车辆
 */
public class PublishEditCarActivity extends BaseBackActivity<PublishEditCarPresenter, PublishEditCarContract.IPublishEditCarView> implements PublishEditCarContract.IPublishEditCarView {

    private static final String TAG = "PublishEditCarActivity";

    /**
     * 表单的最大填写字数
     */
    public static final int MAX_NUM = 200;
    /**
     * Request code shared by requestPermissions in getPermissions and the check in
     * onRequestPermissionsResult; the two must stay equal or granted permissions never lead on to
     * the recorder.
     */
    private static final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    /**
     * 扫描车架号需要的权限
     */
    private static final String[] PERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE", "android.permission.VIBRATE",
            "android.permission.INTERNET"};


    /**
     * 1 为寄卖 2为非寄卖
     */
    private int consignment = 2;

    /**
     * 1 为事故车 2为非事故车
     */
    private int accident = 2;

    @BindView(R.id.rb_consignment_yes)
    RadioButton rbConsignmentYes;
    @BindView(R.id.rb_consignment_no)
    RadioButton rbConsignmentNo;
    @BindView(R.id.rg_consignment)
    RadioGroup rgConsignment;
    @BindView(R.id.rb_accident_yes)
    RadioButton rbAccidentYes;
    @BindView(R.id.rb_accident_no)
    RadioButton rbAccidentNo;
    @BindView(R.id.rg_accident)
    RadioGroup rgAccident;
    /**
     * 照片列表
     */
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Photo entries shown in rvPhoto and handed to PhotoGridNewAdapter in loadPhotoModel. They are
     * filled from the presenter's default list and then from the listing's standard images in
     * showGoodsInfo.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    @BindView(R.id.et_carDescribe)
    EditText etCarDescribe;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.trademark_et)
    EditText vinEt;
    @BindView(R.id.rv_accident)
    RecyclerView rvAccident;
    @BindView(R.id.bodyColor_layout)
    SlideSelectMenuLayout bodyColorLayout;
    @BindView(R.id.emissionGrade_layout)
    SlideSelectMenuLayout dischargeLevelLayout;
    @BindView(R.id.trademarkPrice_et)
    EditText wholesalePriceEt;
    @BindView(R.id.wholesalePrice_layout)
    LinearLayout wholesalePriceLayout;
    @BindView(R.id.mileage_et)
    EditText mileageEt;
    @BindView(R.id.scan_tip)
    TextView scanTip;
    @BindView(R.id.displacement_et)
    EditText displacementEt;
    @BindView(R.id.rb_displacement_L)
    RadioButton rbDisplacementL;
    @BindView(R.id.rb_displacement_T)
    RadioButton rbDisplacementT;
    @BindView(R.id.rg_displacement)
    RadioGroup rgDisplacement;
    @BindView(R.id.fuel_layout)
    SlideSelectMenuLayout fuelLayout;
    @BindView(R.id.vinLabel)
    TextView vinLabel;
    @BindView(R.id.rg_strong_insurance)
    RadioGroup rgStrongInsurance;
    @BindView(R.id.btn_strongInsurance)
    Button btnStrongInsurance;
    @BindView(R.id.strong_insurance_layout)
    LinearLayout strongInsuranceLayout;
    @BindView(R.id.select_btn_car)
    Button selectBtn;
    @BindView(R.id.linear_all_vehicle)
    LinearLayout linearAllVehicle;
    @BindView(R.id.vehicleClick_layout)
    LinearLayout vehicleClickLayout;
    @BindView(R.id.transferCount_et)
    EditText transferCountEt;
    @BindView(R.id.rg_firstCar)
    RadioGroup rgFirstCar;

    @BindView(R.id.transferCount_layout)
    LinearLayout transferCountLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_appearance)
    RecyclerView rvAppearance;
    @BindView(R.id.rv_interior_decoration)
    RecyclerView rvInteriorDecoration;
    @BindView(R.id.rv_working_condition)
    RecyclerView rvWorkingCondition;


    @BindView(R.id.transformationCar_layout)
    SlideSelectMenuLayout vehicleTypeLayout;
    @BindView(R.id.rg_manufacturer)
    RadioGroup rgManufacturer;
    @BindView(R.id.linear_module_vehicle)
    LinearLayout linearModuleVehicle;
    @BindView(R.id.licensePlate_layout)
    LinearLayout licensePlateLayout;
    @BindView(R.id.btn_carBrand)
    Button carBrandBtn;
    /**
     * 具体车系
     */
    private int brandId, seriesId, modelId;
    private String brandName, seriesName, modelName;
    @BindView(R.id.cb_shallWeChat)
    SwitchCompat swShallWeChat;
    @BindView(R.id.lineShare)
    LinearLayout lineShare;
    @BindView(R.id.share_mall_layout)
    SwitchCompat swShareMall;
    @BindView(R.id.shareMall_layout)
    LinearLayout shareMallLayout;
    @BindView(R.id.et_costPreparedness)
    EditText etCostPreparedness;
    @BindView(R.id.et_costPreparednessDes)
    EditText etCostPreparednessDes;
    @BindView(R.id.question_layout)
    LinearLayout costPreparednessDesLayout;

    @BindView(R.id.tv_add_damage_image)
    TextView tvAddDamageImage;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.retail_price_layout)
    LinearLayout retailPriceLayout;

    @BindView(R.id.btn_licensePlate)
    Button btnLicensePlate;
    @BindView(R.id.rg_licensePlate)
    RadioGroup rgLicensePlate;
    @BindView(R.id.rb_licensePlate_yes)
    RadioButton rbLicensePlateYes;
    @BindView(R.id.rb_licensePlate_no)
    RadioButton rbLicensePlateNo;
    @BindView(R.id.rg_buyType)
    RadioGroup rgBuyType;
    @BindView(R.id.downPayment_layout)
    LinearLayout downPaymentLayout;
    @BindView(R.id.btn_carPlace)
    Button btnCarPlace;

    @BindView(R.id.video_iv)
    ImageView videoIv;
    /**
     * Storage key of the video cover image. It is the cover URL with the domain prefix cut off
     * when a listing loads, the upload response key after a new recording, or null after delete.
     * uploadCar submits it as the video's cover.
     */
    private String converVideoKey;//封面图对应的key

    /**
     * Created in loadToken only when a token arrives. While it is null, picked photos and recorded
     * videos are still shown but never uploaded, so they get no storage key.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * 商品ID
     */
    private int goodsId;
    /**
     * 视频ID
     */
    private int videoId;
    /**
     * 1 批发和零售，2 批发，3 零售
     */
    private int showType;
    /**
     * 进入编辑用
     */
    private GoodsInfo mGoodsInfo;
    /**
     * 七牛云token
     */
    private String qiNiuToken;
    /**
     * 七牛云域名
     */
    private String qnurl;
    /**
     * 七牛云key
     */
    List<String> qiNiuUrlList = new ArrayList<>();
    @BindView(R.id.rg_transmission_case)
    RadioGroup rgTransmissionCase;
    @BindView(R.id.video_tip)
    DrawableTextView videoTip;
    @BindView(R.id.delete_ib)
    ImageButton deleteIb;
    @BindView(R.id.play_ib)
    ImageButton playIb;
    /**
     * Receives VIN results from the scanning screen through LocalBroadcastManager; init registers
     * it and onDestroy unregisters the same instance.
     */
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;

    private boolean hasGotToken = false;
    /**
     * Whether the full vehicle attribute panel is expanded. Tapping vehicleClickLayout toggles it
     * and switchMenu reads it; it starts false, so the panel starts collapsed.
     */
    private boolean isShowVehicle = false;
    private TimePickerView licenseDatePicker;
    private TimePickerView insuranceDatePicker;
    private StateView mStateView;

    /**
     * Accident-grade grid; uploadCar requires a selection in it only when the accident radio is
     * set to yes.
     */
    private FilterRedGridAdapter accidentAdapter;
    private FilterGridAdapter appearanceAdapter;
    private FilterGridAdapter interiorAdapter;
    private FilterGridAdapter workingAdapter;

    @BindView(R.id.et_retailPrice)
    EditText etRetailPrice;
    @BindView(R.id.et_totalPrice)
    EditText etTotalPrice;
    /**
     * Request built by uploadCar. It is replaced on every publish attempt, including attempts that
     * stop at a validation toast, and the share dialogs only navigate when it is non-null.
     */
    private ModifyCarInfo carInfo;

    /**
     * 车辆所在地ID
     */
    private int cityId;
    /**
     * Shown on btnCarPlace; uploadCar sends cityId, not this name, but it does require the button
     * text to be non-empty.
     */
    private String cityName;

    /**
     * 加载进度弹窗
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.et_downPayment)
    EditText etDownPayment;
    @BindView(R.id.share_wholesale_mall_layout)
    SwitchCompat swShareWholesaleMall;
    /**
     * Request codes for the screens started with skipForResult; onActivityResult tells results
     * apart by these values together with the result code.
     */
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    private static final int REQUEST_CODE_BRANDS = 10002;
    private static final int REQUEST_CODE_LOCATION = 10003;

    /**
     * Damage photos currently attached, first filled from the listing's defect images and then
     * replaced as a whole by the list CarDamagePhotoActivity returns. Entries with imgId 0 are
     * new.
     */
    private ArrayList<PhotoBean> damagePhoto;
    /**
     * Damage photos removed in CarDamagePhotoActivity; uploadCar sends each one with kind 2.
     */
    private ArrayList<PhotoBean> damagePhotoDelete;
    /**
     * Storage key of the video file; it is set, cleared and submitted alongside converVideoKey.
     */
    private String videoKey;
    /**
     * Created in loadPhotoModel. showGoodsInfo and uploadCar both dereference it without a null
     * check, so it must exist before a listing is shown or published.
     */
    private PhotoGridNewAdapter photoAdapter;
    /**
     * Location client built in initLocation. onStop and onDestroy both guard against null, since
     * the client may never have been created.
     */
    private AMapLocationClient mapLocationClient;


    @Override
    protected PublishEditCarPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishEditCarPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_edit_car;
    }

    @Override
    protected int getStrRes() {
        return R.string.edit_car;
    }

    @Override
    protected void init() {
        super.init();
        selectBtn = findViewById(R.id.select_btn_car);
        // Extras come from the caller. Without "goodsId" the id stays 0, and without "showType"
        // the type stays 0, so none of the showType branches in showGoodsInfo change the mall
        // switches.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("goodsId")) {
            goodsId = bundle.getInt("goodsId", 0);
        }

        if (bundle != null && bundle.containsKey("showType")) {
            showType = bundle.getInt("showType", 1);
        }

        // showRetry is called here only to inflate the retry view and reach its button, whose
        // click reloads the listing. showLoading further down replaces the retry view until
        // showGoodsInfo or showGoodsInfoError decides the state.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.initGoodsInfo(goodsId);
        });

        Glide.with(this).load(R.drawable.video).into(videoIv);
        // Upload progress dialog; setCancelable(false) keeps back presses and outside taps from
        // dismissing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中，请不要退出客户端");
        progressDialog.setCancelable(false);
        // The span offsets below are fixed character positions in the layout's strings.
        // SpannableString rejects spans that run past the end of its text, so shortening those
        // strings can make init throw.
        SpannableString spannableString = new SpannableString(tvAddDamageImage.getText());
        spannableString.setSpan(new AbsoluteSizeSpan(32), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAddDamageImage.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(scanTip.getText());
        spannableString2.setSpan(new ForegroundColorSpan(Color.RED), 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scanTip.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString(tvTip.getText());
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(Color.RED), 13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString3);

        // These give the starting colours for labels that vinAfterTextChanged and
        // describeAfterTextChanged later rebuild with live counts.
        SpannableString spannableString4 = new SpannableString(vinLabel.getText().toString());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString4);

        SpannableString sp1 = new SpannableString(limitTv.getText().toString());
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(sp1);

        // Range filters cap values while typing and length filters cap characters. Prices allow up
        // to 9999.99, exactly seven characters; mileage allows up to 99.99 in five, displacement
        // up to 9.9 in three, and transfer count up to 99 in two. uploadCar repeats the price
        // bounds because a field can still be empty or zero.
        mileageEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 99.99f), new InputFilter.LengthFilter(5)});
        wholesalePriceEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etRetailPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etTotalPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etDownPayment.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        etCostPreparedness.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f), new InputFilter.LengthFilter(7)});
        displacementEt.setFilters(new InputFilter[]{new InputFilterDisplaceMinMax(0, 9.9f), new InputFilter.LengthFilter(3)});
        transferCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 99f), new InputFilter.LengthFilter(2)});

        // The video hint follows store status: level 2 or no store shows one text, level 3
        // another, and any other level keeps the layout default. This matches the branches of the
        // car_video_layout click in onViewClicked.
        if (SpUtil.isHaveStore()) {//拥有门店
            if (SpUtil.getSotreLevel() == 2) {
                videoTip.setText(R.string.upload_video_ceo_txt);
            } else if (SpUtil.getSotreLevel() == 3) {
                videoTip.setText(R.string.upload_video_txt);
            }
        } else {
            videoTip.setText(R.string.upload_video_ceo_txt);
        }

        // setChangeListener checks the default radio buttons before attaching its listeners, so
        // those defaults change no visibility. The later check calls in showGoodsInfo do fire the
        // listeners.
        switchMenu();
        setChangeListener();
        initChackCarInfo();
        initLicenseDatePicker();
        initInsuranceDatePicker();
        // Presenter loads are started in this order: photo model, quality grids, upload token,
        // then the listing itself, with the loading view shown while the listing request is
        // pending.
        mPresenter.initPhoto();
        mPresenter.initPublishCar();
        mPresenter.initQiNiuToken();
        mStateView.showLoading();
        mPresenter.initGoodsInfo(goodsId);
        // The action string must match what the VIN scanner broadcasts. LocalReceiver copies any
        // "vinCode" extra into the VIN field.
        intentFilter = new IntentFilter();
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");
        localReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
        // Guarded so a repeated init cannot register twice; EventBus delivers ShareResponeBean
        // events to shareEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without a store the WeChat share row is hidden, so swShallWeChat keeps whatever state
        // the layout gives it, and updateSuccess still reads that state.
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

        // consignment mirrors the radio group: 1 for the yes button, 2 for anything else.
        rgConsignment.setOnCheckedChangeListener((group, checkedId) -> {
            consignment = checkedId == R.id.rb_consignment_yes ? 1 : 2;
        });

        // Choosing accident shows the grade grid and turns the wholesale switch on. That switch's
        // own listener then shows the wholesale price and template vehicle rows.
        rgAccident.setOnCheckedChangeListener((group, checkedId) -> {
            accident = checkedId == R.id.rb_accident_yes ? 1 : 2;

            if (checkedId == R.id.rb_accident_yes) {
                rvAccident.setVisibility(View.VISIBLE);
                //事故车默认开启批发
                swShareWholesaleMall.setChecked(true);
            } else {
                rvAccident.setVisibility(View.GONE);

            }

            // Accident cars hide the retail switch row and the retail price block, so uploadCar
            // skips the whole retail section and sends isSyncWeChat 2. Switching back to
            // non-accident restores the retail price block only if the retail switch is on.
            if (accident == 1) {
                shareMallLayout.setVisibility(View.GONE);
                retailPriceLayout.setVisibility(View.GONE);
            } else {
                shareMallLayout.setVisibility(View.VISIBLE);
                retailPriceLayout.setVisibility(swShareMall.isChecked() ? View.VISIBLE : View.GONE);
            }

        });
        // Choosing no plate hides the registration row and also clears its date text. uploadCar
        // reads that text only when the plate radio is not set to no.
        rgLicensePlate.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_licensePlate_no) {
                licensePlateLayout.setVisibility(View.GONE);
                btnLicensePlate.setText("");
            } else {
                licensePlateLayout.setVisibility(View.VISIBLE);
            }
        });
        // Insurance no hides the expiry row; uploadCar asks for the expiry date only while
        // insurance yes is checked.
        rgStrongInsurance.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_rg_strong_insurance_no) {
                strongInsuranceLayout.setVisibility(View.GONE);
            } else {
                strongInsuranceLayout.setVisibility(View.VISIBLE);
            }
        });

        rgTransmissionCase.setOnCheckedChangeListener((group, checkedId) -> {

        });

        rgManufacturer.setOnCheckedChangeListener((group, checkedId) -> {

        });
        swShareMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            retailPriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });


        // This guard stops both mall switches from being left off: turning one off while the other
        // is already off flips it back on and shows a toast. The flip re-enters this listener with
        // isChecked true, which then shows the wholesale rows. Example: retail is off and the user
        // turns wholesale off; both are off, wholesale is set back to true, and the second call
        // shows its rows again.
        swShareWholesaleMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!swShareWholesaleMall.isChecked() && !swShareMall.isChecked()){
                swShareWholesaleMall.setChecked(true);
                ToastUtil.shortToast("“批发商城”与“零售商城”不可同时关闭");
                return;
            }
            // The wholesale price and template vehicle rows follow the switch. uploadCar reads the
            // switch itself, not these rows, to decide whether the wholesale price and the three
            // quality grades are required.
            wholesalePriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            //分享到批发商城后，模版车才出现
            linearModuleVehicle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // Same guard for the retail switch. When the change survives the guard, the retail price
        // block follows it, and uploadCar uses that block's visibility to decide whether the
        // retail fields are validated.
        swShareMall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!swShareWholesaleMall.isChecked() && !swShareMall.isChecked()){
                swShareMall.setChecked(true);
                ToastUtil.shortToast("“批发商城”与“零售商城”不可同时关闭");
                return;
            }
            retailPriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        rgFirstCar.setOnCheckedChangeListener((group, checkedId) -> {
        });

        rgBuyType.setOnCheckedChangeListener((group, checkedId) -> {
            // Loan yes shows the down-payment row, and uploadCar then requires a down payment no
            // higher than the retail price.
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
    @OnTextChanged(value = R.id.et_costPreparedness, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // The description row bound to question_layout is visible exactly while the cost field has
        // text, and uploadCar sends the description only while that row is visible.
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
        // Three-column accident grid. Nothing is selected (-1) until the user taps an item or
        // showGoodsInfo sets the listing's accident type.
        rvAccident.setLayoutManager(new GridLayoutManager(this, 3));
        rvAccident.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        accidentAdapter = new FilterRedGridAdapter(this, MicrocodeUtil.getOnlyAccidentGrade(), R.layout.item_fiter_layout);
        rvAccident.setAdapter(accidentAdapter);
        accidentAdapter.setCheckItem(-1);
        accidentAdapter.setOnItemClickListener((view, str, pos) -> {
            accidentAdapter.setCheckItem(pos);
        });

        //排放等级
        dischargeLevelLayout.setMenuTitle(getResources().getString(R.string.emission_grade_txt));
        dischargeLevelLayout.setNestedScrollView(scrollView);
        // Each slide menu here follows the same pattern: a title, the scroll view to work with, a
        // grid adapter with nothing checked, and a click handler that marks the item and stores
        // str.get(pos) as the menu's value. uploadCar parses that value with Integer.parseInt, and
        // showGoodsInfo restores it through MicrocodeUtil lookups by value.
        FilterGridAdapter licensePlateAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyDischargeLevel(), R.layout.item_fiter_layout);
        dischargeLevelLayout.setMenuAdapter(licensePlateAdapter);
        licensePlateAdapter.setCheckItem(-1);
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
                // The flag is flipped first and the keyboard hidden before switchMenu shows or
                // hides the panel to match.
                isShowVehicle = !isShowVehicle;
                hiddenKeyBoard();
                switchMenu();
            }
        });

    }

    /**
     * Only applies isShowVehicle to the arrow icon and panel visibility; callers must flip the
     * flag themselves before calling.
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
        // vehicleClickLayout's window token identifies this window to the input method manager.
        imm.hideSoftInputFromWindow(vehicleClickLayout.getWindowToken(), 0);
    }

    /**
     * 初始化上牌时间选择器
     */
    private void initLicenseDatePicker() {
        //何时起
        Calendar startDate = Calendar.getInstance();
        // The range runs from January 1995 to December ten years after the current year; opened in
        // year Y, the last selectable month is December of Y+10. The other Calendar fields keep
        // today's values.
        startDate.set(Calendar.YEAR, 1995);//起始时间
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        //何时停
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 10);//结束时间
        endDate.set(Calendar.MONTH, Calendar.DECEMBER);
        // The chosen date is written as "yyyy-MM" into whichever TextView is passed to show(),
        // here btnLicensePlate. uploadCar sends that text unchanged as the registration time.
        licenseDatePicker = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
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
        // The expiry range starts at the current moment and ends two years later on the same day,
        // so past months cannot be picked.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 2);//结束时间

        // Uses the same write-back as the licence picker, targeting btnStrongInsurance; uploadCar
        // sends that text as the insurance time.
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
        // The presenter's default entries are appended to photoList; a null or empty list leaves
        // the grid with no photos.
        if (list != null && !list.isEmpty()) {
            photoList.addAll(list);
        }

        rvPhoto.setPadding(20, 20, 20, 20);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is created with a limit of 9, the same maximum choosePicture enforces. A tap
        // at position photoList.size(), one past the last photo, opens the picker; any lower
        // position opens the preview.
        photoAdapter = new PhotoGridNewAdapter(this, photoList, 9);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoGridNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (photoList.size() == pos) {
                    //添加图片
                    choosePicture(photoAdapter);
                } else {
                    previewPhoto(photoAdapter, pos);
                }
            }

            @Override
            public void onDeleteList(View view, int postion) {
                // Deleting a photo drops the key at the same index, which keeps qiNiuUrlList
                // aligned by position with the photos that uploadCar pairs it with.
                qiNiuUrlList.remove(postion);
            }

            @Override
            public void onSetFirst(View view, List<PhotoBean> list, int postion) {
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("是否将它设为首图？");
                dialog.setMsg("首图为车身左前45度更合适哦~");
                dialog.setPositiveLabel("设为首图");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((dialogInterface, which) -> {
                    // Every flag is cleared before the chosen one is set, so only one photo is
                    // marked first. uploadCar sends that photo with isFirst 1 and the rest with 2.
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
        // Remaining capacity is 9 minus the entries that already have a path. For example, 4
        // photos with paths leave 5, which is passed to setChooseMax; at 0 only a toast is shown
        // and the dialog does not open.
        int max = 9;
        for (PhotoBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getPhotoPath())) {
                max--;
            }
        }
        if (max == 0) {
            ToastUtil.shortToast("最多上传九张图片");
            return;
        }

        new ChoosePicDialog.Builder(photoList -> {
            List<UploadAlbumBean> paths = new ArrayList<>();
            // The first newly picked photo becomes the cover only when no existing entry is
            // already marked first, so adding pictures does not take over a chosen cover.
            boolean hasFirst = false;
            for (int i = 0; i < adapter.getData().size(); i++) {
                PhotoBean photoBean = adapter.getData().get(i);
                if (photoBean.isFirst()) {
                    hasFirst = true;
                    break;
                }
            }
            for (int i = 0; i < photoList.size(); i++) {
                PhotoBean photoBean = new PhotoBean();

                if (i == 0) {
                    if (!hasFirst) {
                        photoBean.setFirst(true);
                    }
                }

                // New entries go into the grid immediately with a local path and no upload id;
                // their storage key only arrives later, in the upload callback.
                photoBean.setPhotoPath(photoList.get(i));
                adapter.getData().add(photoBean);
                paths.add(new UploadAlbumBean(i, photoList.get(i)));
            }
            // Each picked path is uploaded. On success the response "key" is appended to
            // qiNiuUrlList in the order the uploads finish, and uploadCar pairs keys with photos
            // by index. Failures only post a toast or dialog through runOnUiThread.
            if (qiniuUploadHelper != null) {
                for (UploadAlbumBean albumBean : paths) {
                    qiniuUploadHelper.uploadPic(albumBean.getPicPath(), albumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                        @Override
                        public void success(JSONObject jsonObject, String resp) {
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
        // Only entries with a path are previewed. Descriptions are collected in the same loop, so
        // both JSON arrays handed to PhotoActivity stay parallel.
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
        // Appearance grid starts unselected. showGoodsInfo selects the listing's value if this
        // adapter exists by then, and uploadCar requires a selection only while the wholesale
        // switch is on.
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
        // Interior grid follows the same rules as the appearance grid.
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
        // Working-condition grid follows the same rules as the appearance grid.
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
        // A null token leaves qiniuUploadHelper null, which turns off both photo and video uploads
        // for this screen.
        if (qiNiuToken != null) {
            this.qiNiuToken = qiNiuToken.getToken();
            this.qnurl = qiNiuToken.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(this.qiNiuToken);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showGoodsInfo(GoodsInfo goodsInfo) {
        // The content view is shown before the form is filled; a null goodsInfo leaves every field
        // at its defaults.
        mStateView.showContent();
        this.mGoodsInfo = goodsInfo;
        if (goodsInfo != null) {
            if (goodsInfo.getStandardImgs() != null && !goodsInfo.getStandardImgs().isEmpty()) {
                for (StandardImgsBean bean : goodsInfo.getStandardImgs()) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setFirst(bean.getIsFirst() == 1);
                    photoBean.setImgId(bean.getImgId());
                    photoBean.setPhotoPath(bean.getFileUrl());
                    // The storage key is the file URL with the domain prefix removed; a URL made
                    // of qnurl followed by "cars/1.jpg" gives "cars/1.jpg". The same key is
                    // appended to qiNiuUrlList, so loaded photos keep their keys at matching
                    // indexes.
                    photoBean.setUploadId(bean.getFileUrl().replace(goodsInfo.getQnurl(), ""));
                    photoList.add(photoBean);
                    qiNiuUrlList.add(bean.getFileUrl().replace(goodsInfo.getQnurl(), ""));
                }
                // Needs photoAdapter from loadPhotoModel; it is not null-checked here.
                photoAdapter.notifyDataSetChanged();
            }

            if (goodsInfo.getVideos() != null && !goodsInfo.getVideos().isEmpty()) {
                // Only the first video is used. Its cover and file keys are taken by cutting
                // qnurl's length off the front of each URL. Both full URLs go into videoIv's tags,
                // which the video click reads to choose between playing and recording.
                videoId = goodsInfo.getVideos().get(0).getVideoId();
                converVideoKey = goodsInfo.getVideos().get(0).getThumbnailUrl().substring(goodsInfo.getQnurl().length());
                videoKey = goodsInfo.getVideos().get(0).getFileUrl().substring(goodsInfo.getQnurl().length());
                videoIv.setTag(R.id.tag_cover_path, goodsInfo.getVideos().get(0).getThumbnailUrl());
                videoIv.setTag(R.id.tag_video_path, goodsInfo.getVideos().get(0).getFileUrl());
                GlideUtil.loadImg(this, goodsInfo.getVideos().get(0).getThumbnailUrl(), videoIv);
                deleteIb.setVisibility(View.VISIBLE);
                playIb.setVisibility(View.VISIBLE);
                videoTip.setVisibility(View.GONE);
            }

            // These check calls fire the radio listeners from setChangeListener. The accident
            // choice here therefore also updates the grade grid and the mall rows before the
            // switches are set further down.
            rgConsignment.check(goodsInfo.getIsConsignment() == 1 ? R.id.rb_consignment_yes : R.id.rb_consignment_no);
            rgAccident.check(goodsInfo.getIsAccident() == 1 ? R.id.rb_accident_yes : R.id.rb_accident_no);
            accidentAdapter.setSelectCodeValue(goodsInfo.getAccidentType());
            //车架号
            if (!TextUtils.isEmpty(goodsInfo.getVin())) {
                vinEt.setText(goodsInfo.getVin());
            }

            brandId = goodsInfo.getBrandId();
            brandName = goodsInfo.getBrandName();
            seriesId = goodsInfo.getSeriesId();
            seriesName = goodsInfo.getSeriesName();
            modelId = goodsInfo.getModelId();
            modelName = goodsInfo.getModelName();
            setCarModelName();
            // Wholesale price and mileage are shown with two decimals, so 12.5 becomes "12.50".
            // uploadCar later multiplies the typed text by 10000 before sending.
            wholesalePriceEt.setText(String.format(Locale.CHINA, "%.2f", goodsInfo.getWholesalePrice()));

            mileageEt.setText(String.format(Locale.CHINA, "%.2f", goodsInfo.getMileage()));
            if (!TextUtils.isEmpty(goodsInfo.getDisplacement())) {
                // Displacement is stored as a number followed by one unit letter. "2.0T" puts
                // "2.0" in the field and checks the T button; any letter other than L selects T.
                displacementEt.setText(goodsInfo.getDisplacement().substring(0, goodsInfo.getDisplacement().length() - 1));
                String type = goodsInfo.getDisplacement().substring(goodsInfo.getDisplacement().length() - 1);
                rgDisplacement.check(TextUtils.equals("L", type) ? R.id.rb_displacement_L : R.id.rb_displacement_T);
            }
            // A transfer count of zero checks the first-hand yes button. The count field is filled
            // for any value of 0 or more.
            rgFirstCar.check(goodsInfo.getTransferCount() == 0 ? R.id.rb_firstCar_yes : R.id.rb_firstCar_no);

            if (goodsInfo.getTransferCount() >= 0) {
                transferCountEt.setText(String.valueOf(goodsInfo.getTransferCount()));
            }

            dischargeLevelLayout.setSelectItem(MicrocodeUtil.getDischargeLevelByValue(goodsInfo.getDischargeLevel()));
            fuelLayout.setSelectItem(MicrocodeUtil.getFuelTypeByValue(goodsInfo.getFuelType()));
            vehicleTypeLayout.setSelectItem(MicrocodeUtil.getCarTypeByValue(goodsInfo.getVehicleType()));
            bodyColorLayout.setSelectItem(MicrocodeUtil.getBodyColorByValue(goodsInfo.getColor()));
            rgLicensePlate.check(goodsInfo.getIsRegister() == 1 ? R.id.rb_licensePlate_yes : R.id.rb_licensePlate_no);
            // The registration date is restored only when the listing says registered (1);
            // otherwise the plate listener has already hidden the date row.
            if (goodsInfo.getIsRegister() == 1) {
                if (!TextUtils.isEmpty(goodsInfo.getRegisterTime())) {
                    btnLicensePlate.setText(goodsInfo.getRegisterTime());
                }
            }
            rgManufacturer.check(goodsInfo.getManufacturers() == 1 ? R.id.rb_manufacturer_china : R.id.rb_manufacturer_imported);
            // Transmission 1 checks automatic and insurance 1 checks yes, the same 1/2 values
            // uploadCar sends for these two fields.
            rgTransmissionCase.check(goodsInfo.getTransmission() == 1 ? R.id.rg_transmission_case_auto : R.id.rg_transmission_case_noauto);
            rgStrongInsurance.check(goodsInfo.getIsInsurance() == 1 ? R.id.rb_rg_strong_insurance_yes : R.id.rb_rg_strong_insurance_no);
            if (!TextUtils.isEmpty(goodsInfo.getInsuranceTime())) {
                btnStrongInsurance.setText(goodsInfo.getInsuranceTime());
            }

            // Location is restored as id and name. uploadCar requires both a non-zero cityId and
            // non-empty button text.
            cityId = goodsInfo.getCarCityId();
            cityName = goodsInfo.getCarCityName();
            btnCarPlace.setText(cityName);

            // The quality grids are preselected only if their adapters already exist;
            // getItemPosition looks up the stored code as a string.
            if (appearanceAdapter != null) {
                appearanceAdapter.setCheckItem(appearanceAdapter.getItemPosition(String.valueOf(goodsInfo.getAppearance())));
            }

            if (interiorAdapter != null) {
                interiorAdapter.setCheckItem(interiorAdapter.getItemPosition(String.valueOf(goodsInfo.getInterior())));
            }

            if (workingAdapter != null) {
                workingAdapter.setCheckItem(workingAdapter.getItemPosition(String.valueOf(goodsInfo.getWorkCondition())));
            }

            if (!TextUtils.isEmpty(goodsInfo.getCarDescribe())) {
                etCarDescribe.setText(goodsInfo.getCarDescribe());
            }

            // Preparation cost is filled only when positive; filling it also shows the description
            // row through afterTextChanged.
            if (goodsInfo.getRepairPrice() > 0) {
                etCostPreparedness.setText(String.valueOf(goodsInfo.getRepairPrice()));
            }

            if (!TextUtils.isEmpty(goodsInfo.getRepairContent())) {
                etCostPreparednessDes.setText(goodsInfo.getRepairContent());
            }

            // showType sets the mall switches: 1 turns both on, 2 turns on wholesale only, 3 turns
            // on retail only. Order matters under the switch guards. For 3, retail is turned on
            // before wholesale is turned off; otherwise both would be off for a moment and the
            // guard would turn wholesale back on. A total price of 0 is shown as an empty field.
            if (showType == 1) {
                swShareWholesaleMall.setChecked(true);
                swShareMall.setChecked(true);
                etRetailPrice.setText(String.valueOf(goodsInfo.getRetailPrice()));
                etTotalPrice.setText(String.valueOf(goodsInfo.getTotalPrice() == 0 ? "" : goodsInfo.getTotalPrice()));
            } else if (showType == 2) {//批发
                swShareWholesaleMall.setChecked(true);
                swShareMall.setChecked(false);
            } else if (showType == 3) {//零售
                swShareMall.setChecked(true);
                swShareWholesaleMall.setChecked(false);
                etRetailPrice.setText(String.valueOf(goodsInfo.getRetailPrice()));
                etTotalPrice.setText(String.valueOf(goodsInfo.getTotalPrice() == 0 ? "" : goodsInfo.getTotalPrice()));

            }

            // A positive down payment fills the field and checks the loan button, which shows the
            // down-payment row; otherwise the no-loan button is checked.
            if (goodsInfo.getDownPayment() > 0.00) {
                etDownPayment.setText(String.valueOf(goodsInfo.getDownPayment()));
            }
            rgBuyType.check(goodsInfo.getDownPayment() > 0.00 ? R.id.rb_buyType_yes : R.id.rb_buyType_no);
            // Defect images become damagePhoto entries with id, URL, description and stripped key,
            // the same way as standard photos. They are sent back unchanged unless
            // CarDamagePhotoActivity returns a new list.
            if (goodsInfo.getDefectImgs() != null && !goodsInfo.getDefectImgs().isEmpty()) {
                if (damagePhoto == null) {
                    damagePhoto = new ArrayList<>();
                }
                for (DefectImgsBean bean : goodsInfo.getDefectImgs()) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImgId(bean.getImgId());
                    photoBean.setPhotoPath(bean.getFileUrl());
                    photoBean.setDescription(bean.getDes());
                    photoBean.setUploadId(bean.getFileUrl().replace(goodsInfo.getQnurl(), ""));
                    damagePhoto.add(photoBean);
                }
            }

        }


    }

    @Override
    public void showGoodsInfoError(String msg) {
        // The retry view's button, wired in init, reloads the listing.
        mStateView.showRetry();
        ToastUtil.shortToast(msg);
    }

    @Override
    public void updateSuccess(String msg) {
        ToastUtil.shortToast(msg);
        // After a successful update with the WeChat switch on, store owners get a share-or-skip
        // dialog and everyone else a share-only dialog. With the switch off, the screen opens
        // GoodsInStoreActivity with "warehouse" set and closes.
        if (swShallWeChat.isChecked()) {
            if (SpUtil.isHaveStore()) {
                tipShareWeChat();
            } else {
                tipShareWeChatConfirm();
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("warehouse", true);
            skipWithExtra(GoodsInStoreActivity.class, bundle);
            finish();
        }

    }


    private void clearStackActivities() {
        // Finishes every GoodsWarehouseListActivity still held in AppManager's activity stack.
        List<Activity> activities = AppManager.getStackActivities();
        for (Activity ac : activities) {
            if (ac instanceof GoodsWarehouseListActivity) {
                ac.finish();
            }
        }
    }

    /**
     * 未开通门店时的分享提示
     */
    private void tipShareWeChatConfirm() {
        // Only a positive button is offered and the back key is disabled, so this dialog's one way
        // out is the share screen.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("车辆发布成功");
        dialog.setMsg("现可分享至朋友圈\n让微信好友查看");
        dialog.setPositiveLabel("确定");
        dialog.setCanKeyBack(false);
        dialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();

            if (carInfo != null) {
                // The share screen shows the wholesale price only when the retail switch is off,
                // as with a wholesale-only listing.
                boolean isShowWholesalePrice = !(swShareMall.isChecked());

                Intent intent = new Intent(PublishEditCarActivity.this, MarketingCarSingleShareActivity.class);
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
        // The positive button passes the same extras as the no-store dialog: the goods id,
        // fromtype 3 and the price flag. The negative button goes to the store list, like the
        // no-share path in updateSuccess.
        dialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            if (carInfo != null) {
                boolean isShowWholesalePrice = !(swShareMall.isChecked());
                Intent intent = new Intent(PublishEditCarActivity.this, MarketingCarSingleShareActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("fromtype", 3);
                intent.putExtra("isShowWholesalePrice", isShowWholesalePrice);

                startActivity(intent);
                clearStackActivities();
                finish();
            }
        });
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
    public void updateError(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void loadCreaterCity(int id, String name) {
    }

    private void initLocation() {
        // Requests a single battery-saving fix with address data. On success only btnCarPlace's
        // text is set and cityId is left unchanged. On an error code the GPS dialog is shown, and
        // a null result is ignored.
        mapLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setOnceLocation(true);
        mapLocationClient.setLocationOption(locationClientOption);
        mapLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    btnCarPlace.setText(aMapLocation.getCity().trim());//城市
                } else {
                    Log.d(TAG, "定位失败");
                    GPSUtil.showGPSDialog(PublishEditCarActivity.this);
                }
            }
        });
        mapLocationClient.startLocation();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first; when Jzvd.backPress returns true, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen pauses, so playback does not continue in the
        // background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while the screen is not visible; onDestroy later releases the
        // client itself.
        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
        // Unregisters the receiver instance that init registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    @OnTextChanged(value = R.id.et_carDescribe, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void describeAfterTextChanged(Editable editable) {
        // Text beyond MAX_NUM is cut off, then the "n/200" counter is rebuilt with only the digits
        // of n coloured. With 35 characters the label is "35/200" and the span covers indexes 0 to
        // 2.
        if (editable.length() > MAX_NUM) {
            editable.delete(MAX_NUM, editable.length());
        }
        String string = String.format(Locale.CHINA, "%d/" + MAX_NUM, editable.length());
        SpannableString sp1 = new SpannableString(string);
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 0, String.valueOf(editable.length()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(sp1);
    }

    @OnTextChanged(value = R.id.trademark_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vinAfterTextChanged(Editable editable) {
        // The VIN is capped at 17 characters. The label "车架号(n/17)" colours only n, which starts
        // at index 4 after the prefix and bracket: with 9 characters the span covers 4 to 5, with
        // 17 it covers 4 to 6.
        if (editable.length() > 17) {
            editable.delete(17, editable.length());
        }
        String string = String.format(Locale.CHINA, "车架号(%d/17)", editable.length());
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, String.valueOf(editable.length()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);
    }

    @OnClick(R.id.scan_tip)
    public void scanCarNum(View v) {
        Intent intent = new Intent(this, CameraActivity.class);
        // On API 23 and above the scanner's own CheckPermission decides. When permissionSet
        // reports true, PermissionActivity is started with the PERMISSION list and request code 0
        // instead of the camera. Transition animations are looked up by name at runtime;
        // getIdentifier returns 0 for a name it cannot find.
        if (Build.VERSION.SDK_INT >= 23) {
            CheckPermission checkPermission = new CheckPermission(this);
            if (checkPermission.permissionSet(PERMISSION)) {
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            } else {
                startActivity(intent);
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
        // One handler serves all the listed views, dispatched by view id.
        switch (view.getId()) {
            case R.id.publish_btn:
                uploadCar();
                break;
            case R.id.btn_carBrand:
                skipForResult(CarBrandsActivity.class, REQUEST_CODE_BRANDS);
                break;
            case R.id.btn_carPlace:
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            case R.id.car_video_layout:
                // Video access depends on store status. Level 2 is asked to upgrade. Level 3
                // records when either tag is missing or empty and plays full screen when both are
                // set. Other store levels do nothing, and users without a store are asked to open
                // one.
                if (SpUtil.isHaveStore()) {
                    if (SpUtil.getSotreLevel() == 2) {

                        EnterDialog enterDialog = new EnterDialog();
                        enterDialog.setTitle("提示");
                        enterDialog.setMsg("去升级店铺");
                        enterDialog.setPositiveLabel("确定");
                        enterDialog.setNegativeLabel("取消");
                        enterDialog.setPositiveListener((dialog1, which) -> {
                            dialog1.dismiss();
                            ARouterUtil.goActivity("/store/openStoreMerge");
                        });
                        enterDialog.show(getSupportFragmentManager(), TAG);
                    } else {
                        if (SpUtil.getSotreLevel() == 3) {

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
                // Deleting clears both keys and both tags, so uploadCar sends a video entry with
                // null keys and the next tap records instead of playing. videoId is left as it
                // was.
                videoKey = null;
                videoIv.setTag(R.id.tag_cover_path, null);
                videoIv.setTag(R.id.tag_video_path, null);
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                playIb.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                break;
            case R.id.licensePlate_layout:
                if (licenseDatePicker != null) {
                    // The picker opens at the date already shown if that text parses as "yyyy-MM",
                    // and at today when the text is empty. Text that fails to parse leaves the
                    // picker at its previous date.
                    if (!TextUtils.isEmpty(btnLicensePlate.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnLicensePlate.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            licenseDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    } else {
                        licenseDatePicker.setDate(Calendar.getInstance());
                    }
                    licenseDatePicker.show(btnLicensePlate);
                }
                break;
            case R.id.strong_insurance_layout:
                if (insuranceDatePicker != null) {
                    // Unlike the licence picker there is no fallback to today: with empty text the
                    // picker opens at its last date.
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
                // Existing damage photos are passed in only when there are any; the result comes
                // back under REQUEST_CODE_DAMAGE_PHOTO.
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
            // Recording needs storage, microphone and camera. If any is missing, all three are
            // requested together and onRequestPermissionsResult continues from there; otherwise
            // the recorder opens directly. Below API 23 no runtime check is made.
            int writeP = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int audioP = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int cameraP = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (writeP != PackageManager.PERMISSION_GRANTED || audioP != PackageManager.PERMISSION_GRANTED
                    || cameraP != PackageManager.PERMISSION_GRANTED) {
                //申请拍摄视频需要的相关权限
                String[] PERMISSION_CAMERA =
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(this, PERMISSION_CAMERA, GET_PERMISSION_REQUEST);
            } else {
                skipForResult(RecordVideoActivity.class, REQUEST_CODE_VIDEO);
            }
        } else {
            skipForResult(RecordVideoActivity.class, REQUEST_CODE_VIDEO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //申请权限的返回码
        if (requestCode == GET_PERMISSION_REQUEST && grantResults.length >= 1) {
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
                ToastUtil.shortToast("请到设置-权限管理中开启");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful recording the tags point at the local cover and video files. Both keys
        // are reset to null before the uploads start, so until each upload succeeds, uploadCar
        // sends no key for it instead of the previous video's key.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == 101) {//录制成功

            String coverPath = data.getStringExtra("coverPath");
            String videoUrl = data.getStringExtra("videoUrl");
            videoIv.setTag(R.id.tag_cover_path, coverPath);
            videoIv.setTag(R.id.tag_video_path, videoUrl);
            converVideoKey = null;
            videoKey = null;
            videoIv.setImageBitmap(BitmapFactory.decodeFile(coverPath));
            deleteIb.setVisibility(View.VISIBLE);
            playIb.setVisibility(View.VISIBLE);
            videoTip.setVisibility(View.GONE);
            if (qiniuUploadHelper != null) {
                // Cover and video upload independently, and each success sets only its own key, so
                // one key can arrive while the other upload fails.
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
            // The damage screen returns the full list to keep and the list of removed items; both
            // replace any earlier values.
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
            damagePhotoDelete = data.getParcelableArrayListExtra("damagePhotoDelete");
        } else if (requestCode == REQUEST_CODE_BRANDS && resultCode == RESULT_OK) {
            //获取汽车品牌
            brandId = data.getIntExtra("brandId", 0);
            // Brand, series and model come back together, with missing ids defaulting to 0;
            // setCarModelName then rebuilds the button text.
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId", 0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId", 0);
            modelName = data.getStringExtra("modelName");
            setCarModelName();
        } else if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            //选择车辆所在地
            int id = data.getIntExtra("provinceId", 0);
            String name = data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId", 0);
            cityName = data.getStringExtra("cityName");
            // When no city was picked (cityId 0), the province id and name are used instead, so a
            // province-level choice still passes the cityId check in uploadCar.
            if (cityId == 0) {
                cityId = id;
                cityName = name;
            }
            btnCarPlace.setText(cityName);
        }
    }

    /**
     * Joins brand, series and model names, dropping the brand when the series already starts with
     * it. Brand "AB", series "ABX" and model "Y" give "ABXY" rather than "ABABXY".
     */
    private void setCarModelName() {
        String model = brandName;
        if (seriesName.startsWith(brandName)) model = "";//车系以品牌名开头时不再重复拼接品牌
        String carModel = String.format("%s%s%s", model, seriesName, modelName);//拼接品牌、车系、车型

        carBrandBtn.setText(carModel);
    }

    private void uploadCar() {

        // Builds the request from the form in a fixed order. Each failed check shows a toast and
        // returns before anything is sent, so only a form that passes every check reaches
        // mPresenter.updateCarInfo.
        carInfo = new ModifyCarInfo();
        carInfo.setGoodsId(goodsId);

        List<ModifyCarInfo.StandardImg> photos = new ArrayList<>();
        // Keys are paired with photos by index only: key i becomes the upload id of photo i.
        // Photos past the end of the key list keep the id they already had. Example: 5 photos and
        // 4 keys leave photo 4 with its earlier id, which is empty for a newly picked photo.
        for (int i = 0; i < qiNiuUrlList.size(); i++) {
            for (int j = 0; j < photoAdapter.getData().size(); j++) {
                if (i == j) {//确保下标没有变化
                    photoAdapter.getData().get(j).setUploadId(qiNiuUrlList.get(i));
                }
            }
        }
        // Only photos with an upload id are sent, with isFirst 1 for the cover and 2 otherwise;
        // fewer than 3 such photos stops the submit.
        for (PhotoBean bean : photoAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getUploadId())) {
                photos.add(new ModifyCarInfo.StandardImg(bean.getUploadId(), bean.isFirst() ? 1 : 2, "默认描述"));
            }
        }
        if (photos.size() < 3) {
            ToastUtil.shortToast("车辆图片至少上传3张");
            return;
        }
        carInfo.setStandardImgs(photos);
        List<ModifyCarInfo.Video> videos = new ArrayList<>();

        // Exactly one video entry is always sent. videoId 0 becomes null, and the keys can be null
        // after a delete or while an upload is still pending.
        videos.add(new ModifyCarInfo.Video(videoId == 0 ? null : videoId, videoKey, converVideoKey));
        carInfo.setVideos(videos);

        List<ModifyCarInfo.DefectImg> defectImgs = new ArrayList<>();
        // Removed damage photos are sent with kind 2, their old key and an empty description when
        // none is set.
        if (damagePhotoDelete != null && !damagePhotoDelete.isEmpty()) {
            for (PhotoBean bean : damagePhotoDelete) {
                ModifyCarInfo.DefectImg defectImg = new ModifyCarInfo.DefectImg();
                defectImg.setId(bean.getImgId() == 0 ? null : bean.getImgId());
                defectImg.setKind(2);
                defectImg.setDes(TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription());
                defectImg.setFileUrl(bean.getUploadId());
                defectImgs.add(defectImg);
            }
        }

        // For kept damage photos, imgId 0 marks a new photo, sent with a null id and 1 as the last
        // constructor argument; existing photos keep their id and pass 0 there.
        if (damagePhoto != null && !damagePhoto.isEmpty()) {
            for (PhotoBean bean : damagePhoto) {
                ModifyCarInfo.DefectImg defectImg = new ModifyCarInfo.DefectImg(bean.getImgId() == 0 ? null : bean.getImgId(), bean.getUploadId(), TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription(), bean.getImgId() == 0 ? 1 : 0);
                defectImgs.add(defectImg);
            }
        }

        // Accident cars must have a grade selected. Its code is parsed to an int, and an empty
        // code leaves the accident type unset.
        if (accident == 1) {
            if (accidentAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择事故缺陷残值类型");
                return;
            }
            if (!TextUtils.isEmpty(accidentAdapter.getSelectItem().getCode())) {
                carInfo.setAccidentType(Integer.parseInt(accidentAdapter.getSelectItem().getCode()));
            }
        }
        // An empty VIN is sent as null rather than an empty string.
        carInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());

        // The model button's text is what shows a model was chosen; the ids sent come from
        // showGoodsInfo or the brand picker result.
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
        // Mileage text is scaled by 10000 and truncated to int: "12.5" becomes 125000.
        carInfo.setMileage((int) (Double.parseDouble(mileageEt.getText().toString()) * 10000));
        if (TextUtils.isEmpty(displacementEt.getText())) {
            ToastUtil.shortToast("请输入车辆排量");
            return;
        }
        // Displacement must be positive, contain a dot, and split on the dot into exactly two
        // parts. "1.5" passes, "2" fails the dot check, and "2." splits into one part and fails.
        // The unit letter from the radio group is appended, giving "1.5L" or "1.5T".
        if (Float.parseFloat(displacementEt.getText().toString()) <= 0.00f) {
            ToastUtil.shortToast("请输入正确的车辆排量");
            return;
        }
        if (!displacementEt.getText().toString().contains(".")) {
            ToastUtil.shortToast("请输入正确的车辆排量");
            return;
        }
        if (!(displacementEt.getText().toString().split("\\.").length == 2)) {
            ToastUtil.shortToast("请输入正确的车辆排量");
            return;
        }
        carInfo.setDisplacement(displacementEt.getText().toString() + (rgDisplacement.getCheckedRadioButtonId() == R.id.rb_displacement_L ? "L" : "T"));
        // The first-hand radio must be answered and the transfer count must be filled; the count
        // is parsed as an int.
        if (rgFirstCar.getCheckedRadioButtonId() == -1) {
            ToastUtil.shortToast("请选择是否为一手车");
            return;
        }
        if (TextUtils.isEmpty(transferCountEt.getText())) {
            ToastUtil.shortToast("请输入过户次数");
            return;
        }
        carInfo.setTransferCount(Integer.parseInt(transferCountEt.getText().toString()));

        // Each slide-menu value must be non-empty and is parsed as an int code, in the order
        // emission, fuel, vehicle type, colour.
        if (TextUtils.isEmpty(dischargeLevelLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择排放等级");
            return;
        }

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

        // Plate yes (anything but the no button) sends 1 and requires the date text; plate no
        // sends 2 and no date.
        carInfo.setIsRegister(rgLicensePlate.getCheckedRadioButtonId() == R.id.rb_licensePlate_no ? 2 : 1);//上牌 1为上牌，2为没上牌
        if (carInfo.getIsRegister() == 1) {
            if (TextUtils.isEmpty(btnLicensePlate.getText())) {
                ToastUtil.shortToast("请选择上牌时间");
                return;
            }
            carInfo.setRegisterTime(btnLicensePlate.getText().toString());
        }

        // Transmission and insurance are sent as 1 or 2. Insurance 1 also requires the expiry date
        // text picked with insuranceDatePicker.
        carInfo.setTransmission(rgTransmissionCase.getCheckedRadioButtonId() == R.id.rg_transmission_case_auto ? 1 : 2);//变速箱 1为自动挡，2为手动挡
        carInfo.setIsInsurance(rgStrongInsurance.getCheckedRadioButtonId() == R.id.rb_rg_strong_insurance_yes ? 1 : 2);//交强险 1 为有交强险，2无交强险
        if (carInfo.getIsInsurance() == 1) {
            if (TextUtils.isEmpty(btnStrongInsurance.getText())) {
                ToastUtil.shortToast("请选择交强险到期时间");
                return;
            }
            carInfo.setInsuranceTime(btnStrongInsurance.getText().toString());
        }
        // Location needs both a non-zero id and non-empty button text, so a city name set only by
        // initLocation does not pass on its own.
        if (cityId == 0) {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        if (TextUtils.isEmpty(btnCarPlace.getText())) {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        carInfo.setCarCityId(cityId);


        if (!TextUtils.isEmpty(etCarDescribe.getText())) {
            carInfo.setCarDescribe(etCarDescribe.getText().toString());
        }


        // The wholesale switch sends isSyncWholesale 1 or 2. When it is on, the price must be
        // above 0 and below 10000, and it is then scaled by 10000: "12.5" becomes 125000.
        carInfo.setIsSyncWholesale(swShareWholesaleMall.isChecked() ? 1 : 2);
        if (swShareWholesaleMall.isChecked()) {
            if (TextUtils.isEmpty(wholesalePriceEt.getText())) {
                ToastUtil.shortToast("请输入批发价");
                return;
            }
            if (Float.parseFloat(wholesalePriceEt.getText().toString()) <= 0.00f) {
                ToastUtil.shortToast("输入的批发价必须大于0");
                return;
            }

            if (Float.parseFloat(wholesalePriceEt.getText().toString()) >= 10000.00f) {
                ToastUtil.shortToast("请输入的批发价不可大于9999.99");
                return;
            }
            carInfo.setWholesalePrice((int) (Double.parseDouble(wholesalePriceEt.getText().toString() ) *10000));
        }


        // The retail section runs only while the retail price block is visible, meaning the retail
        // switch is on and the car is not an accident car; otherwise isSyncWeChat is 2.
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
            carInfo.setRetailPrice((int) (Double.parseDouble(etRetailPrice.getText().toString()) *10000));


            // When wholesale is also on, the two scaled prices are compared. Wholesale "10"
            // (100000) with retail "10.125" (101250) differs by 1250, below 2000, so the submit
            // stops; retail "10.25" (102500) passes.
            if (swShareWholesaleMall.isChecked()) {//同时开启批发，零售价校验
                if (carInfo.getWholesalePrice() > carInfo.getRetailPrice()) {
                    ToastUtil.shortToast("批发价不能高于零售价");
                    return;
                } else if (carInfo.getRetailPrice() - carInfo.getWholesalePrice() < 2000) {
                    ToastUtil.shortToast("零售价需高于批发价2000元");
                    return;
                }
            }
            // The optional new-car total price must be below 10000 and, once scaled, above the
            // scaled retail price. A parse failure is caught and printed, which leaves the total
            // unset while the checks continue.
            if (!TextUtils.isEmpty(etTotalPrice.getText())) {
                try {
                    if (Float.parseFloat(etTotalPrice.getText().toString()) >= 10000.00f) {
                        ToastUtil.shortToast("请输入的新车完税总价不可大于9999.99");
                        return;
                    }
                    carInfo.setTotalPrice((int ) (Double.parseDouble(etTotalPrice.getText().toString())  *10000));
                    if (carInfo.getTotalPrice() <= carInfo.getRetailPrice()) {
                        ToastUtil.shortToast("新车完税总价必须高于零售价");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Loan yes sends buyType 2 and anything else 1. A loan requires a down payment whose
            // scaled value is not above the scaled retail price.
            carInfo.setBuyType(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 2 : 1);

            if (rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes) {
                if (TextUtils.isEmpty(etDownPayment.getText())) {
                    ToastUtil.shortToast("贷款首付约不能为空");
                    return;
                }

                try {
                    carInfo.setDownPayment((int) (Double.parseDouble(etDownPayment.getText().toString()) *10000));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (carInfo.getDownPayment() > carInfo.getRetailPrice()) {
                    ToastUtil.shortToast("贷款首付不能高于零售价");
                    return;
                }
            }
        } else {
            carInfo.setIsSyncWeChat(2);//是否同步到零售商城  1为同步，2为不同步
        }

        // With wholesale on, all three quality grids need a selection, and their codes are parsed
        // to ints.
        if (swShareWholesaleMall.isChecked()) {
            if (appearanceAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择外观");
                return;
            }

            if (interiorAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择内饰");
                return;
            }

            if (workingAdapter.getSelectItem() == null) {
                ToastUtil.shortToast("请选择工况");
                return;
            }
            carInfo.setAppearance(Integer.parseInt(appearanceAdapter.getSelectItem().getCode()));
            carInfo.setInterior(Integer.parseInt(interiorAdapter.getSelectItem().getCode()));
            carInfo.setWorkCondition(Integer.parseInt(workingAdapter.getSelectItem().getCode()));
        }

        // A preparation cost, if entered, must be above 0 and below 10000. It is sent as
        // Integer.parseInt of the text, without the 10000 scaling used for prices.
        if (!TextUtils.isEmpty(etCostPreparedness.getText())) {
            if (Float.parseFloat(etCostPreparedness.getText().toString()) <= 0.00f) {
                ToastUtil.shortToast("输入的整备费用必须大于0");
                return;
            }

            if (Float.parseFloat(etCostPreparedness.getText().toString()) >= 10000.00f) {
                ToastUtil.shortToast("请输入的整备费用不可大于9999.99");
                return;
            }
            carInfo.setRepairPrice(Integer.parseInt(etCostPreparedness.getText().toString()));
        }

        // The description is sent only while its row is visible, which afterTextChanged ties to a
        // non-empty cost.
        if (costPreparednessDesLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etCostPreparednessDes.getText())) {
            carInfo.setRepairContent(etCostPreparednessDes.getText().toString());
        }

        mPresenter.updateCarInfo(carInfo);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean shareResponeBean) {
        // Delivered on the main thread. Any non-null share result opens the store list with
        // "warehouse" set and closes this screen.
        if (shareResponeBean != null) {//分享成功
            Bundle bundle = new Bundle();
            bundle.putBoolean("warehouse", true);
            skipWithExtra(GoodsInStoreActivity.class, bundle);
            finish();
        }
    }

    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents carrying "vinCode" change the field; vinAfterTextChanged then trims the
            // text to 17 characters and refreshes the counter.
            if (intent.hasExtra("vinCode")) {
                vinEt.setText(intent.getStringExtra("vinCode"));
            }
        }
    }
}
