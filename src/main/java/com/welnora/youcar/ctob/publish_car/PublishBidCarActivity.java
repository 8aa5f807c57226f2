/*
 * Collects everything needed to publish one car for bidding and sends it to the presenter as a
 * single UploadBidCarInfo. The form includes six photo categories, up to three recorded videos,
 * the model, specs, five inspection reports, the start time, the sale period, the venue and the
 * prices. Child screens are opened for a result, and onActivityResult stores what they return in
 * fields. uploadCar reads those fields and the widgets in a fixed order, stops at the first
 * missing value with a toast, and submits only when every check passes. Presenter callbacks fill
 * in the starting state during init. On success, showSuccessToastMsg sets isSubmit and sends the
 * user to the warehouse or hall list depending on showType.
 */
package com.welnora.youcar.ctob.publish_car;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarConfigItemAdapter;
import com.welnora.youcar.adapter.ColorGridAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.DefectImgBean;
import com.welnora.youcar.bean.DescItem;
import com.welnora.youcar.bean.GoodsCheckItems;
import com.welnora.youcar.bean.JianceImgBean;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ModelPoint;
import com.welnora.youcar.bean.ModelPoints;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.bean.StandardImgBean;
import com.welnora.youcar.bean.VedioBean;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.goods_warehouse.GoodsWarehouseListActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.ctob.alliance_select.AlinanceSelectActivity;
import com.welnora.youcar.ctob.car_vehicle_pic.CarVehiclePhotoActivity;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.cooperation_select.CooperationSelectActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.welnora.youcar.ctob.publish_car_chejian.PublishCarChejianActivity;
import com.welnora.youcar.ctob.publish_car_config.PublishCarConfigActivity;
import com.welnora.youcar.ctob.publish_car_plate.PhotoCarPlateActivity;
import com.welnora.youcar.ctob.publishcar_point.PublishCarPointActivity;
import com.welnora.youcar.ctob.publishcar_point.supperpictagview.view.StringUtils;
import com.welnora.youcar.ctob.select_circle.SelectCircleActivity;
import com.welnora.youcar.ctob.selling_clues_select.SellingCluesSelectActivity;
import com.welnora.youcar.dialog.MultipleShareForCtbDialog;
import com.welnora.youcar.util.InputFilterDisplaceMinMax;
import com.welnora.youcar.util.InputFilterMinMax;
import com.welnora.youcar.util.InputFilterPriceMinMax;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.util.TransInformation;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.Points;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我要发标/竞拍页
 */
public class PublishBidCarActivity extends BaseBackActivity<PublishBidCarPresenter, PublishBidCarContract.IPublishBidCarView> implements PublishBidCarContract.IPublishBidCarView {
    /**
     * Permission set used only by scanCarNum. On API 23 and later it is handed to CheckPermission
     * and PermissionActivity. Video recording does not use it; getPermissions asks for its own
     * three permissions instead.
     */
    private static final String[] PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET};
    /**
     * Maximum length of the car description. describeAfterTextChanged cuts the text to this many
     * characters, but its counter string writes 500 literally, so both must change together.
     */
    public static final int MAX_NUM = 500;
    /**
     * 请求码
     */
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    /**
     * onActivityResult dispatches on request code plus result code, so every code here must be
     * distinct. This one is special: the recorder answers with 101 for a finished video and 102
     * for a camera problem, not RESULT_OK.
     */
    private static final int REQUEST_CODE_VIDEO = 10001;
    /**
     * The brand screen answers with brand, series and model ids and names plus the guidance price.
     * onActivityResult copies them into the fields below.
     */
    private static final int REQUEST_CODE_BRANDS = 10002;
    /**
     * The location answer may carry a city id of 0. onActivityResult then falls back to the
     * province id and name.
     */
    private static final int REQUEST_CODE_LOCATION = 10003;
    /**
     * The result carries comma-style circle ids and names. They are stored in circleIds and shown
     * on btnCircle.
     */
    private static final int REQUEST_CODE_CAR_CIRCLE = 10004;//请求码圈子(专属厂)
    /**
     * The result carries one circle id. It is stored in lianmengId and later turned into circleIds
     * when showType is 5.
     */
    private static final int REQUEST_CODE_LIANMENG_CIRCLE = 10005;//请求码加盟选择(联盟厂)
    /**
     * Launched by onClickCarlist. The returned applySellId is only sent when storeLevel is 2.
     */
    private static final int APPLY_SELL_ID_GET = 10011;    //获取寄卖消息id
    /**
     * Request code for the configuration editor. Its answer, "carConfigAll", replaces
     * carConfigList and rebuilds the two config grids.
     */
    private static final int REQUEST_CODE_CAR_CONFIG = 10007;
    /**
     * Request code shared by all five inspection-report edits. The returned CarChejian's kind
     * decides which report field, photo list and tile it updates.
     */
    private static final int REQUEST_CODE_CAR_JIANCE = 10008;
    /**
     * The plate-city screen gets the current button text and answers with "selectPlateCity".
     */
    public static final int REQUEST_CODE_CAR_PLATE_CITY = 10009;
    /**
     * Request code for the photo-grid tiles. The answer carries the tile "position" and its photo
     * list, which is written into list0 to list5.
     */
    public static final int REQUEST_CODE_TYPE_PIC = 10006;//编辑图片
    /**
     * The cooperation screen answers with a user id and name, shown on btnCooperation. The id is
     * sent only if it is non-null.
     */
    public static final int REQUEST_CODE_COOPERATION = 10010;//选择搜集端
    /**
     * Tag
     */
    private static final String TAG = "PublishBidCarActivity";

    /**
     * 竞拍bean
     */
    private UploadBidCarInfo carInfo;
    /**
     * 车型品牌id
     */
    private int brandId;
    /**
     * Filled from the brand screen result. Together with seriesName it decides whether the brand
     * is prefixed to the model name.
     */
    private String brandName;
    /**
     * 车型子品牌id
     */
    private int seriesId;
    /**
     * seriesName is read with startsWith in onActivityResult and with contains in uploadCar. Both
     * assume the brand screen has already filled it.
     */
    private String seriesName;
    /**
     * 车型id
     */
    private int modelId;
    private String modelName;
    /**
     * 指导价格（万元）
     */
    private double guidancePrice;
    /**
     * Set only by onClickPrice to 200, 300, 500 or 1000. It is null until one price chip is tapped
     * and is copied into carInfo unchecked.
     */
    private Integer markUp;


    /**
     * 展示方式 （0-停售 1-公开展示 2-圈子/电子展厅 3/专属场 4-仓储展厅 5-联盟场）
     */
    private Integer showType;
    /**
     * 圈子展示id
     */
    private String circleIds;

    /**
     * Set by showStoreLevel. The value 2 shows the owner-phone and cooperation rows and makes the
     * owner phone mandatory in uploadCar. The value is also passed to the share dialog.
     */
    private Integer storeLevel;

    /**
     * Set from the alliance screen. getIntExtra makes it 0 rather than null when the extra is
     * absent.
     */
    private Integer lianmengId;//联盟选择
    /**
     * Id of a consignment clue picked through onClickCarlist. It may still be null when submitted.
     */
    private String applySellId;   //寄卖线索

    /**
     * Configured in init as a non-cancelable dialog with an upload message.
     */
    private ProgressDialog progressDialog;

    /**
     * Ties the video permission request in getPermissions to its branch in
     * onRequestPermissionsResult.
     */
    private static final int GET_PERMISSION_REQUEST = 100;

    /**
     * Assigned in init by id. switchMenu swaps the arrow drawn at its right edge.
     */
    Button selectBtn;

    /**
     * Drives switchMenu: true shows linearAllVehicle with an up arrow, false hides it with a down
     * arrow. vehicleClickLayout toggles it.
     */
    private boolean isShowVehicle = false;
    LinearLayout linearAllVehicle;
    LinearLayout vehicleClickLayout;

    SlideSelectMenuLayout bodyColorLayout;
    Button btnAlliance;
    Button btnCarPlace;
    Button btnCircle;
    Button btnCooperation;
    Button btnInsSelltime;
    Button btnLicensePlate;
    Button btnPlateCity;
    Button btnStrongInsurance;
    Button carBrandBtn;
    ConstraintLayout constVideo1;
    ConstraintLayout constVideo2;
    ConstraintLayout constVideo3;
    /**
     * Clears the single video held in videoIv's view tags. It is distinct from deleteIb1 to
     * deleteIb3, which clear the three numbered slots.
     */
    ImageButton deleteIb;
    ImageButton deleteIb1;
    ImageButton deleteIb2;
    ImageButton deleteIb3;
    SlideSelectMenuLayout dischargeLevelLayout;
    EditText displacementEt;
    EditText etCarDescribe;
    EditText etCarOwnerPhone;
    EditText etGuidancePrice;
    EditText etHopePrice;
    EditText etHopeShootPrice;
    SlideSelectMenuLayout fuelLayout;
    ImageButton ibPlay1;
    ImageButton ibPlay2;
    ImageButton ibPlay3;
    LinearLayout licensePlateLayout;
    TextView limitTv;
    LinearLayout lineShare;
    LinearLayout linearAlliance;
    LinearLayout linearCarOwnerPhone;
    LinearLayout linearCircle;
    LinearLayout linearPrice;
    LinearLayout linearTip;
    LinearLayout llCooperation;
    LinearLayout llEditDianqi;
    LinearLayout llEditGongkuang;
    LinearLayout llEditGujia;
    LinearLayout llEditNeishi;
    LinearLayout llEditWaiguan;
    EditText mileageEt;
    ImageButton playIb;
    Button publishBtn;
    RadioButton rbCanBidno;
    RadioButton rbCanBidyes;
    RadioButton rbDisplacementL;
    RadioButton rbDisplacementT;
    RadioButton rbLicensePlateNo;
    RadioButton rbLicensePlateYes;
    RecyclerView recyclerViewCarPzHaohua;
    RecyclerView recyclerViewCarPzImport;
    RelativeLayout relativeCarConfig;
    RadioGroup rgBuyType;
    RadioGroup rgDisplacement;
    RadioGroup rgFirstCar;
    RadioGroup rgLicensePlate;
    RadioGroup rgManufacturer;
    RadioGroup rgStrongInsurance;
    RadioGroup rgTransmissionCase;
    RecyclerView rvAppearance;
    RecyclerView rvInteriorDecoration;
    RecyclerView rvPhoto;
    RecyclerView rvWorkingCondition;
    NestedScrollView scrollView;
    LinearLayout strongInsuranceLayout;
    SwitchCompat swShallWeChat;
    EditText transferCountEt;
    LinearLayout transferCountLayout;
    TextView tvAddDamageImage;
    /**
     * The first venue chip. Its view tag is read as an Integer in onClickAddress, so any tag set
     * on it must be an Integer.
     */
    DrawableTextView tvAddress1;
    DrawableTextView tvAddress2;
    DrawableTextView tvAddress3;
    DrawableTextView tvAddress4;
    TextView tvCarConfigHaohua;
    TextView tvCarConfigImport;
    TextView tvOkGongKuang;
    TextView tvOkGujia;
    TextView tvOkJidian;
    TextView tvOkNeishi;
    TextView tvOkWaiguan;
    DrawableTextView tvPrice1;
    DrawableTextView tvPrice2;
    DrawableTextView tvPrice3;
    DrawableTextView tvPrice4;
    TextView tvPriceLabel;
    TextView tvPriceTips;
    TextView tvTime0;
    DrawableTextView tvTime1;
    DrawableTextView tvTime2;
    DrawableTextView tvTime3;
    DrawableTextView tvTime4;
    TextView tvToCarList;
    SlideSelectMenuLayout vehicleTypeLayout;
    /**
     * The car_video_layout branch reads the tag_cover_path and tag_video_path tags on this view to
     * decide between playing and recording.
     */
    ImageView videoIv;
    ImageView videoIv1;
    ImageView videoIv2;
    ImageView videoIv3;
    DrawableTextView videoTip;
    EditText vinEt;
    TextView vinLabel;

    /**
     * Matches the VIN broadcast action. It is registered with localReceiver in init and released
     * in onDestroy.
     */
    private IntentFilter intentFilter;
    /**
     * Created and registered in init, unregistered in onDestroy. It must exist before onDestroy
     * runs.
     */
    private LocalReceiver localReceiver;

    /**
     * MVPFactory builds the presenter. The base class is expected to call this before init uses
     * mPresenter.
     */
    @Override
    protected PublishBidCarPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishBidCarPresenter.class);
    }

    /**
     * Set true only in showSuccessToastMsg. If the share flow takes the user away, onResume sees
     * the flag on return and routes onward instead of showing the form again.
     */
    private boolean isSubmit = false;//是否发布成功

    /**
     * On return after a successful publish, goes to the same destination as the success path and
     * closes the form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isSubmit) {
            // isSubmit can only be true after uploadCar rejected a null showType, so this unboxing
            // sees a real value. The value 4 is the direct-auction venue.
            if (showType == 4) {    //竞拍
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }

    /**
     * Order matters here. Widgets and filters are configured first, then the menus and pickers.
     * Next come the presenter requests, whose answers arrive through loadPhotoModel, loadToken and
     * the other callbacks, and finally the receivers and config grids.
     */
    @Override
    protected void init() {
        super.init();

        // selectBtn must be assigned before switchMenu runs a few steps below, which changes its
        // drawable.
        selectBtn = findViewById(R.id.select_btn_car);

        // Shows the video placeholder drawable until a recording replaces it.
        Glide.with(this)
                .load(R.drawable.video)
                .into(videoIv);

        vinEt.setTransformationMethod(new TransInformation());
        // Not cancelable, so a back press does not dismiss it while it is showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中，请不要退出客户端");
        progressDialog.setCancelable(false);

        // Colours the character at index 4 of the VIN label, the same start index
        // vinAfterTextChanged uses for the count after the prefix "车架号(".
        SpannableString string = new SpannableString(vinLabel.getText().toString());
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(string);

        // Colours the character at index 1 of the counter, which is where describeAfterTextChanged
        // places the first digit after "(".
        SpannableString string1 = new SpannableString(limitTv.getText().toString());
        string1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(string1);

        // Mileage is limited to five characters within the filter's 0 to 99.99 range. uploadCar
        // multiplies it by 10000, so 12.5 is sent as 125000.
        mileageEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0f, 99.99f), new InputFilter.LengthFilter(5)});
        // Displacement is limited to three characters within 0 to 9.9, for example "2.0".
        // uploadCar additionally requires a dot with digits on both sides.
        displacementEt.setFilters(new InputFilter[]{new InputFilterDisplaceMinMax(0f, 9.9f), new InputFilter.LengthFilter(3)});
        // Transfer count is limited to two characters within 0 to 99. uploadCar parses it with
        // Integer.parseInt.
        transferCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 99f), new InputFilter.LengthFilter(2)});


        // The flag is set true and switchMenu shows the vehicle panel. initChackCarInfo, called
        // just after, hides linearAllVehicle again without changing the flag.
        isShowVehicle = true;
        switchMenu();

        // Default radio choices are set in setChangeListener before its listeners exist, so the
        // defaults do not trigger them.
        setChangeListener();
        initChackCarInfo();
        initLicenseDatePicker();
        initInsuranceDatePicker();
        initStartDatePicker();
        // The answers arrive later through loadPhotoModel, loadCreaterCity, showStoreLevel and the
        // other view methods, not as return values.
        this.mPresenter.initPhoto();
        mPresenter.initPublishCar();
        // Video uploads in onActivityResult run only after loadToken has built qiniuUploadHelper.
        // A video recorded before the token arrives is shown but never uploaded.
        this.mPresenter.initQiNiuToken();

        intentFilter = new IntentFilter();
        // The action string must match the sender of the VIN broadcast exactly. LocalReceiver then
        // copies the "vinCode" extra into vinEt.
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");//添加过滤器
        localReceiver = new LocalReceiver();//实例化广播接收者
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);

        // EventBus throws if the same subscriber registers twice, so registration is guarded. The
        // subscriber is needed for Event, the share callback.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //车辆配置列表
        recyclerViewCarPzImport.setLayoutManager(new GridLayoutManager(this, 2));
        // Both config grids use two columns with 20-unit spacing and a divider. They render
        // carConfigImportList and carConfigHaohuaList, which stay empty until the config editor
        // returns.
        recyclerViewCarPzImport.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzImport.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter keeps a reference to carConfigImportList. onActivityResult clears and
        // refills that same list object and then calls notifyDataSetChanged.
        mImportAdapter = new CarConfigItemAdapter(this, carConfigImportList, R.layout.item_car_config_item);
        recyclerViewCarPzImport.setAdapter(mImportAdapter);

        recyclerViewCarPzHaohua.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCarPzHaohua.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzHaohua.addItemDecoration(new DividerItemDecoration(this, 1));
        // This grid shows carConfigHaohuaList, the entries after the first seventeen in
        // carConfigList.
        mHaohuaAdapter = new CarConfigItemAdapter(this, carConfigHaohuaList, R.layout.item_car_config_item);
        recyclerViewCarPzHaohua.setAdapter(mHaohuaAdapter);
    }

    /**
     * Sets the default radio choices: registered, domestic, automatic, insured, L displacement, no
     * loan and not first owner. Listeners are attached afterwards, so these calls change no
     * visibility; the layout's own visibility stays in effect.
     */
    private void setChangeListener() {
        rgLicensePlate.check(R.id.rb_licensePlate_yes);
        rgManufacturer.check(R.id.rb_manufacturer_china);
        rgTransmissionCase.check(R.id.rg_transmission_case_auto);
        rgStrongInsurance.check(R.id.rb_rg_strong_insurance_yes);
        rgDisplacement.check(R.id.rb_displacement_L);
        rgBuyType.check(R.id.rb_buyType_no);
        rgFirstCar.check(R.id.rb_firstCar_no);
        // Choosing "not registered" hides the date row and clears btnLicensePlate. uploadCar reads
        // the registration date only when the registered button is checked.
        rgLicensePlate.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_licensePlate_no) {//未上牌
                licensePlateLayout.setVisibility(View.GONE);
                btnLicensePlate.setText("");
            } else {
                licensePlateLayout.setVisibility(View.VISIBLE);
            }
        });
        // Hides the insurance date row when no compulsory insurance is chosen. uploadCar then sets
        // isInsurance to 2 and skips the date.
        rgStrongInsurance.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_rg_strong_insurance_no) {//无强险
                strongInsuranceLayout.setVisibility(View.GONE);
            } else {
                strongInsuranceLayout.setVisibility(View.VISIBLE);
            }
        });
        // Nothing reacts here. uploadCar reads the checked transmission id directly: 1 for
        // automatic, 2 otherwise.
        rgTransmissionCase.setOnCheckedChangeListener((radioGroup, id) -> {
        });
        rgManufacturer.setOnCheckedChangeListener((radioGroup, id) -> {
        });
        // Choosing first owner hides the transfer-count row. uploadCar checks transferCountEt
        // whichever button is checked.
        rgFirstCar.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_firstCar_yes) {
                transferCountLayout.setVisibility(View.GONE);
            } else {
                transferCountLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 车辆检查信息
     */
    private void initChackCarInfo() {
        // Each of the four menus below follows the same pattern. A Microcode list from
        // MicrocodeUtil feeds the adapter, nothing is preselected, and a tap both marks the item
        // and stores it as the menu's selected value.
        dischargeLevelLayout.setMenuTitle(getResources().getString(R.string.emission_grade_txt));
        // Each menu gets the page's scroll view through setNestedScrollView.
        dischargeLevelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter dischareLevelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyDischargeLevel(), R.layout.item_fiter_layout);
        dischargeLevelLayout.setMenuAdapter(dischareLevelAdapter);
        // -1 leaves no item checked, so getSelectItemValue stays empty and uploadCar asks for an
        // emission grade.
        dischareLevelAdapter.setCheckItem(-1);
        dischareLevelAdapter.setOnItemClickListener((view, data, position) -> {
            dischareLevelAdapter.setCheckItem(position);
            // uploadCar parses getSelectItemValue with Integer.parseInt, so whatever this item
            // stores must read back as a numeric string.
            dischargeLevelLayout.setSelectItemValue(data.get(position));
        });

        fuelLayout.setMenuTitle(getResources().getString(R.string.fuel_type_txt));
        fuelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter fuelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyFuelType(), R.layout.item_fiter_layout);
        fuelLayout.setMenuAdapter(fuelAdapter);
        fuelAdapter.setCheckItem(-1);
        fuelAdapter.setOnItemClickListener((view, data, position) -> {
            fuelAdapter.setCheckItem(position);
            fuelLayout.setSelectItemValue(data.get(position));
        });

        vehicleTypeLayout.setMenuTitle(getResources().getString(R.string.vehicle_type_txt));
        vehicleTypeLayout.setNestedScrollView(scrollView);
        FilterGridAdapter vehicleTypeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyCarType(), R.layout.item_fiter_layout);
        vehicleTypeLayout.setMenuAdapter(vehicleTypeAdapter);
        vehicleTypeAdapter.setCheckItem(-1);
        vehicleTypeAdapter.setOnItemClickListener((view, data, position) -> {
            vehicleTypeAdapter.setCheckItem(position);
            vehicleTypeLayout.setSelectItemValue(data.get(position));
        });

        bodyColorLayout.setMenuTitle(getResources().getString(R.string.body_color_txt));
        bodyColorLayout.setNestedScrollView(scrollView);
        ColorGridAdapter bodyColorAdapter = new ColorGridAdapter(this, MicrocodeUtil.getOnlyBodyColor(), R.layout.item_fiter_layout);
        bodyColorLayout.setMenuAdapter(bodyColorAdapter);
        bodyColorAdapter.setCheckItem(-1);
        bodyColorAdapter.setOnItemClickListener((view, data, position) -> {
            bodyColorAdapter.setCheckItem(position);
            bodyColorLayout.setSelectItemValue(data.get(position));
        });

        // Each tap flips isShowVehicle, hides the keyboard so it does not cover the panel, and
        // redraws the panel through switchMenu.
        vehicleClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowVehicle = !isShowVehicle;
                hiddenKeyBoard();
                switchMenu();
            }
        });
        // This runs after init's switchMenu call, so the panel starts hidden while isShowVehicle
        // is still true. The first tap sets the flag to false.
        linearAllVehicle.setVisibility(View.GONE);
    }


    /**
     * Only reads isShowVehicle. The arrow and the panel visibility are always changed together, up
     * for shown and down for hidden.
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
     * Uses vehicleClickLayout's window token, so it works from the menu click no matter which
     * field holds focus.
     */
    private void hiddenKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vehicleClickLayout.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Built once in initLicenseDatePicker. onViewClicked shows it, anchored on btnLicensePlate.
     */
    private TimePickerView licenseDatePicker;

    /**
     * 上牌
     */
    private void initLicenseDatePicker() {

        // The range runs from January 1995 to December ten years ahead. Only year and month are
        // displayed, so the day kept from getInstance has no effect.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1995);
        startDate.set(Calendar.MONTH, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 10);
        endDate.set(Calendar.MONTH, 11);

        // The selected date is written as "yyyy-MM" into the view passed to show. uploadCar sends
        // that text as registerTime, and onViewClicked parses it back to preset the picker.
        licenseDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.license_plate_hint))//标题文字
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Built once in initInsuranceDatePicker and shown from the strong_insurance_layout click.
     */
    private TimePickerView insuranceDatePicker;

    private void initInsuranceDatePicker() {
        // The range runs from now to the same moment two years later. With year and month columns
        // only, past months cannot be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 2);

        // Writes "yyyy-MM" into btnStrongInsurance. uploadCar requires this text when insurance is
        // set to yes.
        insuranceDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.strong_insurance_ount_time_hint))//标题文字
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Built once in initStartDatePicker and shown from the btnInsSelltime click.
     */
    private TimePickerView bidStartDatePicker;

    private void initStartDatePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient, so a day past the month's end rolls forward. Starting on 20
        // January, day 50 becomes 19 February.
        endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) + 30);

        // Writes "yyyy-MM-dd HH:mm", the format that uploadCar sends as inSellTime and checks with
        // DateUtils.compareDate.
        bidStartDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.select_bidstarttime_hint))//标题文字
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }


    /**
     * Builds the three-column tile grid. Tile positions 0 to 5 match list0 to list5 (main,
     * skeleton, exterior, interior, working condition, electrical), and the same numbers are the
     * CarChejian kinds.
     */
    @Override
    public void loadPhotoModel(List<PhotoBean> photoModel) {

        // Padding and the spacing values below are raw pixel numbers, not dp.
        rvPhoto.setPadding(14, 20, 14, 20);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(layoutManager);
        photoAdapter = new PhotoGridShowAdapter(this, photoModel, R.layout.item_photo_grid_layout_show);
        // RecyclerViewSpacesItemDecoration reads the "top_decoration" and "bottom_decoration" keys
        // from this map, giving 10 above and below each tile.
        HashMap<String, Integer> photoSpaceMap = new HashMap<>();
        int space = 10;
        photoSpaceMap.put("top_decoration", space);
        photoSpaceMap.put("bottom_decoration", space);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(photoSpaceMap));
        rvPhoto.setAdapter(photoAdapter);

        // A tap opens CarVehiclePhotoActivity with the tile's title, instruction text and any
        // photos already chosen. The answer comes back under REQUEST_CODE_TYPE_PIC.
        photoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {

                Bundle bundle = new Bundle();
                // The photo screen receives the tile index here, and onActivityResult reads the
                // index back from the "position" extra.
                bundle.putInt("mPosition", position);
                bundle.putBoolean("canSave", true);
                String remarks = "";
                // Only the main-image tile also sends indexDesImg, the example picture supplied
                // earlier through showIndexDesImg.
                if (position == 0) {
                    bundle.putString("title", "上传车辆主图");
                    bundle.putString("indexDesImg", indexDesImg);
                    // Existing photos are sent only when the list is non-empty, so the child
                    // screen starts blank the first time.
                    if (list0 != null && !list0.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list0);
                    }
                    remarks = "请先将车辆对应部位照片预选拍好从手机相册里选择上传较为方便，拍照角度可参考右上角（主图案例）";
                } else if (position == 1) {
                    bundle.putString("title", "上传车辆骨架图");
                    if (list1 != null && !list1.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list1);
                    }
                    remarks = "请上传骨架发动机舱细节图，包括如：水箱框架，翼子板内衬内板，车辆ABCD柱，后流水槽，尾箱底板，后围板等车辆骨架结构有损伤部位的图片";
                } else if (position == 2) {
                    bundle.putString("title", "上传车辆外观图");
                    if (list2 != null && !list2.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list2);
                    }
                    remarks = "请上传外观细节图，包括如：前后保险杠，机盖，尾盖，车门，车灯，玻璃，翼子板等车辆外观有损伤瑕疵部位的图片";
                } else if (position == 3) {
                    bundle.putString("title", "上传车辆内饰图");
                    if (list3 != null && !list3.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list3);
                    }
                    remarks = "请上传车辆内饰细节图，包括如：门内饰，座椅，仪表台，方向盘，中央扶手，顶棚，后备箱内饰板等有污渍瑕疵磨损的图片";
                } else if (position == 4) {
                    bundle.putString("title", "上传车辆工况图");
                    if (list4 != null && !list4.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list4);
                    }
                    remarks = "请上传如：仪表显示的故障灯，发动机，变速箱，油底壳等漏油渗油部位，和发电机，压缩机等工况有损伤漏油部位图片，工况完好的可不上传";
                } else if (position == 5) {
                    bundle.putString("title", "上传车辆电器图");
                    if (list5 != null && !list5.isEmpty()) {
                        bundle.putParcelableArrayList("defectImgs", list5);
                    }
                    remarks = "请上传如：可用图片展现的气囊故障灯，中控仪表，多媒体显示屏，空调开关，电动门窗升降开关等有损伤部位图片，电器完好的可不上传";
                }
                // A position outside 0 to 5 still opens the screen, with no title and empty
                // remarks.
                bundle.putString("remarks", remarks);
                skipForResultWithBundle(CarVehiclePhotoActivity.class, REQUEST_CODE_TYPE_PIC, bundle);
            }
        });
    }

    /**
     * Builds a two-column single-choice grid with no initial selection. The choice is kept only by
     * appearanceAdapter's checked item.
     */
    @Override
    public void loadAppearance(List<Microcode> appearance) {
        rvAppearance.setPadding(20, 20, 20, 20);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvAppearance.setLayoutManager(layoutManager);

        appearanceAdapter = new FilterGridAdapter(this, appearance, R.layout.item_fiter_layout);

        rvAppearance.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvAppearance.setAdapter(appearanceAdapter);

        appearanceAdapter.setCheckItem(-1);
        appearanceAdapter.setOnItemClickListener((view, data, position) -> {
            appearanceAdapter.setCheckItem(position);
        });

        // Turning nested scrolling off lets the grid scroll together with the surrounding page
        // instead of on its own.
        rvAppearance.setNestedScrollingEnabled(false);
    }

    /**
     * Same single-choice grid as loadAppearance, filled with the interior options.
     */
    @Override
    public void loadInteriorDecoration(List<Microcode> interiorDecoration) {
        rvInteriorDecoration.setPadding(20, 20, 20, 20);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvInteriorDecoration.setLayoutManager(layoutManager);

        interiorAdapter = new FilterGridAdapter(this, interiorDecoration, R.layout.item_fiter_layout);

        rvInteriorDecoration.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvInteriorDecoration.setAdapter(interiorAdapter);

        interiorAdapter.setCheckItem(-1);
        interiorAdapter.setOnItemClickListener((view, data, position) -> {
            interiorAdapter.setCheckItem(position);
        });

        rvInteriorDecoration.setNestedScrollingEnabled(false);
    }

    /**
     * Same single-choice grid as loadAppearance, filled with the working-condition options.
     */
    @Override
    public void loadWorkingCondition(List<Microcode> workingCondition) {
        rvWorkingCondition.setPadding(20, 20, 20, 20);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvWorkingCondition.setLayoutManager(layoutManager);

        workingAdapter = new FilterGridAdapter(this, workingCondition, R.layout.item_fiter_layout);

        rvWorkingCondition.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvWorkingCondition.setAdapter(workingAdapter);

        workingAdapter.setCheckItem(-1);
        workingAdapter.setOnItemClickListener((view, data, position) -> {
            workingAdapter.setCheckItem(position);
        });

        rvWorkingCondition.setNestedScrollingEnabled(false);
    }


    /**
     * The presenter's default location. A province is stored as the city, the same fallback
     * onActivityResult applies when the location screen returns city id 0. An empty name leaves
     * everything unchanged.
     */
    @Override
    public void loadCreaterCity(int provinceId, String provinceName) {
        if (!TextUtils.isEmpty(provinceName)) {
            btnCarPlace.setText(provinceName);
            cityId = provinceId;
            cityName = provinceName;
        }
    }


    /**
     * A null token leaves qiniuUploadHelper null, and onActivityResult then skips video uploads
     * without any message. qnurl is stored alongside the token.
     */
    @Override
    public void loadToken(QiNiuToken tokenInfo) {
        if (null != tokenInfo) {
            qiNiuToken = tokenInfo.getToken();
            qnurl = tokenInfo.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Runs after the presenter's save succeeds, and data is passed to the share dialog. With the
     * share switch on, the user confirms before sharing; declining routes onward at once. With the
     * switch off, the screen routes onward immediately.
     */
    @Override
    public void showSuccessToastMsg(String data) {
        ToastUtil.shortToast("发布成功");
        isSubmit = true;
        if (swShallWeChat.isChecked()) {
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("分享至朋友圈？");
            enterDialog.setPositiveLabel("去分享");
            enterDialog.setNegativeLabel("取消");

            enterDialog.setPositiveListener((dialogInterface, which) -> {
                dialogInterface.dismiss();
                // Uses the model name that uploadCar put into carInfo and the path of photo tile
                // 0. onActivityResult set that tile to the first main image.
                MultipleShareForCtbDialog share = new MultipleShareForCtbDialog();
                //车型描述写死
                share.setShareInfo(carInfo.getCarModelName(), "4S好车零距离!", photoAdapter.getData().get(0).getPhotoPath(), data, null, "", "", null, storeLevel);
                // showType is passed along so the share dialog knows the chosen venue.
                share.setBidCarPublish(false, showType);
                share.show(getSupportFragmentManager(), TAG);
            });
            // Declining to share leaves the same way as the no-share branch below: the warehouse
            // list for venue 4, the hall list otherwise.
            enterDialog.setNegativeListener((dialogInterface, which) -> {
                dialogInterface.dismiss();
                if (showType == 4) {    //竞拍
                    skipTo(CarWarehouseActivity.class);
                } else {
                    skipTo(HallSellingActivity.class);
                }
                finish();
            });
            enterDialog.show(getSupportFragmentManager(), TAG);
        } else {
            if (showType == 4) {    //竞拍
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }

    /**
     * 分享回调
     *
     * @param responeBean 分享结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean responeBean) {
        // Any ShareResponeBean delivered on the main thread routes onward and closes the form,
        // whatever the bean contains.
        if (showType == 4) {    //竞拍
            skipTo(CarWarehouseActivity.class);
        } else {
            skipTo(HallSellingActivity.class);
        }
        finish();
    }

    /**
     * Walks AppManager's activity stack and finishes every GoodsWarehouseListActivity in it.
     */
    private void clearStackActivities() {
        List<Activity> stackActivities = AppManager.getStackActivities();
        for (Activity act : stackActivities) {
            if (act instanceof GoodsWarehouseListActivity) {
                act.finish();
            }
        }
    }


    /**
     * Called with the presenter's failure text. Re-enabling the button undoes the disable in
     * uploadCar, so the user can try again.
     */
    @Override
    public void showToastMsg(String msg) {
        publishBtn.setEnabled(true);
        // isNumeric guards the parse. Only the exact code 51, the vehicle-limit case, opens the
        // open-store dialog; any other text becomes a toast.
        if (isNumeric(msg)) {
            if (Integer.parseInt(msg) == 51) {
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("提示");
                enterDialog.setMsg("您的发车数量已超出上限，请先开通店铺");
                enterDialog.setPositiveLabel("去开通");
                enterDialog.setNegativeLabel("暂不");

                enterDialog.setPositiveListener((dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    //跳转开通店铺
                    ARouterUtil.goActivity("/store/openStoreMerge");
                });
                enterDialog.show(getSupportFragmentManager(), TAG);
                return;
            }
        }
        ToastUtil.shortToast(msg);
    }

    /**
     * Only the value 1 shows and enables the exclusive-venue chip tvAddress2. Null, 0 or anything
     * else hides it, which leaves venue 2 unreachable.
     */
    @Override
    public void userIsCircle(Integer isCircle) {
        /*
         * 0=>不是(圈主或者圈长)
         * 1=>是的
         *
         */
        //非圈长时隐藏(专属厂)按钮
        if (isCircle != null && isCircle == 1) {
            tvAddress2.setClickable(true);
            tvAddress2.setVisibility(View.VISIBLE);
        } else {
            tvAddress2.setClickable(false);
            tvAddress2.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the level for uploadCar and the share dialog. Level 2 shows the owner phone and
     * cooperation rows; any other value, including null, hides them.
     */
    @Override
    public void showStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
        if (storeLevel != null && storeLevel == 2) {
            //store级别=2必填字段
            linearCarOwnerPhone.setVisibility(View.VISIBLE);
            llCooperation.setVisibility(View.VISIBLE);
        } else {
            linearCarOwnerPhone.setVisibility(View.GONE);
            llCooperation.setVisibility(View.GONE);
        }
    }

    /**
     * Kept for the main-image tile, which passes it to the photo screen as "indexDesImg".
     */
    @Override
    public void showIndexDesImg(String indexDesImg) {
        this.indexDesImg = indexDesImg;
    }

    /**
     * Dispatches by view id. tvAddPoint opens the point screen without waiting for a result, and
     * btnCooperation opens the cooperation picker for a result.
     */
    public void onAddPonit(View view) {
        switch (view.getId()) {
            case R.id.tvAddPoint:
                skipTo(PublishCarPointActivity.class);
                break;
            case R.id.btnCooperation:
                skipForResult(CooperationSelectActivity.class, REQUEST_CODE_COOPERATION);
                break;
        }
    }

    //点击事件
    public void onViewClicked(View view) {
        // One handler for most form clicks, split by view id. Each case either opens a child
        // screen for a result, shows a picker seeded from the current text, or starts the submit.
        switch (view.getId()) {
            // Sends the current carConfigList so the editor starts from earlier choices. The
            // answer replaces the whole list.
            case R.id.relativeCarConfig:
                Bundle bundle = new Bundle();
                bundle.putSerializable("carConfigList", carConfigList);
                skipForResultWithBundle(PublishCarConfigActivity.class, REQUEST_CODE_CAR_CONFIG, bundle);
                break;

            // Sends the current plate text so the plate screen can preselect it.
            case R.id.btnPlateCity: {// 车牌所属地
                Bundle bundle1 = new Bundle();
                bundle1.putString("plateCity", btnPlateCity.getText().toString().trim());
                skipForResultWithBundle(PhotoCarPlateActivity.class, REQUEST_CODE_CAR_PLATE_CITY, bundle1);
            }
            break;

            //开始投标时间
            case R.id.btnInsSelltime:
                // If the button already holds a parsable time, the picker opens on it. Otherwise
                // the picker keeps its previous date.
                if (null != bidStartDatePicker) {
                    if (!TextUtils.isEmpty(btnInsSelltime.getText())) {
                        Date startDate = TextUtil.formatDateTimeStr(btnInsSelltime.getText().toString(), "yyyy-MM-dd HH:mm");
                        if (null != startDate) {
                            bidStartDatePicker.setDate(TextUtil.getCalendarFromDate(startDate));
                        }
                    }
                    bidStartDatePicker.show(btnInsSelltime);
                }
                break;

            // Only entry point for submitting. uploadCar does all validation and disables
            // publishBtn when it sends.
            case R.id.publish_btn:
                uploadCar();

                break;
            // Asks the brand screen to hide its "no limit" option, so a concrete model must be
            // picked.
            case R.id.btn_carBrand:
                bundle = new Bundle();
                bundle.putBoolean("hiddenNoLimit", true);
                skipForResultWithBundle(CarBrandsActivity.class, REQUEST_CODE_BRANDS, bundle);
                break;
            case R.id.btn_carPlace://选择车辆所在地
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            // Plays fullscreen only when both the cover and video tags are non-empty strings.
            // Otherwise it goes through getPermissions to record, using whatever sort currently
            // holds.
            case R.id.car_video_layout:
                if (videoIv.getTag(R.id.tag_cover_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_cover_path))
                        && videoIv.getTag(R.id.tag_video_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_video_path))) {
                    JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                } else {

                    getPermissions();
                }

                break;
            // Clears both tags so the next tap records again, restores the placeholder as a GIF,
            // and swaps the delete and play buttons for the tip.
            case R.id.delete_ib:
                videoIv.setTag(R.id.tag_cover_path, null);
                videoIv.setTag(R.id.tag_video_path, null);
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                playIb.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                break;

            // Same seeding as the bid start time, using "yyyy-MM" text from btnStrongInsurance.
            case R.id.strong_insurance_layout:
                if (null != insuranceDatePicker) {
                    if (!TextUtils.isEmpty(btnStrongInsurance.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnStrongInsurance.getText().toString(), "yyyy-MM");
                        if (null != date) {
                            insuranceDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    insuranceDatePicker.show(btnStrongInsurance);
                }
                break;

            // Unlike the other pickers, an empty field resets the picker to today before showing
            // it.
            case R.id.licensePlate_layout:
                if (null != licenseDatePicker) {
                    if (!TextUtils.isEmpty(btnLicensePlate.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnLicensePlate.getText().toString(), "yyyy-MM");
                        if (null != date) {
                            licenseDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    } else {
                        licenseDatePicker.setDate(Calendar.getInstance());
                    }
                    licenseDatePicker.show(btnLicensePlate);
                }
                break;

            // Sends any damage photos already chosen. The answer replaces damagePhoto completely.
            case R.id.tv_add_damage_image:
                bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.damage_image_title_bct));
                bundle.putBoolean("canSave", true);
                if (null != damagePhoto && !damagePhoto.isEmpty()) {
                    bundle.putParcelableArrayList("defectImgs", damagePhoto);
                }
                skipForResultWithBundle(CarDamagePhotoActivity.class, REQUEST_CODE_DAMAGE_PHOTO, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * Handles the three numbered video slots. A tap on an empty slot records into it, a play
     * button opens that slot fullscreen, and a delete button empties it.
     */
    public void onViewClickVedio(View view) {
        switch (view.getId()) {
            case R.id.video_iv1:
                if (StringUtils.isEmptyString(videoPath1)) {
                    // sort must be set before getPermissions, because both the recorder extras and
                    // the result handling read it to pick the slot.
                    sort = 1;
                    getPermissions();
                }
                break;

            case R.id.video_iv2:
                if (StringUtils.isEmptyString(videoPath2)) {
                    sort = 2;
                    getPermissions();
                }
                break;

            case R.id.video_iv3:
                if (StringUtils.isEmptyString(videoPath3)) {
                    sort = 3;
                    getPermissions();
                }
                break;

            case R.id.ib_play1:
                // Plays the local file saved for slot 1 when its result arrived.
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath1, "视频1");
                break;

            case R.id.ib_play2:
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath2, "视频2");
                break;
            case R.id.ib_play3:
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath3, "视频3");
                break;


            // Clearing the upload keys makes uploadCar leave slot 1 out of the video list.
            case R.id.delete_ib1:
                videoKey1 = null;
                converVideoKey1 = null;
                videoPath1 = null;
                deleteIb1.setVisibility(View.GONE);
                ibPlay1.setVisibility(View.GONE);
                videoIv1.setImageResource(R.drawable.fb_icon_video_default);
                break;

            case R.id.delete_ib2:
                videoKey2 = null;
                converVideoKey2 = null;
                videoPath2 = null;
                deleteIb2.setVisibility(View.GONE);
                ibPlay2.setVisibility(View.GONE);
                videoIv2.setImageResource(R.drawable.fb_icon_video_default);
                break;
            case R.id.delete_ib3:
                videoKey3 = null;
                converVideoKey3 = null;
                videoPath3 = null;
                deleteIb3.setVisibility(View.GONE);
                ibPlay3.setVisibility(View.GONE);
                videoIv3.setImageResource(R.drawable.fb_icon_video_default);
                break;
        }
    }

    /**
     * On API 23 and later, storage, microphone and camera must all be granted. If any is missing
     * the recorder waits for onRequestPermissionsResult; below API 23 the recorder opens at once
     * with the current slot.
     */
    private void getPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            int flag1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int flag2 = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int flag3 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

            if (flag1 != PackageManager.PERMISSION_GRANTED || flag2 != PackageManager.PERMISSION_GRANTED
                    || flag3 != PackageManager.PERMISSION_GRANTED) {
                // The order here, storage, audio, camera, is the order in which
                // onRequestPermissionsResult checks grantResults indexes 0, 1 and 2.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA},
                        GET_PERMISSION_REQUEST);
            } else {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("sort", sort);
                skipForResultWithBundle(RecordVideoActivity.class, REQUEST_CODE_VIDEO, bundle2);
            }
        } else {
            //拍摄短视频
            Bundle bundle2 = new Bundle();
            bundle2.putInt("sort", sort);
            skipForResultWithBundle(RecordVideoActivity.class, REQUEST_CODE_VIDEO, bundle2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Despite its name, this counts denials; only a count of 0 opens the recorder.
        int allPermissionGranted = 0;

        switch (requestCode) {

            case GET_PERMISSION_REQUEST:

                // A cancelled request delivers an empty array and ends up here doing nothing.
                if (grantResults.length >= 1) {

                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionGranted += 1;
                    }

                    if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionGranted += 1;
                    }

                    if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionGranted += 1;
                    }
                    if (allPermissionGranted == 0) {

                        //拍摄短视频
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("sort", sort);
                        skipForResultWithBundle(RecordVideoActivity.class, REQUEST_CODE_VIDEO, bundle2);

                    } else {
                        // Any single denial ends the flow with a hint to enable permissions in
                        // settings.
                        ToastUtil.shortToast("请到设置-权限管理中开启");
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The slot, 1 to 3, that the current recording belongs to. Upload callbacks read this field
     * when they finish, not a copy taken when the upload started.
     */
    private Integer sort = null;
    /**
     * Local file paths used for playback. A null or empty value marks a slot as empty for
     * onViewClickVedio.
     */
    private String videoPath1, videoPath2, videoPath3;
    /**
     * Upload keys taken from the "key" field of the upload response. uploadCar includes a slot
     * only when its key is non-empty.
     */
    private String videoKey1, videoKey2, videoKey3;
    /**
     * Cover-image upload keys, sent next to each video key. One may still be null if its upload
     * has not finished.
     */
    private String converVideoKey1, converVideoKey2, converVideoKey3;

    /**
     * Single result handler for every child screen. Each branch matches a request code and result
     * code and writes the answer into fields, widgets or photo tiles that uploadCar reads later.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished recording returns its cover image path and video path. The slot is chosen by
        // sort, and then both files are uploaded.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == 101) {
            String coverPath = data.getStringExtra("coverPath");
            String videoPath = data.getStringExtra("videoUrl");

            if (null != sort) {
                if (sort == 1) {
                    // The cover file is decoded at full size and shown as the slot's thumbnail,
                    // then the play and delete buttons appear.
                    Bitmap coverBitmap = BitmapFactory.decodeFile(coverPath);
                    videoIv1.setImageBitmap(coverBitmap);
                    videoPath1 = videoPath;
                    ibPlay1.setVisibility(View.VISIBLE);
                    deleteIb1.setVisibility(View.VISIBLE);
                } else if (sort == 2) {
                    Bitmap coverBitmap = BitmapFactory.decodeFile(coverPath);
                    videoIv2.setImageBitmap(coverBitmap);
                    videoPath2 = videoPath;
                    ibPlay2.setVisibility(View.VISIBLE);
                    deleteIb2.setVisibility(View.VISIBLE);
                } else if (sort == 3) {
                    Bitmap coverBitmap = BitmapFactory.decodeFile(coverPath);
                    videoIv3.setImageBitmap(coverBitmap);
                    videoPath3 = videoPath;
                    ibPlay3.setVisibility(View.VISIBLE);
                    deleteIb3.setVisibility(View.VISIBLE);
                }
            }

            // Cover and video uploads start one after the other and finish independently. Each
            // success stores the response "key" into the slot's cover or video field.
            if (qiniuUploadHelper != null) {
                qiniuUploadHelper.uploadPic(coverPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject response, String filePath) {
                        if (response != null && response.has("key")) {
                            try {
                                String videoCoverUploadKey = response.getString("key");
                                if (null != sort) {
                                    if (sort == 1) {
                                        converVideoKey1 = videoCoverUploadKey;
                                    } else if (sort == 2) {
                                        converVideoKey2 = videoCoverUploadKey;
                                    } else if (sort == 3) {
                                        converVideoKey3 = videoCoverUploadKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String key, ResponseInfo responseInfo) {
                        // The toast is posted through runOnUiThread, so it is shown on the main
                        // thread whichever thread reports the failure.
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception exception) {
                        // An upload exception is shown in a ToastDialog carrying the exception's
                        // message.
                        ToastDialog toastDialog = new ToastDialog(exception.getMessage());
                        toastDialog.show(getSupportFragmentManager(), TAG);
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });


                qiniuUploadHelper.uploadPic(videoPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject response, String filePath) {
                        if (response != null && response.has("key")) {
                            try {
                                String videoUploadKey = response.getString("key");
                                if (null != sort) {
                                    if (sort == 1) {
                                        videoKey1 = videoUploadKey;
                                    } else if (sort == 2) {
                                        videoKey2 = videoUploadKey;
                                    } else if (sort == 3) {
                                        videoKey3 = videoUploadKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String key, ResponseInfo responseInfo) {
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception exception) {
                        ToastDialog toastDialog = new ToastDialog(exception.getMessage());
                        toastDialog.show(getSupportFragmentManager(), TAG);
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });

            }

        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == 102) {
            // Result code 102 from the recorder means the camera could not be used.
            ToastUtil.shortToast("请检查相机权限");
        } else if (requestCode == REQUEST_CODE_DAMAGE_PHOTO && resultCode == RESULT_OK) {
            // Replaces the damage list completely. A null answer clears it, and uploadCar then
            // skips defect images.
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
        } else if (requestCode == REQUEST_CODE_BRANDS && resultCode == RESULT_OK) {
            // Missing ids default to 0. Names and guidance price come from the same answer.
            brandId = data.getIntExtra("brandId", 0);
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId", 0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId", 0);
            modelName = data.getStringExtra("modelName");
            guidancePrice = data.getDoubleExtra("guidancePrice", 0);
            // The brand is left off when the series already starts with it. Brand "Foo", series
            // "Foo 5" and model " GL" give "Foo 5 GL"; brand "Bar" with series "5" and model "GL"
            // give "Bar5GL".
            String carModelName = String.format("%s%s%s", seriesName.startsWith(brandName) ? "" : brandName, seriesName, modelName);
            carBrandBtn.setText(carModelName);
            // Shows the price as Java prints a double, for example "25.5". uploadCar turns that
            // into 255000.
            etGuidancePrice.setText(guidancePrice + "");
        } else if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            int provinceId = data.getIntExtra("provinceId", 0);
            String provinceName = data.getStringExtra("provinceName");
            this.cityId = data.getIntExtra("cityId", 0);
            this.cityName = data.getStringExtra("cityName");

            // Choosing only a province returns city id 0, so the province id and name are used
            // instead, matching loadCreaterCity.
            if (cityId == 0) {
                cityId = provinceId;
                cityName = provinceName;
            }
            this.btnCarPlace.setText(cityName);

        } else if (requestCode == REQUEST_CODE_CAR_CIRCLE && resultCode == RESULT_OK) {
            // Stored as one string and sent unchanged when showType is 2 or 3.
            circleIds = data.getStringExtra("car_circle_ids");
            String car_circle_names = data.getStringExtra("car_circle_names");
            btnCircle.setText(car_circle_names);
        } else if (requestCode == REQUEST_CODE_LIANMENG_CIRCLE && resultCode == RESULT_OK) {
            lianmengId = data.getIntExtra("circleId", 0);
            String car_circle_names = data.getStringExtra("circleName");
            btnAlliance.setText(car_circle_names);
        }
        //寄卖线索->标准化线索
        else if (requestCode == APPLY_SELL_ID_GET && resultCode == RESULT_OK) {
            applySellId = data.getStringExtra("applySellId");
            Log.d(TAG, "applySellId: " + applySellId);
        } else if (requestCode == REQUEST_CODE_TYPE_PIC && resultCode == RESULT_OK) {
            // The photo screen returns the tile index and its photos. Tile 0 shows the first photo
            // and text such as "已上传3张"; an empty answer clears the thumbnail and shows 0.
            int position = data.getIntExtra("position", -1);
            ArrayList<PhotoBean> list = data.getParcelableArrayListExtra("damagePhoto");
            String photoPath = null;
            int num = 0;
            if (null != list && !list.isEmpty()) {
                photoPath = list.get(0).getPhotoPath();
                num = list.size();
            }

            photoAdapter.getData().get(position).setPhotoPath(photoPath);
            photoAdapter.getData().get(position).setDescription("已上传" + num + "张");
            photoAdapter.notifyItemChanged(position);
            // The same index picks the category list. uploadCar serializes these lists, and
            // onJianceClicked passes them to the inspection screen.
            if (position == 0) {
                list0 = list;
            } else if (position == 1) {
                list1 = list;
            } else if (position == 2) {
                list2 = list;
            } else if (position == 3) {
                list3 = list;
            } else if (position == 4) {
                list4 = list;
            } else if (position == 5) {
                list5 = list;
            }


        } else if (requestCode == REQUEST_CODE_CAR_CONFIG && resultCode == RESULT_OK) {
            // Rebuilds both config grids from the edited list. Entries with choiceNum 1 are
            // skipped; indexes 0 to 16 go to the left grid and 17 onward to the right. Names equal
            // to "无" are not shown, but they still make their section visible.
            carConfigList = (ArrayList<CarConfig>) data.getSerializableExtra("carConfigAll");
            carConfigImportList.clear();
            carConfigHaohuaList.clear();
            boolean isShowLeft = false;
            boolean isShowRight = false;
            // For example, index 3 with choiceNum 2 and a real name lands in the left grid, while
            // index 20 named "无" shows the right header with nothing added under it.
            for (int i = 0; i < carConfigList.size(); i++) {
                CarConfig config = carConfigList.get(i);
                if (config.getChoiceNum() != 1) {
                    if (i <= 16) {
                        isShowLeft = true;
                        if (!"无".equals(config.getChoiceNumName())) {
                            carConfigImportList.add(config.getChoiceNumName());
                        }
                    } else {
                        isShowRight = true;
                        if (!"无".equals(config.getChoiceNumName())) {
                            carConfigHaohuaList.add(config.getChoiceNumName());
                        }
                    }
                }
            }
            if (isShowLeft) {
                tvCarConfigImport.setVisibility(View.VISIBLE);
                recyclerViewCarPzImport.setVisibility(View.VISIBLE);
                mImportAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigImport.setVisibility(View.GONE);
                recyclerViewCarPzImport.setVisibility(View.GONE);
            }
            if (isShowRight) {
                tvCarConfigHaohua.setVisibility(View.VISIBLE);
                recyclerViewCarPzHaohua.setVisibility(View.VISIBLE);
                mHaohuaAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigHaohua.setVisibility(View.GONE);
                recyclerViewCarPzHaohua.setVisibility(View.GONE);
            }

        } else if (requestCode == REQUEST_CODE_CAR_JIANCE && resultCode == RESULT_OK) {
            // The returned report's kind, 0 to 5, picks the photo list and tile to update. Kinds 1
            // to 5 also store the report for uploadCar, mark its row "编辑完成" and rewrite photo
            // descriptions.
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("carChejian")) {
                CarChejian cc = (CarChejian) bundle.getSerializable("carChejian");
                if (cc != null) {

                    int kind = cc.getKind();
                    ArrayList<PhotoBean> lists = data.getParcelableArrayListExtra("damagePhoto");
                    // The lists must be replaced before setPhotoBeanDes runs, because it writes
                    // descriptions into the list field for that kind.
                    if (kind == 0) {
                        list0 = lists;
                    } else if (kind == 1) {
                        list1 = lists;
                    } else if (kind == 2) {
                        list2 = lists;
                    } else if (kind == 3) {
                        list3 = lists;
                    } else if (kind == 4) {
                        list4 = lists;
                    } else if (kind == 5) {
                        list5 = lists;
                    }

                    if (cc.getKind() == 1) {
                        tvOkGujia.setText("编辑完成");
                        carChejianGujia = cc;
                        setPhotoBeanDes(1, cc);
                    } else if (cc.getKind() == 2) {
                        tvOkWaiguan.setText("编辑完成");
                        carChejianWaiguan = cc;
                        setPhotoBeanDes(2, cc);
                    } else if (cc.getKind() == 3) {
                        tvOkNeishi.setText("编辑完成");
                        carChejianNeishi = cc;
                        setPhotoBeanDes(3, cc);
                    } else if (cc.getKind() == 4) {
                        tvOkGongKuang.setText("编辑完成");
                        carChejianGongkuang = cc;
                        setPhotoBeanDes(4, cc);
                    } else if (cc.getKind() == 5) {
                        tvOkJidian.setText("编辑完成");
                        carChejianDianqi = cc;
                        setPhotoBeanDes(5, cc);
                    }

                    String photoPath = null;
                    int num = 0;
                    if (null != lists && !lists.isEmpty()) {
                        photoPath = lists.get(0).getPhotoPath();
                        num = lists.size();
                    }

                    // Refreshes the tile the same way as the photo-grid result: first photo path
                    // plus an uploaded count.
                    photoAdapter.getData().get(kind).setPhotoPath(photoPath);
                    photoAdapter.getData().get(kind).setDescription("已上传" + num + "张");
                    photoAdapter.notifyItemChanged(kind);

                }
            }
        } else if (requestCode == REQUEST_CODE_CAR_PLATE_CITY && resultCode == RESULT_OK) {
            // Stored only as button text; uploadCar sends the trimmed text as platecity.
            String cityData = data.getStringExtra("selectPlateCity");
            btnPlateCity.setText(cityData);
        } else if (requestCode == REQUEST_CODE_COOPERATION && resultCode == RESULT_OK) {
            // A missing id defaults to 0 and is then sent, because uploadCar only skips a null id.
            cooperationUserId = data.getIntExtra("cooperationUserId", 0);
            cooperationUserName = data.getStringExtra("cooperationUserName");
            btnCooperation.setText(cooperationUserName);
        }

    }

    /**
     * Damage photos in the order the damage screen returned them. uploadCar numbers them by
     * position.
     */
    private ArrayList<PhotoBean> damagePhoto;
    private PhotoGridShowAdapter photoAdapter;
    private FilterGridAdapter appearanceAdapter;
    private FilterGridAdapter interiorAdapter;
    private FilterGridAdapter workingAdapter;

    /**
     * 0 means no location. uploadCar refuses to submit while it is 0.
     */
    private int cityId;
    private String cityName;
    private String qiNiuToken;
    /**
     * Built only in loadToken and reused for every video and cover upload.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    private String qnurl;
    /**
     * Filled by showIndexDesImg and forwarded only for photo tile 0.
     */
    private String indexDesImg;

    private List<String> plateList = new ArrayList<>();

    /**
     * Null until the cooperation screen answers. Only a non-null value is copied into carInfo.
     */
    private Integer cooperationUserId;
    private String cooperationUserName;

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases both registrations made in init, so the activity is not kept alive by EventBus or
     * by the broadcast manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);        //取消事件注册
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    /**
     * Fills vinEt from the "vinCode" extra of the VIN broadcast. Broadcasts without that extra are
     * ignored.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            if (data.hasExtra("vinCode")) {
                vinEt.setText(data.getStringExtra("vinCode"));
            }
        }
    }

    private List<String> qiNiuUrlList = new ArrayList<>();
    /**
     * Sale period set by onClickTime: 20, 1, 5, 10 or 99. uploadCar treats null, 0 and 99 as "not
     * chosen", so the tvTime4 chip cannot be submitted.
     */
    private Integer goodsType;
    private List<StandardImgBean> shareImgList = new ArrayList<>();

    /**
     * Requires an owner phone, because the clue list is looked up by that number. The chosen clue
     * comes back under APPLY_SELL_ID_GET.
     */
    public void onClickCarlist(View view) {
        String carOwnerPhone = etCarOwnerPhone.getText().toString().trim();
        if (TextUtils.isEmpty(carOwnerPhone)) {
            ToastUtil.shortToast("请输入车主手机号码");
            return;
        }
        Intent intent = new Intent(this, SellingCluesSelectActivity.class);
        intent.putExtra("carOwnerPhone", carOwnerPhone);
        startActivityForResult(intent, APPLY_SELL_ID_GET);
    }

    /**
     * The index in these names matches the photo tile position and the CarChejian kind. They start
     * empty, and uploadCar requires list0 to have at least one photo.
     */
    ArrayList<PhotoBean> list0 = new ArrayList<>();//主图
    ArrayList<PhotoBean> list1 = new ArrayList<>();//骨架
    ArrayList<PhotoBean> list2 = new ArrayList<>();//外观
    ArrayList<PhotoBean> list3 = new ArrayList<>();//内饰
    ArrayList<PhotoBean> list4 = new ArrayList<>();//工况
    ArrayList<PhotoBean> list5 = new ArrayList<>();//电器
    /**
     * Empty until the config editor returns. uploadCar refuses to submit while it is empty.
     */
    ArrayList<CarConfig> carConfigList = new ArrayList<>();

    /**
     * 车辆配置
     **/
    private CarConfigItemAdapter mImportAdapter;
    /**
     * Renders carConfigHaohuaList; both adapters are created in init before any config result can
     * arrive.
     */
    private CarConfigItemAdapter mHaohuaAdapter;
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();


    /**
     * Builds a fresh carInfo on every attempt, so nothing carries over from a failed try. The
     * first missing or invalid value shows a toast and returns with the button still enabled. Only
     * after the last check is the button disabled and the presenter called.
     */
    private void uploadCar() {
        carInfo = new UploadBidCarInfo();
        // markUp is copied even when null, that is, when no price chip was tapped.
        carInfo.setMarkUp(markUp);
        /*---------------------车辆照片 start---------------*/

        if (list0.size() == 0) {
            ToastUtil.shortToast("请上传主图图片");
            return;
        }
        // Each main photo becomes one entry with its upload id, type 0, its description and 1 for
        // the photo flagged as first, else 0.
        List<JianceImgBean> list10 = new ArrayList<>();
        for (PhotoBean bean : list0) {
            JianceImgBean detail = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), bean.isFirst() ? 1 : 0);
            list10.add(detail);
        }
        carInfo.setIndexImg(JsonUtils.objectToJson(list10));

        LogUtil.e("list1:" + JSON.toJSONString(list1));
        // The other five categories are optional; an empty list leaves that image field unset in
        // carInfo.
        if (!list1.isEmpty()) {
            List<JianceImgBean> list11 = new ArrayList<>();
            for (PhotoBean bean : list1) {
                JianceImgBean detail = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0);
                list11.add(detail);
            }
            carInfo.setSkeletonImg(JsonUtils.objectToJson(list11));
        }

        if (!list2.isEmpty()) {
            List<JianceImgBean> list12 = new ArrayList<>();
            for (PhotoBean bean : list2) {
                JianceImgBean detail = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0);
                list12.add(detail);
            }
            carInfo.setOutCarImg(JsonUtils.objectToJson(list12));
        }

        if (!list3.isEmpty()) {
            List<JianceImgBean> list13 = new ArrayList<>();
            for (PhotoBean bean : list3) {
                JianceImgBean detail1 = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0);
                list13.add(detail1);
            }
            carInfo.setInteriorImg(JsonUtils.objectToJson(list13));
        }

        if (!list4.isEmpty()) {
            List<JianceImgBean> list14 = new ArrayList<>();
            for (PhotoBean bean : list4) {
                JianceImgBean detail2 = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0);
                list14.add(detail2);
            }
            carInfo.setWorkingConditionImg(JsonUtils.objectToJson(list14));
        }

        if (!list5.isEmpty()) {
            List<JianceImgBean> list15 = new ArrayList<>();
            for (PhotoBean bean : list5) {
                JianceImgBean detail3 = new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0);
                list15.add(detail3);
            }
            carInfo.setElectricImg(JsonUtils.objectToJson(list15));
        }

        /*---------------------车辆照片 end---------------*/

        /*---------------------车辆视频 start---------------*/
        List<VedioBean> list16 = new ArrayList<>();
        // Each filled slot keeps its own number, so recording only slots 1 and 3 sends entries
        // numbered 1 and 3. The cover key may be null.
        if (!TextUtils.isEmpty(videoKey1)) {
            VedioBean videoDes1 = new VedioBean(videoKey1, converVideoKey1, 1);
            list16.add(videoDes1);
        }
        if (!TextUtils.isEmpty(videoKey2)) {
            VedioBean videoDes2 = new VedioBean(videoKey2, converVideoKey2, 2);
            list16.add(videoDes2);
        }
        if (!TextUtils.isEmpty(videoKey3)) {
            VedioBean videoDes3 = new VedioBean(videoKey3, converVideoKey3, 3);
            list16.add(videoDes3);
        }
        if (list16.size() > 0) {
            carInfo.setVideo(JsonUtils.objectToJson(list16));
        }
        /*---------------------车辆视频 end---------------*/

        if (damagePhoto != null && !damagePhoto.isEmpty()) {
            // Photos without an upload id are skipped, but numbering follows the original
            // position. Three photos with the second missing its id give numbers 1 and 3.
            List<DefectImgBean> list6 = new ArrayList<>();
            for (int i = 0; i < damagePhoto.size(); i++) {
                if (!TextUtils.isEmpty(damagePhoto.get(i).getUploadId())) {
                    DefectImgBean defectImg = new DefectImgBean(damagePhoto.get(i).getUploadId(), damagePhoto.get(i).getDescription(), i + 1);
                    list6.add(defectImg);
                }
            }
            carInfo.setDefectImg(JsonUtils.objectToJson(list6));
        }

        // An empty VIN is sent as null rather than as an empty string.
        carInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());

        // btnCarBrand text is set only by the brand result, so a non-empty button means brandName
        // and seriesName are filled.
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
        String carModelName = "";
        // Here contains is used, so a brand name anywhere in the series suppresses the prefix,
        // while the button text was built with startsWith.
        if (seriesName.contains(brandName)) {
            carModelName = seriesName + modelName;
        } else {
            carModelName = brandName + seriesName + modelName;
        }
        carInfo.setCarModelName(carModelName);

        if (!TextUtils.isEmpty(etGuidancePrice.getText())) {
            // The price field is in ten-thousands, so 25.5 becomes 255000. The int cast drops any
            // fraction left after multiplying.
            carInfo.setGuidePrice(((int) (Double.parseDouble(etGuidancePrice.getText().toString()) * 10000)));
        }

        if (TextUtils.isEmpty(mileageEt.getText())) {
            ToastUtil.shortToast("请输入表显里程");
            return;
        }
        // Mileage uses the same scale: 12.5 becomes 125000.
        carInfo.setMileage((int) (Double.parseDouble(mileageEt.getText().toString()) * 10000));

        if (TextUtils.isEmpty(displacementEt.getText())) {
            ToastUtil.shortToast("请输入车辆排量");
            return;
        } else if (Float.parseFloat(displacementEt.getText().toString()) <= 0) {
            ToastUtil.shortToast("请输入正确的车辆排量");
            return;
        } else {
            if (!displacementEt.getText().toString().contains(".")) {
                ToastUtil.shortToast("请输入正确的车辆排量");
                return;
            } else {
                // split drops trailing empty strings, so "2." gives one part and is rejected. "2"
                // has no dot and is rejected earlier, while ".5" gives two parts and passes.
                if (displacementEt.getText().toString().split("\\.").length != 2) {
                    ToastUtil.shortToast("请输入正确的车辆排量");
                    return;
                }
            }
        }
        // The L or T radio adds the unit letter, so "2.0" with T checked is sent as "2.0T".
        carInfo.setDisplacement(displacementEt.getText().toString() + ((rgDisplacement.getCheckedRadioButtonId() == R.id.rb_displacement_L) ? "L" : "T"));

        if (TextUtils.isEmpty(transferCountEt.getText())) {
            ToastUtil.shortToast("请输入过户次数");
            return;
        }

        carInfo.setTransferCount(Integer.parseInt(transferCountEt.getText().toString()));

        if (TextUtils.isEmpty(dischargeLevelLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择排放等级");
            return;
        }
        // Each of the four menus must have a selection, and its value is parsed as an int code.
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

        // 1 means registered and 2 not registered. Only the registered case requires and sends the
        // date text.
        carInfo.setIsRegister((rgLicensePlate.getCheckedRadioButtonId() == R.id.rb_licensePlate_no) ? 2 : 1);

        if (carInfo.getIsRegister() == 1) {
            if (TextUtils.isEmpty(btnLicensePlate.getText())) {
                ToastUtil.shortToast("请选择上牌时间");
                return;
            }
            carInfo.setRegisterTime(btnLicensePlate.getText().toString());
        }

        carInfo.setTransmission(rgTransmissionCase.getCheckedRadioButtonId() == R.id.rg_transmission_case_auto ? 1 : 2);

        // 1 means insured and 2 not. The expiry text is required only for 1.
        carInfo.setIsInsurance((rgStrongInsurance.getCheckedRadioButtonId() == R.id.rb_rg_strong_insurance_yes) ? 1 : 2);

        if (carInfo.getIsInsurance() == 1) {
            if (TextUtils.isEmpty(btnStrongInsurance.getText())) {
                ToastUtil.shortToast("请选择交强险到期时间");
                return;
            }
            carInfo.setInsuranceTime(btnStrongInsurance.getText().toString());
        }

        // Both the id and the button text must be set; either one alone is treated as no location.
        if (cityId == 0) {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        if (TextUtils.isEmpty(btnCarPlace.getText())) {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }

        carInfo.setCarCityId(cityId != 0 ? cityId : null);
        if (TextUtils.isEmpty(btnPlateCity.getText())) {
            ToastUtil.shortToast("请选择车牌所属地");
            return;
        } else {
            carInfo.setPlatecity(btnPlateCity.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(etCarDescribe.getText())) {
            carInfo.setCarDescribe(etCarDescribe.getText().toString());
        }

        // 1 only when the loan radio is checked, 0 for any other state.
        carInfo.setIsLoans(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 1 : 0);

        /*---------------------车辆配置 start---------------*/
        if (carConfigList.isEmpty()) {
            ToastUtil.shortToast("请编辑车辆配置");
            return;
        }
        // Runs only once carConfigList is non-empty; it copies each choice onto carInfo by type.
        setCarConfig();

        // 车架骨架检查
        if (carChejianGujia == null) {
            ToastUtil.shortToast("请编辑车辆骨架检测报告");
            return;
        }
        carInfo.setSkeletonRemarks(carChejianGujia.getRemarks());
        carInfo.setSkeletonImgUrl(carChejianGujia.getUploadImgUrl());
        carInfo.setSkeletonModelGood(carChejianGujia.getMubanIsGood());
        carInfo.setSkeletonGood(carChejianGujia.getJcxDescIsGood());
        // Point type comes from the report's template sort, and each point's kind and start X and
        // Y become kind, left and top.
        ModelPoints modelPoints1 = new ModelPoints();
        modelPoints1.setPointType(carChejianGujia.getMubanSort());
        LogUtil.e("carChejianGujia--->"+ JSON.toJSONString(carChejianGujia));
        List<ModelPoint> modelPointList1 = new ArrayList<>();
        if (carChejianGujia.getPointList() != null && carChejianGujia.getPointList().size() > 0) {
            LogUtil.e("PointList--->");
            for (Points point : carChejianGujia.getPointList()) {
                ModelPoint modelPoint = new ModelPoint();
                modelPoint.setPointKind(point.getPointKind());
                modelPoint.setToleft(point.getStartX());
                modelPoint.setTotop(point.getStartY());
                modelPointList1.add(modelPoint);
            }
        }
        modelPoints1.setModelPointList(modelPointList1);
        carInfo.setSkeletonModelPoints(JsonUtils.objectToJson(modelPoints1));
        List<GoodsCheckItems> goodsCheckItems1 = setCarJiance(carChejianGujia, 1);
        carInfo.setGoodsSkeletonCheckItems(JsonUtils.objectToJson(goodsCheckItems1));


        //车辆外观检查
        if (carChejianWaiguan == null) {
            ToastUtil.shortToast("请编辑车辆外观检测报告");
            return;
        }
        ModelPoints modelPoints2 = new ModelPoints();
        modelPoints2.setPointType(carChejianWaiguan.getMubanSort());
        List<ModelPoint> modelPointList2 = new ArrayList<>();
        if (carChejianWaiguan.getPointList() != null && carChejianWaiguan.getPointList().size() > 0) {
            for (Points point : carChejianWaiguan.getPointList()) {
                ModelPoint modelPoint = new ModelPoint();
                modelPoint.setPointKind(point.getPointKind());
                modelPoint.setToleft(point.getStartX());
                modelPoint.setTotop(point.getStartY());
                modelPointList2.add(modelPoint);
            }
        }
        modelPoints2.setModelPointList(modelPointList2);
        carInfo.setAppearanceModelPoints(JsonUtils.objectToJson(modelPoints2));
        carInfo.setAppearanceRemarks(carChejianWaiguan.getRemarks());
        carInfo.setOutCarImgUrl(carChejianWaiguan.getUploadImgUrl());
        carInfo.setAppearanceModelGood(carChejianWaiguan.getMubanIsGood());
        carInfo.setAppearanceGood(carChejianWaiguan.getJcxDescIsGood());
        List<GoodsCheckItems> goodsCheckItems2 = setCarJiance(carChejianWaiguan, 2);
        carInfo.setGoodsAppearanceCheckItems(JsonUtils.objectToJson(goodsCheckItems2));

        //车辆内饰检查
        if (carChejianNeishi == null) {
            ToastUtil.shortToast("请编辑车辆内饰检测报告");
            return;
        }
        carInfo.setInteriorRemarks(carChejianNeishi.getRemarks());
        carInfo.setInteriorGood(carChejianNeishi.getJcxDescIsGood());
        List<GoodsCheckItems> goodsCheckItems3 = setCarJiance(carChejianNeishi, 3);
        carInfo.setGoodsInteriorCheckItems(JsonUtils.objectToJson(goodsCheckItems3));

        //车辆工况检查
        if (carChejianGongkuang == null) {
            ToastUtil.shortToast("请编辑车辆工况检测报告");
            return;
        }
        carInfo.setWorkingConditionRemarks(carChejianGongkuang.getRemarks());
        carInfo.setWorkingConditionGood(carChejianGongkuang.getJcxDescIsGood());
        List<GoodsCheckItems> goodsCheckItems4 = setCarJiance(carChejianGongkuang, 4);
        carInfo.setGoodsWorkingConditionCheckItems(JsonUtils.objectToJson(goodsCheckItems4));


        //车辆电器检查
        if (carChejianDianqi == null) {
            ToastUtil.shortToast("请编辑车辆电器检测报告");
            return;
        }
        carInfo.setElectricRemarks(carChejianDianqi.getRemarks());
        carInfo.setElectricGood(carChejianDianqi.getJcxDescIsGood());
        List<GoodsCheckItems> goodsCheckItems5 = setCarJiance(carChejianDianqi, 5);
        carInfo.setGoodsElectricStoreCheckItems(JsonUtils.objectToJson(goodsCheckItems5));


        // The bid start time is required and must be later than now according to
        // DateUtils.compareDate, which receives the "yyyy-MM-dd HH:mm" text.
        String sellTime = btnInsSelltime.getText().toString().trim();
        if (TextUtils.isEmpty(sellTime)) {
            ToastUtil.shortToast("请选择开始投标时间");
            return;
        } else {
            carInfo.setInSellTime(sellTime);
        }

        if (!DateUtils.compareDate(sellTime)) {
            ToastUtil.shortToast("开始投标时间必须大于当前时间");
            return;
        }

        // Only 1, 5, 10 and 20 pass; 99 comes from tvTime4 and is refused here.
        if (goodsType == null || goodsType == 0 || goodsType == 99) {
            ToastUtil.shortToast("请选择在售时间");
            return;
        }
        carInfo.setGoodsType(goodsType);

        // Only venues 2 to 5 pass. The public hall chip tvAddress1 sets 1, which is refused with
        // "请选择发布场所".
        if (showType == null || showType == 0 || showType == 1) {
            ToastUtil.shortToast("请选择发布场所");
            return;
        }
        carInfo.setShowType(showType);

        // Venue 2 needs at least one chosen circle. onClickAddress sets 2 only through tvAddress2,
        // which userIsCircle may hide.
        if (showType == 2 || showType == 3) {
            if (TextUtils.isEmpty(circleIds)) {
                ToastUtil.shortToast("请选择专属厅");
                return;
            }
            carInfo.setCircleIds(circleIds);
        }

        // The alliance id is stored as text in circleIds, so 12 is sent as "12". This also
        // overwrites any circles chosen earlier.
        if (showType == 5) {
            if (lianmengId == null) {
                ToastUtil.shortToast("请选择联盟厅");
                return;
            }
            circleIds = "" + lianmengId;
            carInfo.setCircleIds(circleIds);
        }


        // Both prices are whole numbers parsed with Integer.parseInt. Either one may be left
        // empty.
        if (!TextUtils.isEmpty(etHopePrice.getText())) {
            carInfo.setPrice(Integer.parseInt(etHopePrice.getText().toString()));
        }
        if (!TextUtils.isEmpty(etHopeShootPrice.getText())) {
            carInfo.setShootPrice(Integer.parseInt(etHopeShootPrice.getText().toString()));
        }
        //起投成本价不能大于保留价
        if (!TextUtils.isEmpty(etHopePrice.getText()) && !TextUtils.isEmpty(etHopeShootPrice.getText())) {
            if (Integer.parseInt(etHopeShootPrice.getText().toString()) > Integer.parseInt(etHopePrice.getText().toString())) {
                ToastUtil.shortToast("起投成本价不能大于保留价");
                return;
            }
        }

        //车主手机/从寄卖线索->标准化线索
        if (storeLevel != null && storeLevel == 2) {
            if (TextUtils.isEmpty(etCarOwnerPhone.getText().toString().trim())) {
                ToastUtil.shortToast("请输入车主手机号码");
                return;
            }
            carInfo.setCarOwnerPhone(etCarOwnerPhone.getText().toString().trim());
            carInfo.setApplySellId(applySellId);
        }
        if (cooperationUserId != null) {
            carInfo.setCooperationUserId(cooperationUserId);
        }

        // The mapping is inverted: "can bid yes" sends 0 and "no" sends 1. With neither checked
        // the field stays unset.
        if (rbCanBidyes.isChecked()) {
            carInfo.setIzCanBid(0);
        } else if (rbCanBidno.isChecked()) {
            carInfo.setIzCanBid(1);
        }

        LogUtil.e(JSON.toJSONString(carInfo));
        // Disabling stops double submits. showToastMsg on failure and onRestart re-enable it;
        // success leaves the screen.
        publishBtn.setEnabled(false);
        mPresenter.saveCarInfo(carInfo);

    }

    /**
     * 车辆检查
     *
     * @param chejian 检测报告
     * @param kind    1：骨架 2：外观 3：内饰 4：工况 5：电器
     * @return 检测项列表
     */
    private List<GoodsCheckItems> setCarJiance(CarChejian chejian, int kind) {
        // Turns a report's selected items into check items of the given kind. Each item keeps its
        // name and photo upload id and lists every description as a DescItem; no items gives an
        // empty list.
        List<GoodsCheckItems> list = new ArrayList<>();
        List<CarCheckSelectItem> carChejianSelectItems = chejian.getCarCheckSelectItemList();
        if (carChejianSelectItems != null && carChejianSelectItems.size() > 0) {
            for (CarCheckSelectItem item : carChejianSelectItems) {
                String parentIds = "";

                // A parent id of 3 with id 17 gives "3,17". A null or 0 parent gives just the
                // item's id, such as "5".
                if (item.getParentId() != null && item.getParentId() != 0) {
                    parentIds = item.getParentId() + "," + item.getId();
                } else {
                    parentIds = item.getId() + "";
                }
                GoodsCheckItems goodsCheckItems = new GoodsCheckItems();
                goodsCheckItems.setKind(kind);
                goodsCheckItems.setCheckIds(parentIds);
                goodsCheckItems.setCheckName(item.getCheckName());
                goodsCheckItems.setImgUrl(item.getUploadId());

                List<DescItem> list1 = new ArrayList<>();
                if (item.getMiaoshuList() != null && item.getMiaoshuList().size() > 0) {
                    for (CarCheckSelectItemMiaoshu miaoshu : item.getMiaoshuList()) {
                        DescItem detail = new DescItem();
                        detail.setCheckDescId(miaoshu.getMsId());
                        detail.setCheckDescItemId(miaoshu.getMsItemId());
                        detail.setCheckDescItemName(miaoshu.getMsItemName());
                        list1.add(detail);
                    }
                }
                goodsCheckItems.setDescItemList(list1);
                list.add(goodsCheckItems);
            }
        }
        return list;
    }

    /**
     * Copies each configuration choice onto carInfo by its choiceType, 1 to 27. Other types are
     * ignored, and a repeated type overwrites the earlier value.
     */
    private void setCarConfig() {
        for (CarConfig config : carConfigList) {
            if (config.getChoiceType() == 1) {
                //天窗
                carInfo.setSkylight(config.getChoiceNum());
            }
            if (config.getChoiceType() == 2) {
                //真皮座椅
                carInfo.setLeatherSeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 3) {
                //电动座椅
                carInfo.setElectricSeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 4) {
                //座椅加热
                carInfo.setHotSeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 5) {
                //记忆座椅
                carInfo.setMemerySeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 6) {
                //座椅通风
                carInfo.setWindSeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 7) {
                //方向盘多功能按钮
                carInfo.setWheelMultifyBtn(config.getChoiceNum());
            }
            if (config.getChoiceType() == 8) {
                //方向盘电动调节
                carInfo.setWheelElectric(config.getChoiceNum());
            }
            if (config.getChoiceType() == 9) {
                //后视镜电动调节
                carInfo.setRearviewMirrorElectric(config.getChoiceNum());
            }
            if (config.getChoiceType() == 10) {
                //后视镜自动折叠
                carInfo.setRearviewMirrorFold(config.getChoiceNum());
            }
            if (config.getChoiceType() == 11) {
                //自动空调
                carInfo.setAirConditioner(config.getChoiceNum());
            }
            if (config.getChoiceType() == 12) {
                //后独立空调
                carInfo.setAirConditionerAfterWind(config.getChoiceNum());
            }
            if (config.getChoiceType() == 13) {
                //后排遮阳帘
                carInfo.setBehindRearSun(config.getChoiceNum());
            }
            if (config.getChoiceType() == 14) {
                //电动行李箱盖
                carInfo.setPowerLiftgate(config.getChoiceNum());
            }
            if (config.getChoiceType() == 15) {
                //电动吸合门
                carInfo.setElectricSuctionDoor(config.getChoiceNum());
            }
            if (config.getChoiceType() == 16) {
                //电动侧滑门
                carInfo.setElectricSideDoor(config.getChoiceNum());
            }
            if (config.getChoiceType() == 17) {
                //自动清洗大灯
                carInfo.setAutoCleanBigLight(config.getChoiceNum());
            }
            if (config.getChoiceType() == 18) {
                //全景影像
                carInfo.setOverallImageSystem(config.getChoiceNum());
            }
            if (config.getChoiceType() == 19) {
                //按摩座椅
                carInfo.setMassageSeat(config.getChoiceNum());
            }
            if (config.getChoiceType() == 20) {
                //内饰氛围灯
                carInfo.setInnerAtmosphereLamp(config.getChoiceNum());
            }
            if (config.getChoiceType() == 21) {
                //座位升降（房车）
                carInfo.setSiteLifting(config.getChoiceNum());
            }
            if (config.getChoiceType() == 22) {
                //抬头显示器
                carInfo.setHeadupDisplay(config.getChoiceNum());
            }
            if (config.getChoiceType() == 23) {
                //一体式LCD组合仪表
                carInfo.setIntegratedLcdPanel(config.getChoiceNum());
            }
            if (config.getChoiceType() == 24) {
                //中央触屏大LCD
                carInfo.setCentralTouchLcd(config.getChoiceNum());
            }
            if (config.getChoiceType() == 25) {
                //中央触屏按键
                carInfo.setTouchLcdKey(config.getChoiceNum());
            }
            if (config.getChoiceType() == 26) {
                //车内照明
                carInfo.setInsideTheCar(config.getChoiceNum());
            }
            if (config.getChoiceType() == 27) {
                //紧急自弹起动装置
                carInfo.setEjectionStartingDevice(config.getChoiceNum());
            }
        }
    }

    /**
     * Null until the inspection screen returns a report of that kind. uploadCar refuses to submit
     * until all five exist.
     */
    private CarChejian carChejianGujia;
    private CarChejian carChejianWaiguan;
    private CarChejian carChejianNeishi;
    private CarChejian carChejianGongkuang;
    private CarChejian carChejianDianqi;

    /**
     * Coming back from any child screen re-enables the publish button.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        publishBtn.setEnabled(true);
    }

    /**
     * The video player gets the back press first, for example to leave fullscreen. Otherwise the
     * exit confirmation is shown instead of closing.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        showDialog();
    }

    /**
     * Stops any playing video when the screen loses focus.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bid_car;
    }

    /**
     * Cuts the text to MAX_NUM characters, then colours only the digits of the count. A length of
     * 37 gives "(37/500)" with characters 1 to 2 coloured.
     */
    public void describeAfterTextChanged(Editable editable) {
        if (editable.length() > MAX_NUM) {
            editable.delete(MAX_NUM, editable.length());
        }
        String text = String.format(Locale.CHINA, "(%d/500)", editable.length());

        SpannableString string = new SpannableString(text);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, String.valueOf(editable.length()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(string);
    }

    /**
     * Cuts the VIN to 17 characters and colours the count in the label. 9 characters give
     * "车架号(9/17)" with index 4 coloured; 17 colour indexes 4 and 5.
     */
    public void vinAfterTextChanged(Editable editable) {
        if (editable.length() > 17) {
            editable.delete(17, editable.length());
        }
        String text = String.format(Locale.CHINA, "车架号(%d/17)", editable.length());

        SpannableString string = new SpannableString(text);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, String.valueOf(editable.length()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(string);

    }

    @Override
    protected int getStrRes() {
        return R.string.publish_car;
    }

    /**
     * 扫描车架号
     *
     * @param view 点击的控件
     */
    public void scanCarNum(View view) {
        // The scanner is started without a result. vinEt is filled only through LocalReceiver.
        Intent camera = new Intent(this, CameraActivity.class);
        //android6.0以上需要开启没有的权限
        if (Build.VERSION.SDK_INT >= 23) {
            CheckPermission permission = new CheckPermission(this);

            // When permissionSet returns true, the permission flow runs with PERMISSION instead of
            // opening the scanner.
            if (permission.permissionSet(PERMISSION)) {
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            } else {
                startActivity(camera);
                // Animations are looked up by name; getIdentifier gives 0 when a name is missing,
                // and 0 means no animation for that side.
                overridePendingTransition(getResources().getIdentifier("zoom_enter",
                        "anim", getApplication().getPackageName()), getResources().getIdentifier(
                        "push_down_out", "anim", getApplication().getPackageName()));
            }
        } else {
            startActivity(camera);
            overridePendingTransition(getResources().getIdentifier("zoom_enter",
                    "anim", getApplication().getPackageName()), getResources().getIdentifier(
                    "push_down_out", "anim", getApplication().getPackageName()));

        }
    }

    /**
     * Single choice among four chips: the tapped one is drawn blue and the rest grey. 200, 300,
     * 500 or 1000 is stored in markUp.
     */
    public void onClickPrice(View view) {
        switch (view.getId()) {
            case R.id.tvPrice1:
                tvPrice1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 200;
                break;

            case R.id.tvPrice2:

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 300;
                break;

            case R.id.tvPrice3:
                tvPrice3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 500;
                break;

            case R.id.tvPrice4:
                tvPrice4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvPrice4.setTextColor(getResources().getColor(R.color.share_blue));

                tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
                tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
                markUp = 1000;
                break;
        }
    }

    /**
     * Single choice of sale period: tvTime0 gives 20, tvTime1 gives 1, tvTime2 gives 5, tvTime3
     * gives 10 and tvTime4 gives 99. Each branch recolours the chips it touches.
     */
    public void onClickTime(View view) {
        switch (view.getId()) {
            case R.id.tvTime0:
                tvTime0.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvTime0.setTextColor(getResources().getColor(R.color.share_blue));
                tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

                tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                goodsType = 20;
                break;

            case R.id.tvTime1:
                tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

                tvTime1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvTime1.setTextColor(getResources().getColor(R.color.share_blue));
                tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);
                tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                goodsType = 1;
                break;

            case R.id.tvTime2:
                tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

                tvTime2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvTime2.setTextColor(getResources().getColor(R.color.share_blue));
                tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);
                tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                goodsType = 5;
                break;

            case R.id.tvTime3:
                tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

                tvTime3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvTime3.setTextColor(getResources().getColor(R.color.share_blue));
                tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);
                tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                goodsType = 10;
                break;
            case R.id.tvTime4:
                tvTime0.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime0.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

                tvTime4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvTime4.setTextColor(getResources().getColor(R.color.share_blue));
                tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);
                tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
                tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
                goodsType = 99;
                break;
        }
    }

    /**
     * Picks the venue: tvAddress1 gives 1, tvAddress2 gives 2, tvAddress3 gives 4 and tvAddress4
     * gives 5. Only 2 shows the circle row and only 5 shows the alliance row.
     */
    public void onClickAddress(View view) {
        switch (view.getId()) {
            case R.id.tvAddress1:
                //公开展厅
                Integer stopHall = (Integer) tvAddress1.getTag();
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26, 0, 0, 0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
                showType = 1;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);
                break;

            case R.id.tvAddress2:
                //圈子展厅
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27, 0, 0, 0);
                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
                showType = 2;
                linearCircle.setVisibility(View.VISIBLE);
                linearAlliance.setVisibility(View.GONE);
                break;

            case R.id.tvAddress3:
                //直接进入竞拍
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_28, 0, 0, 0);
                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
                showType = 4;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);
                break;

            case R.id.tvAddress4:
                //联盟厂
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
                tvAddress4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_blue, 0, 0, 0);
                showType = 5;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.VISIBLE);
                break;

            // Sends the current ids so the circle screen opens with them selected.
            case R.id.btnCircle:
                Bundle bundle = new Bundle();
                bundle.putString("car_circle_ids", circleIds);
                skipForResultWithBundle(SelectCircleActivity.class, REQUEST_CODE_CAR_CIRCLE, bundle);
                break;     //圈子(专属厂)选择

            case R.id.btnAlliance:
                this.skipForResult(AlinanceSelectActivity.class, REQUEST_CODE_LIANMENG_CIRCLE);
        }
    }

    //返回事件拦截器
    @Override
    protected boolean interceptLeftBackClick() {
        // Returning true tells the base class the toolbar back was handled, so only the
        // confirmation dialog appears.
        showDialog();
        return true;
    }

    /**
     * Asks before leaving; only the positive button closes the form, losing everything entered.
     */
    private void showDialog() {
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("确定退出发车吗？");
        enterDialog.setPositiveLabel("确定");
        enterDialog.setNegativeLabel("取消");

        enterDialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            finish();
        });
        enterDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Opens the inspection editor for one category. It sends a type code (10, 20, 30, 40 or 50),
     * that category's photos and the earlier report so editing resumes. The answer comes back
     * under REQUEST_CODE_CAR_JIANCE.
     */
    public void onJianceClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.llEditGujia:
                //车辆骨架
                bundle = new Bundle();
                bundle.putString("title", "编辑车辆骨架检测报告");
                bundle.putInt("chejian_type", 10);
                bundle.putParcelableArrayList("photoList", list1);
                bundle.putSerializable("carChejian", carChejianGujia);
                skipForResultWithBundle(PublishCarChejianActivity.class, REQUEST_CODE_CAR_JIANCE, bundle);
                break;
            case R.id.llEditWaiguan:
                //车辆外观
                bundle = new Bundle();
                bundle.putString("title", "编辑车辆外观检测报告");
                bundle.putInt("chejian_type", 20);
                bundle.putParcelableArrayList("photoList", list2);    //车辆外观照片
                bundle.putSerializable("carChejian", carChejianWaiguan);
                skipForResultWithBundle(PublishCarChejianActivity.class, REQUEST_CODE_CAR_JIANCE, bundle);
                break;
            case R.id.llEditNeishi:
                //车辆内饰
                bundle = new Bundle();
                bundle.putString("title", "编辑车辆内饰检测报告");
                bundle.putInt("chejian_type", 30);
                bundle.putParcelableArrayList("photoList", list3);
                bundle.putSerializable("carChejian", carChejianNeishi);
                skipForResultWithBundle(PublishCarChejianActivity.class, REQUEST_CODE_CAR_JIANCE, bundle);
                break;
            case R.id.llEditGongkuang:
                //车辆工况
                bundle = new Bundle();
                bundle.putString("title", "编辑车辆工况检测报告");
                bundle.putInt("chejian_type", 40);
                bundle.putParcelableArrayList("photoList", list4);
                bundle.putSerializable("carChejian", carChejianGongkuang);
                skipForResultWithBundle(PublishCarChejianActivity.class, REQUEST_CODE_CAR_JIANCE, bundle);
                break;
            case R.id.llEditDianqi:
                //车辆电器
                bundle = new Bundle();
                bundle.putString("title", "编辑车辆机电检测报告");
                bundle.putInt("chejian_type", 50);
                bundle.putParcelableArrayList("photoList", list5);
                bundle.putSerializable("carChejian", carChejianDianqi);
                skipForResultWithBundle(PublishCarChejianActivity.class, REQUEST_CODE_CAR_JIANCE, bundle);
                break;
        }
    }

    /**
     * 赋值车辆图片说明文本
     *
     * @param kind   1：骨架 2：外观 3：内饰 4：工况 5：电器
     * @param cakind 检测报告
     */
    private void setPhotoBeanDes(int kind, CarChejian cakind) {
        // Skipped when the report has no items, so descriptions stay as they were. For kinds 1 to
        // 5, every photo in that category is cleared, then labelled by each item whose upload id
        // matches.
        if (cakind.getCarCheckSelectItemList() != null && cakind.getCarCheckSelectItemList().size() > 0) {
            if (kind == 1) {
                if (list1 != null && list1.size() > 0) {
                    for (PhotoBean pb : list1) {
                        pb.setDescription("");
                        for (CarCheckSelectItem item : cakind.getCarCheckSelectItemList()) {
                            if (pb.getUploadId().equals(item.getUploadId())) {
                                String miaoshu = "";
                                List<CarCheckSelectItemMiaoshu> list = item.getMiaoshuList();
                                if (list != null && list.size() > 0) {
                                    for (CarCheckSelectItemMiaoshu miao : list) {
                                        if (TextUtils.isEmpty(miaoshu)) {
                                            miaoshu = miao.getMsItemName();
                                        } else {
                                            miaoshu = miaoshu + ";" + miao.getMsItemName();
                                        }
                                    }
                                }
                                // An item "左前门" with descriptions "划痕" and "凹陷" gives
                                // "左前门：【划痕;凹陷】". When several items match one photo, the last one
                                // wins.
                                pb.setDescription(item.getCheckName() + "：【" + miaoshu + "】");
                            }
                        }
                    }
                }
            } else if (kind == 2) {
                // Same labelling for exterior photos in list2.
                if (list2 != null && list2.size() > 0) {
                    for (PhotoBean pb : list2) {
                        pb.setDescription("");
                        for (CarCheckSelectItem item : cakind.getCarCheckSelectItemList()) {
                            if (pb.getUploadId().equals(item.getUploadId())) {
                                String miaoshu = "";
                                List<CarCheckSelectItemMiaoshu> list = item.getMiaoshuList();
                                if (list != null && list.size() > 0) {
                                    for (CarCheckSelectItemMiaoshu miao : list) {
                                        if (TextUtils.isEmpty(miaoshu)) {
                                            miaoshu = miao.getMsItemName();
                                        } else {
                                            miaoshu = miaoshu + ";" + miao.getMsItemName();
                                        }
                                    }
                                }
                                pb.setDescription(item.getCheckName() + "：【" + miaoshu + "】");
                            }
                        }
                    }
                }
            } else if (kind == 3) {
                // Same labelling for interior photos in list3.
                if (list3 != null && list3.size() > 0) {
                    for (PhotoBean pb : list3) {
                        pb.setDescription("");
                        for (CarCheckSelectItem item : cakind.getCarCheckSelectItemList()) {

                            if (pb.getUploadId().equals(item.getUploadId())) {
                                String miaoshu = "";
                                List<CarCheckSelectItemMiaoshu> list = item.getMiaoshuList();
                                if (list != null && list.size() > 0) {
                                    for (CarCheckSelectItemMiaoshu miao : list) {
                                        if (TextUtils.isEmpty(miaoshu)) {
                                            miaoshu = miao.getMsItemName();
                                        } else {
                                            miaoshu = miaoshu + ";" + miao.getMsItemName();
                                        }
                                    }
                                }
                                pb.setDescription(item.getCheckName() + "：【" + miaoshu + "】");
                            }
                        }
                    }
                }
            } else if (kind == 4) {
                // Same labelling for working-condition photos in list4.
                if (list4 != null && list4.size() > 0) {
                    for (PhotoBean pb : list4) {
                        pb.setDescription("");
                        for (CarCheckSelectItem item : cakind.getCarCheckSelectItemList()) {
                            if (pb.getUploadId().equals(item.getUploadId())) {
                                if (pb.getUploadId().equals(item.getUploadId())) {
                                    String miaoshu = "";
                                    List<CarCheckSelectItemMiaoshu> list = item.getMiaoshuList();
                                    if (list != null && list.size() > 0) {
                                        for (CarCheckSelectItemMiaoshu miao : list) {
                                            if (TextUtils.isEmpty(miaoshu)) {
                                                miaoshu = miao.getMsItemName();
                                            } else {
                                                miaoshu = miaoshu + ";" + miao.getMsItemName();
                                            }
                                        }
                                    }
                                    pb.setDescription(item.getCheckName() + "：【" + miaoshu + "】");
                                }
                            }
                        }
                    }
                }
            } else if (kind == 5) {
                // Same labelling for electrical photos in list5; kind 0 is not handled here.
                if (list5 != null && list5.size() > 0) {
                    for (PhotoBean pb : list5) {
                        pb.setDescription("");
                        for (CarCheckSelectItem item : cakind.getCarCheckSelectItemList()) {
                            if (pb.getUploadId().equals(item.getUploadId())) {
                                String miaoshu = "";
                                List<CarCheckSelectItemMiaoshu> list = item.getMiaoshuList();
                                if (list != null && list.size() > 0) {
                                    for (CarCheckSelectItemMiaoshu miao : list) {
                                        if (TextUtils.isEmpty(miaoshu)) {
                                            miaoshu = miao.getMsItemName();
                                        } else {
                                            miaoshu = miaoshu + ";" + miao.getMsItemName();
                                        }
                                    }
                                }
                                pb.setDescription(item.getCheckName() + "：【" + miaoshu + "】");
                            }
                        }
                    }
                }
            }
        }
    }
}
