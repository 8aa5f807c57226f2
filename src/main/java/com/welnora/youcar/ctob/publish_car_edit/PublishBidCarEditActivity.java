/*
 * Loads an existing bid-car listing by goodsId, lets the user edit it, and republishes it. init
 * starts the presenter requests, and showGoodsInfo then fills every form field from the returned
 * record: the photo groups, the video slots, the inspection reports and the configuration labels.
 * Photos live in six lists (list0 to list5) behind six grid tiles, videos in three path/key slots,
 * and inspection reports in five CarChejian fields. Child screens started for a result update this
 * shared state through onActivityResult, and newly recorded videos are uploaded to Qiniu as soon
 * as they come back, so only their storage keys travel with the form. uploadCar checks the fields
 * in page order, stops at the first gap with a toast, and hands an UploadBidCarInfo to
 * presenter.saveCarInfo. The presenter answers through showSuccessToastMsg, which leaves for the
 * warehouse or hall screen, or through showToastMsg.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarConfigItemAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.PhotoGridBidAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.welnora.youcar.util.InputFilterDisplaceMinMax;
import com.welnora.youcar.util.InputFilterMinMax;
import com.welnora.youcar.util.InputFilterPriceMinMax;
import com.welnora.youcar.util.TransInformation;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import com.welnora.youcar.adapter.ColorGridAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.ctob.car_vehicle_pic.CarVehiclePhotoActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import java.util.HashMap;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import cn.jzvd.JzvdStd;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.ctob.cooperation_select.CooperationSelectActivity;
import com.welnora.youcar.ctob.publish_car_config.PublishCarConfigActivity;
import com.welnora.youcar.ctob.publish_car_plate.PhotoCarPlateActivity;
import com.welnora.youcar.ctob.publishcar_point.supperpictagview.view.StringUtils;
import com.welnora.youcar.dialog.MultipleShareForCtbDialog;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;
import java.util.Date;
import java.util.UUID;
import android.graphics.BitmapFactory;
import com.alibaba.fastjson.JSON;
import com.welnora.youcar.ctob.selling_clues_select.SellingCluesSelectActivity;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.util.LogUtil;
import org.json.JSONObject;
import com.welnora.youcar.bean.DefectImgBean;
import com.welnora.youcar.bean.GoodsCheckItems;
import com.welnora.youcar.bean.JianceImgBean;
import com.welnora.youcar.bean.ModelPoint;
import com.welnora.youcar.bean.ModelPoints;
import com.welnora.youcar.bean.VedioBean;
import com.peldetec.moudlelib.bean.btob.Points;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.JsonUtils;
import android.text.Editable;
import cn.jzvd.Jzvd;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.ctob.alliance_select.AlinanceSelectActivity;
import com.welnora.youcar.ctob.publish_car_chejian.PublishCarChejianActivity;
import com.welnora.youcar.ctob.select_circle.SelectCircleActivity;
import com.kernal.smartvision.ocr.CameraActivity;
import com.kernal.smartvision.ocr.CheckPermission;
import com.kernal.smartvision.ocr.PermissionActivity;
import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.peldetec.moudlelib.bean.btob.BuyGoodsConfigVo;
import com.peldetec.moudlelib.util.GlideUtil;
import com.welnora.youcar.bean.DescItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;

public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView>
        implements PublishBidCarEditContract.IPublishBidCarEditView {

    //接收扫描得到的VIN码
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("vinCode")) {
                PublishBidCarEditActivity.this.vinEt.setText(intent.getStringExtra("vinCode"));
            }
        }
    }

    private static final String TAG = "PublishBidCarEditActivity";
    /**
     * Download domain prefix that loadToken receives together with the upload token.
     */
    private String qnurl;

    /**
     * Permission list that scanCarNum passes to CheckPermission and PermissionActivity before it
     * opens the VIN scanner camera.
     */
    private static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//外置sd卡读取权限
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.READ_PHONE_STATE,//读取手机信息权限
            Manifest.permission.VIBRATE,//震动权限
            Manifest.permission.INTERNET//网络访问权限
    };

    public static final int MAX_NUM = 500;
    /**
     * Request codes for child screens. The launch sites and onActivityResult compare literal
     * numbers equal to these values, so any change here must be mirrored at those literals. The
     * plate-city (10009) and cooperation-dealer (10010) requests exist only as literals.
     */
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int REQUEST_CODE_BRANDS = 10002;
    private static final int REQUEST_CODE_LOCATION = 10003;
    private static final int REQUEST_CODE_CAR_CIRCLE = 10004;
    private static final int REQUEST_CODE_LIANMENG_CIRCLE = 10005;
    /**
     * Equals the literal 100 that getPermissions requests with and onRequestPermissionsResult
     * checks.
     */
    private static final int GET_PERMISSION_REQUEST = 100;//权限申请自定义码
    public static final int REQUEST_CODE_TYPE_PIC = 10006;
    private static final int REQUEST_CODE_CAR_CONFIG = 10007;
    private static final int REQUEST_CODE_CAR_JIANCE = 10008;
    private static final int APPLY_SELL_ID_GET = 10005;
    /**
     * Character counter for etCarDescribe. describeAfterTextChanged rebuilds it as "(n/500)".
     */
    TextView limitTv;
    Button publishBtn;

    /**
     * The four publish-place options. onClickAddress maps them to showType 1, 2, 4 and 5, and
     * changeShowType repaints them from a loaded showType.
     */
    DrawableTextView tvAddress1;
    DrawableTextView tvAddress2;
    DrawableTextView tvAddress3;
    DrawableTextView tvAddress4;
    /**
     * Mark-up options. onClickPrice sets markUp to 200, 300, 500 or 1000 for options 1 to 4, and
     * changeMakeUp repaints them from a loaded value.
     */
    DrawableTextView tvPrice1;
    DrawableTextView tvPrice2;
    DrawableTextView tvPrice3;
    DrawableTextView tvPrice4;
    /**
     * Together with tvTime0, these are the time options behind goodsType: tvTime0 gives 20,
     * tvTime1 gives 1, tvTime2 gives 5, tvTime3 gives 10 and tvTime4 gives 99.
     */
    DrawableTextView tvTime1;
    DrawableTextView tvTime2;
    DrawableTextView tvTime3;
    DrawableTextView tvTime4;

    private FilterGridAdapter appearanceAdapter;
    /**
     * Selling-clue id. showGoodsInfo seeds it from the record, or with an empty string when the
     * record has none. uploadCar sends it only when storeLevel is 2.
     */
    private String applySellId;
    SlideSelectMenuLayout bodyColorLayout;
    /**
     * Brand, series and model ids and names come either from the record in showGoodsInfo or from
     * the brand picker result (10002). uploadCar copies them unchanged and also builds the car
     * model name from the names.
     */
    private int brandId;
    private String brandName;
    Button btnAlliance;
    Button btnCarPlace;
    Button btnCircle;
    Button btnCooperation;
    Button btnInsSelltime;
    Button btnLicensePlate;
    Button btnPlateCity;
    Button btnStrongInsurance;
    Button carBrandBtn;
    /**
     * Rebuilt from scratch on each uploadCar call. showSuccessToastMsg reads its car model name
     * for the share card, so it has to be the object that was just submitted.
     */
    private UploadBidCarInfo carInfo;
    /**
     * Comma-separated circle ids used for showType 2 or 3, filled by showGoodsInfo or the circle
     * picker (10004). For showType 5, uploadCar overwrites it with lianmengId as a string.
     */
    private String circleIds;
    /**
     * 0 means no location has been chosen, and uploadCar rejects it. The location result falls
     * back to the province when it returns city 0.
     */
    private int cityId;
    private String cityName;
    ConstraintLayout constVideo1;
    ConstraintLayout constVideo2;
    ConstraintLayout constVideo3;
    /**
     * Storage keys of each slot's cover image. They are set when a cover upload succeeds or
     * derived from the record's thumbnail URL, and cleared by the slot's delete button.
     */
    private String converVideoKey1;
    private String converVideoKey2;
    private String converVideoKey3;
    /**
     * Null means no cooperating dealer. uploadCar sends it only when it is non-null.
     */
    private Integer cooperationUserId;
    private String cooperationUserName;
    /**
     * Damage photos from CarDamagePhotoActivity (10000) or from the record. The field stays null
     * until one of those fills it. Entries without an upload id are skipped when the form is
     * submitted.
     */
    private ArrayList<PhotoBean> damagePhoto;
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
    /**
     * Read from the launching intent and left at 0 when the extra is missing. The same id is
     * requested on first load and on every retry.
     */
    private int goodsId;
    /**
     * Null until showGoodsInfo sets it, and showGoodsInfo replaces null, 0 and 99 with 20.
     * uploadCar refuses null, 0 and 99.
     */
    private Integer goodsType;
    /**
     * Guide price reported by the brand picker. The text field, not this value, is what uploadCar
     * reads.
     */
    private double guidancePrice;
    ImageButton ibPlay1;
    ImageButton ibPlay2;
    ImageButton ibPlay3;
    /**
     * Sample image value from showIndexDesImg. It is passed to the main-photo screen under
     * "indexDesImg".
     */
    private String indexDesImg;
    private TimePickerView insuranceDatePicker;
    private IntentFilter intentFilter;
    private FilterGridAdapter interiorAdapter;
    ImageView ivUploadVedio;
    private TimePickerView licenseDatePicker;
    LinearLayout licensePlateLayout;
    LinearLayout lineShare;
    LinearLayout linearAllVehicle;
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
    private LocalReceiver localReceiver;
    private CarConfigItemAdapter mHaohuaAdapter;
    private CarConfigItemAdapter mImportAdapter;
    /**
     * Null until the record or a price option sets it. The options use 200, 300, 500 and 1000, and
     * uploadCar sends the value as it stands.
     */
    private Integer markUp;
    EditText mileageEt;
    private int modelId;
    private String modelName;
    private PhotoGridShowAdapter photoAdapter;
    private PhotoGridBidAdapter picMmAdapter;
    ImageButton playIb;
    private ProgressDialog progressDialog;
    /**
     * Set by loadToken. qiniuUploadHelper stays null until then, and every upload path checks it
     * and skips the upload while it is null.
     */
    private String qiNiuToken;
    private QiniuUploadHelper qiniuUploadHelper;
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
    Button selectBtn;
    private int seriesId;
    private String seriesName;
    /**
     * A value of 2 shows the owner-phone and cooperation rows and makes the owner phone mandatory
     * in uploadCar. The value is also passed to the share dialog.
     */
    private Integer storeLevel;
    LinearLayout strongInsuranceLayout;
    SwitchCompat swShallWeChat;
    EditText transferCountEt;
    LinearLayout transferCountLayout;
    TextView tvAddDamageImage;
    TextView tvCarConfigHaohua;
    TextView tvCarConfigImport;
    TextView tvOkGongKuang;
    TextView tvOkGujia;
    TextView tvOkJidian;
    TextView tvOkNeishi;
    TextView tvOkWaiguan;
    TextView tvPriceLabel;
    TextView tvPriceTips;
    TextView tvTime0;
    TextView tvToCarList;
    LinearLayout vehicleClickLayout;
    SlideSelectMenuLayout vehicleTypeLayout;
    ImageView videoIv;
    ImageView videoIv1;
    ImageView videoIv2;
    ImageView videoIv3;
    private String videoKey1;
    private String videoKey2;
    private String videoKey3;
    private String videoPath1;
    private String videoPath2;
    private String videoPath3;
    DrawableTextView videoTip;
    EditText vinEt;
    TextView vinLabel;
    private FilterGridAdapter workingAdapter;
    List<String> qiNiuUrlList = new ArrayList<>();
    /**
     * Video slot (1 to 3) that the next RecordVideoActivity result belongs to, set by tapping an
     * empty slot. It is read again inside the asynchronous upload callbacks, so each returned key
     * lands in whichever slot sort names when that upload completes.
     */
    private Integer sort = null;
    /**
     * Publish place. It starts at 4 and showGoodsInfo overwrites it from the record. uploadCar
     * refuses null, 0 and 1, needs circleIds for 2 and 3, and needs lianmengId for 5. After
     * publishing, 4 returns to CarWarehouseActivity and every other value goes to
     * HallSellingActivity.
     */
    private Integer showType = 4;
    /**
     * The six photo-group tiles supplied by loadPhotoModel. Tile i shows the first photo and the
     * count of list i.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    /**
     * Photos per tile. list0 holds the main images and list1 to list5 the skeleton, appearance,
     * interior, working-condition and electrical groups named by the tile titles. showGoodsInfo
     * appends to them by imgKind 1, 4, 5, 6, 7 and 8, and results from the photo and inspection
     * screens replace them.
     */
    ArrayList<PhotoBean> list0 = new ArrayList<>();
    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();
    /**
     * Full configuration choices from PublishCarConfigActivity (10007) or the record. uploadCar
     * requires it to be non-empty, and setCarConfig copies each entry onto carInfo by choiceType.
     */
    ArrayList<CarConfig> carConfigList = new ArrayList<>();
    /**
     * Labels for the two configuration grids. Each list is cleared and refilled in place, followed
     * by notifyDataSetChanged on the adapter built from it.
     */
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();

    /**
     * Expanded state of the vehicle detail block, toggled by vehicleClickLayout. switchMenu
     * derives the arrow icon and the block's visibility from it.
     */
    private boolean isShowVehicle = false;
    private StateView mStateView;
    private BidGoodsInfo mGoodsInfo;
    /**
     * One inspection report per category, kinds 1 to 5. Each must be non-null before uploadCar
     * submits, and setPhotoBeanDes rewrites the matching photo list's descriptions from it.
     */
    private CarChejian carChejianWaiguan;
    private CarChejian carChejianNeishi;
    private CarChejian carChejianGongkuang;
    private CarChejian carChejianDianqi;
    private CarChejian carChejianGujia;

    /**
     * Alliance circle id. It comes from a level-3 circle in the record or from
     * AlinanceSelectActivity, and is required when showType is 5.
     */
    private Integer lianmengId;//联盟Id
    /**
     * Set when publishing succeeds. onResume then routes to the warehouse or hall screen and
     * finishes, so returning to this screen after a successful publish never shows the form again.
     */
    private boolean isSubmit = false;

    @Override
    protected PublishBidCarEditPresenter createPresenter() {
        // The presenter drives all loading and saving and answers through the view interface
        // methods below.
        return MVPFactory.createPresenter(PublishBidCarEditPresenter.class);
    }

    @Override
    protected void init() {
        // Runs the base setup first, which the view fields used below depend on.
        super.init();

        // goodsId stays 0 when the extra is missing, and the load request still goes out with 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("goodsId")) {
            goodsId = bundle.getInt("goodsId", 0);
        }

        // StateView overlays the loading and retry layouts. showRetry here builds the retry view
        // so its button can be wired to request the same goodsId again. showLoading at the end of
        // init replaces that view before the request is sent.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initGoodsInfo(goodsId));

        // The only view looked up by id in this screen. switchMenu, called a few lines below,
        // needs it to be non-null.
        selectBtn = (Button) findViewById(R.id.select_btn_car);


        // A transformation method changes only how the VIN is displayed. getText still returns the
        // characters the user typed, and uploadCar sends those.
        vinEt.setTransformationMethod(new TransInformation());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中，请不要退出客户端");
        progressDialog.setCancelable(false);

        // Colors the character at index 4 of the VIN label in the theme color. vinAfterTextChanged
        // later replaces the label with a counter that is colored the same way.
        SpannableString spannableString = new SpannableString(vinLabel.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);

        // Colors index 1 of the description counter, the same index at which
        // describeAfterTextChanged starts its span.
        SpannableString stringBuilder = new SpannableString(limitTv.getText().toString());

        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(stringBuilder);

        // Mileage accepts 0.00 to 99.99 in at most 5 characters. uploadCar multiplies the value by
        // 10000, so "12.50" is sent as 125000.
        mileageEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0.00f, 99.99f), new InputFilter.LengthFilter(5)});
        // Displacement accepts 0.0 to 9.9 in at most 3 characters, such as "2.0". uploadCar also
        // requires a dot and a value above zero.
        displacementEt.setFilters(new InputFilter[]{new InputFilterDisplaceMinMax(0.0f, 9.9f), new InputFilter.LengthFilter(3)});
        // Transfer count accepts at most two characters and is parsed with Integer.parseInt on
        // submit.
        transferCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 99.00f), new InputFilter.LengthFilter(2)});
        // Expands the vehicle block, but initChackCarInfo below hides both the toggle row and the
        // block again.
        isShowVehicle = true;
        switchMenu();

        // setChangeListener must run before showGoodsInfo, because it checks the defaults first
        // and the record's values then override them.
        setChangeListener();
        initChackCarInfo();
        initLicenseDatePicker();
        initInsuranceDatePicker();
        initStartDatePicker();

        //配置列表
        recyclerViewCarPzImport.setLayoutManager(new GridLayoutManager(this, 2));
        // Two-column grids of configuration labels. The lists behind them are refreshed by
        // onActivityResult(10007) and by showGoodsInfo.
        recyclerViewCarPzImport.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzImport.addItemDecoration(new DividerItemDecoration(this, 1));
        mImportAdapter = new CarConfigItemAdapter(this, carConfigImportList, R.layout.item_car_config_item);
        recyclerViewCarPzImport.setAdapter(mImportAdapter);

        recyclerViewCarPzHaohua.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCarPzHaohua.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzHaohua.addItemDecoration(new DividerItemDecoration(this, 1));
        mHaohuaAdapter = new CarConfigItemAdapter(this, carConfigHaohuaList, R.layout.item_car_config_item);
        recyclerViewCarPzHaohua.setAdapter(mHaohuaAdapter);

        // The presenter callbacks build the photo tiles (loadPhotoModel), the publish options and
        // the upload token. showGoodsInfo writes into photoAdapter's tiles, which exist only after
        // loadPhotoModel has run.
        mPresenter.initPhoto();//图片添加
        mPresenter.initPublishCar();
        mPresenter.initQiNiuToken();
        //本地广播
        intentFilter = new IntentFilter();
        // Receives the scanner's VIN broadcast. The same receiver is removed in onDestroy.
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");
        localReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(PublishBidCarEditActivity.this)) {
            // Guarded so that a repeated init cannot register twice. The registration lets
            // shareEvent receive ShareResponeBean posts on the main thread.
            EventBus.getDefault().register(PublishBidCarEditActivity.this);
        }

        // The loading overlay stays until showGoodsInfo shows the content or showGoodsInfoError
        // shows the retry view.
        mStateView.showLoading();
        mPresenter.initGoodsInfo(goodsId);
    }

    private TimePickerView bidStartDatePicker;


    /**
     * Builds the picker for the bidding start time, with year through minute shown. It allows
     * dates from now to 30 days ahead.
     */
    private void initStartDatePicker() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Calendar normalizes an overflowing day of month, so day 20 plus 30 in a 30-day month
        // becomes day 20 of the next month.
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH) + 30);

        bidStartDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if (v instanceof TextView) {
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getResources().getString(R.string.select_bidstarttime_hint))//标题文字
                .setTitleBgColor(getResources().getColor(R.color.themeColor))//标题背景颜色 Night mode
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(calendarStart, calendarEnd)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//不显示为对话框样式
                .build();
    }

    /**
     * Checks the default radio choices before attaching any listener, so setting the defaults
     * fires nothing. When showGoodsInfo later checks the record's values, the listeners below do
     * fire.
     */
    private void setChangeListener() {
        //默认有
        rgLicensePlate.check(R.id.rb_licensePlate_yes);
        //默认国产
        rgManufacturer.check(R.id.rb_manufacturer_china);
        //默认自动
        rgTransmissionCase.check(R.id.rg_transmission_case_auto);
        //默认有
        rgStrongInsurance.check(R.id.rb_rg_strong_insurance_yes);
        //默认 L:排量
        rgDisplacement.check(R.id.rb_displacement_L);
        //默认可以购车
        rgBuyType.check(R.id.rb_buyType_yes);
        //默认非首车
        rgFirstCar.check(R.id.rb_firstCar_no);

        //有无车牌
        rgLicensePlate.setOnCheckedChangeListener((group, checkedId) -> {
            // Hides the registration-date row and clears its text, so switching back to "has
            // plate" makes the user pick a date again before uploadCar accepts the form.
            if (checkedId == R.id.rb_licensePlate_no) { //无车牌
                licensePlateLayout.setVisibility(View.GONE);
                btnLicensePlate.setText("");
            } else {//有车牌
                licensePlateLayout.setVisibility(View.VISIBLE);
            }
        });
        //交强险
        rgStrongInsurance.setOnCheckedChangeListener((group, checkedId) -> {
            // Only hides the expiry row. The text stays, and uploadCar reads it only when the
            // insurance option is "yes".
            if (checkedId == R.id.rb_rg_strong_insurance_no) { //无强险
                strongInsuranceLayout.setVisibility(View.GONE);
            } else {
                strongInsuranceLayout.setVisibility(View.VISIBLE);
            }
        });
        //变速箱
        rgTransmissionCase.setOnCheckedChangeListener((group, checkedId) -> {
        });
        //进口或国产
        rgManufacturer.setOnCheckedChangeListener((group, checkedId) -> {
        });
        //买卖
        rgBuyType.setOnCheckedChangeListener((group, checkedId) -> {
        });
    }

    /**
     * Runs again when the user returns here, for example from the share target after a successful
     * publish. The destination follows showType, as in showSuccessToastMsg.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isSubmit) {
            if (showType == 4) {
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }


    /**
     * 初始化组件菜单
     */
    private void initChackCarInfo() {

        // 排放等级
        dischargeLevelLayout.setMenuTitle(getResources().getString(R.string.emission_grade_txt));
        // Sets up four slide menus (emission level, fuel, vehicle type, body color) from
        // MicrocodeUtil lists, each starting with no selection (-1). A tap marks the item and
        // stores it as the layout's selected value, which uploadCar reads back with
        // getSelectItemValue and parses as an int.
        dischargeLevelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter dischargeLevelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyDischargeLevel(), R.layout.item_fiter_layout);
        dischargeLevelLayout.setMenuAdapter(dischargeLevelAdapter);
        dischargeLevelAdapter.setCheckItem(-1);
        dischargeLevelAdapter.setOnItemClickListener((view, list, pos) -> {
            dischargeLevelAdapter.setCheckItem(pos);
            dischargeLevelLayout.setSelectItemValue(list.get(pos));
        });

        // 燃料类型
        fuelLayout.setMenuTitle(getResources().getString(R.string.fuel_type_txt));
        fuelLayout.setNestedScrollView(scrollView);
        FilterGridAdapter fuelAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyFuelType(), R.layout.item_fiter_layout);
        fuelLayout.setMenuAdapter(fuelAdapter);
        fuelAdapter.setCheckItem(-1);
        fuelAdapter.setOnItemClickListener((view, list, pos) -> {
            fuelAdapter.setCheckItem(pos);
            fuelLayout.setSelectItemValue(list.get(pos));
        });

        // 车辆类型
        vehicleTypeLayout.setMenuTitle(getResources().getString(R.string.vehicle_type_txt));
        vehicleTypeLayout.setNestedScrollView(scrollView);
        FilterGridAdapter vehicleTypeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getOnlyCarType(), R.layout.item_fiter_layout);
        vehicleTypeLayout.setMenuAdapter(vehicleTypeAdapter);
        vehicleTypeAdapter.setCheckItem(-1);
        vehicleTypeAdapter.setOnItemClickListener((view, list, pos) -> {
            vehicleTypeAdapter.setCheckItem(pos);
            vehicleTypeLayout.setSelectItemValue(list.get(pos));
        });

        // 车身颜色
        bodyColorLayout.setMenuTitle(getResources().getString(R.string.body_color_txt));
        bodyColorLayout.setNestedScrollView(scrollView);
        ColorGridAdapter bodyColorAdapter = new ColorGridAdapter(this, MicrocodeUtil.getOnlyBodyColor(), R.layout.item_fiter_layout);
        bodyColorLayout.setMenuAdapter(bodyColorAdapter);
        bodyColorAdapter.setCheckItem(-1);
        bodyColorAdapter.setOnItemClickListener((view, list, pos) -> {
            bodyColorAdapter.setCheckItem(pos);
            bodyColorLayout.setSelectItemValue(list.get(pos));
        });

        // Toggles the vehicle block and closes the soft keyboard first, so the keyboard does not
        // cover the block as it expands.
        vehicleClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowVehicle = !isShowVehicle;
                hiddenKeyBoard();
                switchMenu();
            }
        });
        // Both the toggle row and the block start hidden, which overrides the expanded state set
        // earlier in init.
        vehicleClickLayout.setVisibility(View.GONE);
        linearAllVehicle.setVisibility(View.GONE);
    }


    /**
     * Shows an up arrow and the block when isShowVehicle is true, and a down arrow with the block
     * hidden otherwise.
     */
    public void switchMenu() {
        if (isShowVehicle) {
            Drawable uparrow = PublishBidCarEditActivity.this.getResources().getDrawable
                    (R.drawable.icon_arrow_up);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, uparrow, null);
            linearAllVehicle.setVisibility(View.VISIBLE);
        } else {
            Drawable downArrow = PublishBidCarEditActivity.this.getResources().getDrawable(R.drawable
                    .icon_arrow_down);
            selectBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
            linearAllVehicle.setVisibility(View.GONE);
        }
    }


    /**
     * Uses the toggle row's window token, so the keyboard is hidden for whichever field in this
     * window is receiving input.
     */
    private void hiddenKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vehicleClickLayout.getWindowToken(), 0);
    }


    /**
     * Builds a year-month picker for the registration date. The range runs from January 1995 to
     * December ten years after the current year, and the chosen date is written as "yyyy-MM".
     */
    private void initLicenseDatePicker(){
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1995);
        startDate.set(Calendar.MONTH, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 10);
        endDate.set(Calendar.MONTH, 11);

        boolean[] type = new boolean[]{true, true, false, false, false, false};// 显示类型
        licenseDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if(v instanceof TextView){
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(type)
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("完成") // 确认按钮文字
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.license_plate_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 是否循环滚动
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒") // 默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(false) // 是否显示为对话框样式
                .build();
    }


    /**
     * Builds a year-month picker for the compulsory insurance expiry. The range runs from now to
     * two years ahead, and the chosen date is written as "yyyy-MM".
     */
    private void initInsuranceDatePicker(){
        boolean[] insuranceType = new boolean[]{true, true, false, false, false, false};// 显示类型
        Calendar insuranceStartDate = Calendar.getInstance();

        Calendar insuranceEndDate = Calendar.getInstance();
        insuranceEndDate.set(Calendar.YEAR, insuranceEndDate.get(Calendar.YEAR) + 2);

        insuranceDatePicker = new TimePickerBuilder(this, (date, v) -> {
            if(v instanceof TextView){
                ((TextView) v).setText(TextUtil.formatDateTime(date, "yyyy-MM"));
            }
        }).setType(insuranceType)
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("完成") // 确认按钮文字
                .setTitleSize(20)
                .setTitleText(getResources().getString(R.string.strong_insurance_ount_time_hint))
                .setTitleBgColor(getResources().getColor(R.color.themeColor))
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) // 是否循环滚动
                .setRangDate(insuranceStartDate, insuranceEndDate)
                .setLabel("年", "月", "日", "时", "分", "秒") // 默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(false) // 是否显示为对话框样式
                .build();
    }


    /**
     * Appends the presenter's tiles to photoList and builds a three-column grid from them. Tapping
     * tile pos opens CarVehiclePhotoActivity with request 10006 and the photos already in list
     * pos, and the result replaces that list.
     */
    @Override
    public void loadPhotoModel(List<PhotoBean> photoBeanList){
        if(null != photoBeanList && !photoBeanList.isEmpty()) {
            photoList.addAll(photoBeanList);
        }

        rvPhoto.setPadding(14, 20, 14, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPhoto.setLayoutManager(layoutManager);
        photoAdapter = new PhotoGridShowAdapter(this, photoList, R.layout.item_photo_grid_layout_show);

        HashMap<String, Integer> gymIndicatorMap = new HashMap<>();
        gymIndicatorMap.put("top_decoration", 10);
        gymIndicatorMap.put("bottom_decoration", 10);
        rvPhoto.addItemDecoration(new RecyclerViewSpacesItemDecoration(gymIndicatorMap));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int pos) {
                // onActivityResult(10006) reads the tile index back from the "position" extra to
                // choose the tile and the list to update.
                Bundle bundle = new Bundle();
                bundle.putInt("mPosition", pos);
                bundle.putBoolean("canSave", true);

                String remarks = "";
                // Each tile gets its own title, its current photos if it has any, and a hint text
                // passed as "remarks". Only tile 0 also receives the sample image value.
                if(pos == 0){
                    bundle.putString("title", "上传车辆主图");
                    bundle.putString("indexDesImg", indexDesImg);
                    if(null != list0 && !list0.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list0);
                    }
                    remarks = "请先将车辆对应部位照片预选拍好从手机相册里选择上传较为方便，拍照角度可参考右上角（主图案例）";
                }else if(pos == 1){
                    bundle.putString("title", "上传车辆骨架图");
                    if(null != list1 && !list1.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list1);
                    }
                    remarks = "请上传骨架发动机舱细节图，包括如：水箱框架，翼子板内衬内板，车辆ABCD柱，后流水槽，尾箱底板，后围板等车辆骨架结构有损伤部位的图片";
                }else if(pos == 2){
                    bundle.putString("title", "上传车辆外观图");
                    if(null != list2 && !list2.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list2);
                    }
                    remarks = "请上传外观细节图，包括如：前后保险杠，机盖，尾盖，车门，车灯，玻璃，翼子板等车辆外观有损伤瑕疵部位的图片";
                }else if(pos == 3){
                    bundle.putString("title", "上传车辆内饰图");
                    if(null != list3 && !list3.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list3);
                    }
                    remarks = "请上传车辆内饰细节图，包括如：门内饰，座椅，仪表台，方向盘，中央扶手，顶棚，后备箱内饰板等有污渍瑕疵磨损的图片";
                }else if(pos == 4){
                    bundle.putString("title", "上传车辆工况图");
                    if(null != list4 && !list4.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list4);
                    }
                    remarks = "请上传如：仪表显示的故障灯，发动机，变速箱，油底壳等漏油渗油部位，和发电机，压缩机等工况有损伤漏油部位图片，工况完好的可不上传";
                }else if(pos == 5){
                    bundle.putString("title", "上传车辆电器图");
                    if(null != list5 && !list5.isEmpty()){
                        bundle.putParcelableArrayList("defectImgs", list5);
                    }
                    remarks = "请上传如：可用图片展现的气囊故障灯，中控仪表，多媒体显示屏，空调开关，电动门窗升降开关等有损伤部位图片，电器完好的可不上传";
                }
                bundle.putString("remarks", remarks);

                skipForResultWithBundle(CarVehiclePhotoActivity.class, 10006, bundle);
            }
        });
    }


    /**
     * Single-choice two-column grid with nothing preselected. Nested scrolling is disabled, so the
     * outer NestedScrollView scrolls the grid as part of the page.
     */
    @Override
    public void loadAppearance(List<Microcode> appearanceList){
        rvAppearance.setPadding(20, 20, 20, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvAppearance.setLayoutManager(layoutManager);
        appearanceAdapter = new FilterGridAdapter(this, appearanceList, R.layout.item_fiter_layout);
        rvAppearance.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvAppearance.setAdapter(appearanceAdapter);
        appearanceAdapter.setCheckItem(-1);
        appearanceAdapter.setOnItemClickListener((view, list, pos) -> {
            appearanceAdapter.setCheckItem(pos);
        });
        rvAppearance.setNestedScrollingEnabled(false);
    }


    /**
     * Same single-choice grid setup as loadAppearance, applied to the interior options.
     */
    @Override
    public void loadInteriorDecoration(List<Microcode> interiorList){
        rvInteriorDecoration.setPadding(20, 20, 20, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvInteriorDecoration.setLayoutManager(layoutManager);
        interiorAdapter = new FilterGridAdapter(this, interiorList, R.layout.item_fiter_layout);
        rvInteriorDecoration.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvInteriorDecoration.setAdapter(interiorAdapter);
        interiorAdapter.setCheckItem(-1);
        interiorAdapter.setOnItemClickListener((view, list1, pos) -> {
            interiorAdapter.setCheckItem(pos);
        });
        rvInteriorDecoration.setNestedScrollingEnabled(false);
    }


    /**
     * Same single-choice grid setup as loadAppearance, applied to the working-condition options.
     */
    @Override
    public void loadWorkingCondition(List<Microcode> workingList){
        rvWorkingCondition.setPadding(20, 20, 20, 20);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvWorkingCondition.setLayoutManager(layoutManager);
        workingAdapter = new FilterGridAdapter(this, workingList, R.layout.item_fiter_layout);
        rvWorkingCondition.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvWorkingCondition.setAdapter(workingAdapter);
        workingAdapter.setCheckItem(-1);
        workingAdapter.setOnItemClickListener((view, list, pos) -> {
            workingAdapter.setCheckItem(pos);
        });
        rvWorkingCondition.setNestedScrollingEnabled(false);
    }

    /**
     * Applies the city only when its name is non-empty, so an empty name leaves the current city
     * and label unchanged.
     */
    @Override
    public void loadCreaterCity(int cityId, String cityName){
        if(!TextUtils.isEmpty(cityName)){
            btnCarPlace.setText(cityName);
            this.cityId = cityId;
            this.cityName = cityName;
        }
    }


    /**
     * A null response leaves qiniuUploadHelper null, and every upload path then skips its upload.
     */
    @Override
    public void loadToken(QiNiuToken basicResponse) {
        if (basicResponse != null) {
            qiNiuToken = basicResponse.getToken();
            qnurl = basicResponse.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken);
        }
    }


    /**
     * Shows the presenter's message as a short toast.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }


    /**
     * Called when saveCarInfo succeeds, with ss passed straight to the share dialog.
     */
    @Override
    public void showSuccessToastMsg(String ss) {
        // isSubmit is set before anything else, so onResume routes away even if this screen is
        // left for the share flow.
        isSubmit = true;
        ToastUtil.shortToast("发布成功");
        // Finishes any CarWarehouseActivity still on the stack, so the skipTo below does not leave
        // an older copy beneath the new one.
        clearStackActivities();
        // 发布成功，询问是否需要分享至朋友圈
        if (swShallWeChat.isChecked()) {
            // With the WeChat switch on, the user is asked whether to share. Sharing paths end in
            // shareEvent, which routes and finishes the same way as the plain branch.
            EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            dialog.setMsg("分享至朋友圈？");
            dialog.setPositiveLabel("去分享");
            dialog.setNegativeLabel("取消");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
                MultipleShareForCtbDialog shareForCtbDialog = new MultipleShareForCtbDialog();
                // The share card uses the model name just submitted and the first tile's photo
                // path as its image.
                shareForCtbDialog.setShareInfo(carInfo.getCarModelName(), "4S好车零距离!",
                        photoAdapter.getData().get(0).getPhotoPath(),
                        ss, null, "", "",
                        null, storeLevel);
                shareForCtbDialog.setBidCarPublish(false, showType);
                shareForCtbDialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
            });
            // Declining behaves like the branch without sharing: route by showType, then finish.
            dialog.setNegativeListener(((dialog1, which) -> {
                dialog1.dismiss();
                if (showType == 4) {
                    skipTo(CarWarehouseActivity.class);
                } else {
                    skipTo(HallSellingActivity.class);
                }
                finish();
            }));
            dialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
        } else {
            if (showType == 4) {
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }


    /**
     * Walks the app's activity stack and finishes every CarWarehouseActivity it finds.
     */
    private void clearStackActivities() {
        List<Activity> list = AppManager.getStackActivities();
        for (Activity activity : list) {
            if (activity instanceof CarWarehouseActivity) {
                activity.finish();
            }
        }
    }


    /**
     * Failure path of saveCarInfo. It re-enables publishBtn, which uploadCar had disabled.
     */
    @Override
    public void showToastMsg(String message) {
        publishBtn.setEnabled(true);
        if (isNumeric(message)) {
            // A purely numeric message is treated as a server code. Code 51 offers to open the
            // shop route instead of showing a toast, and any other code or text is toasted as is.
            int numberCode = Integer.parseInt(message);
            // 发车数量超出上限，需先开通店铺
            if (numberCode == 51) {
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("您的发车数量已超出上限，请先开通店铺");
                dialog.setPositiveLabel("去开通");
                dialog.setNegativeLabel("暂不");
                dialog.setPositiveListener(((dialog1, which) -> {
                    dialog1.dismiss();
                    ARouterUtil.goActivity("/store/openStoreMerge");
                }));
                dialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                return;
            }
        }
        ToastUtil.shortToast(message);
    }


    /**
     * Adds photos to a nine-slot adapter. Each entry with a non-empty path uses one slot, so with
     * 4 filled the chooser allows 5 more, and with 9 filled it refuses with a toast.
     */
    private void choosePicture(PhotoGridBidAdapter adapter) {
        picMmAdapter = adapter;
        int number = 9;
        for (PhotoBean photoBean : adapter.getData()) {
            if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                number = number - 1;
            }
        }
        if (number == 0) {
            ToastUtil.shortToast("最多上传九张图片");
            return;
        }
        // Each chosen photo gets a random key, a UUID without hyphens (32 hex characters), as both
        // its description and its upload name.
        new ChoosePicDialog.Builder(list -> {
            List<UploadAlbumBean> uploadList = new ArrayList<>();
            // 已有首图时，新选的图片不再设为首图
            boolean hasFirst = false;
            for (PhotoBean photoBean : adapter.getData()) {
                if (photoBean.isFirst()) {
                    hasFirst = true;
                    break;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                if (i == 0 && !hasFirst) {
                    photoBean.setFirst(true);
                }
                photoBean.setPhotoPath(list.get(i));
                String picNameKey = UUID.randomUUID().toString().replace("-", "");
                photoBean.setDescription(picNameKey);
                adapter.getData().add(photoBean);
                uploadList.add(new UploadAlbumBean(i, list.get(i), picNameKey));
            }
            // Uploads start only after the token has arrived. The grid is refreshed whether or not
            // uploads ran.
            if (qiniuUploadHelper != null) {
                for (UploadAlbumBean albumBean : uploadList) {
                    qiniuUploadHelper.uploadPic(albumBean.getPicPath(), albumBean.getPicNameKey(), null, null,
                            new PublishBidCarEditActivity$3(PublishBidCarEditActivity.this));
                }
            }
            adapter.notifyDataSetChanged();
        })
                .setCompress(true)
                .setNeedCrop(false)
                .setChooseMax(number)
                .create()
                .show(this);
    }


    /**
     * Collects the non-empty photo paths and their descriptions into two parallel JSON arrays for
     * PhotoActivity, along with the tapped position.
     */
    private void previewPhoto(PhotoGridBidAdapter adapter, int position) {
        List<String> picUrlList = new ArrayList<>();
        List<String> picDescriptionList = new ArrayList<>();
        for (PhotoBean photoBean : adapter.getData()) {
            if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                picUrlList.add(photoBean.getPhotoPath());
                picDescriptionList.add(photoBean.getDescription());
            }
        }
        Gson gson = new Gson();
        String urlJson = gson.toJson(picUrlList);
        String carJson = gson.toJson(picDescriptionList);

        Bundle bundle = new Bundle();
        bundle.putString("urlJson", urlJson);
        bundle.putString("carJson", carJson);
        bundle.putInt("position", position);
        bundle.putString("title", "车辆图片");
        skipWithExtra(PhotoActivity.class, bundle);
    }


    /**
     * Click dispatcher for the date rows, pickers, main video and publish button. Each picker
     * result comes back through onActivityResult.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.strong_insurance_layout://交强险时间

                // Starts the picker at the current text when it parses as "yyyy-MM". Otherwise the
                // picker keeps whatever position it last showed.
                if (insuranceDatePicker != null) {
                    if (!TextUtils.isEmpty(btnStrongInsurance.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnStrongInsurance.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            insuranceDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    insuranceDatePicker.show(btnStrongInsurance);
                }
                break;

            case R.id.btnCooperation:
                skipForResult(CooperationSelectActivity.class, 10010);
                break;
            case R.id.btn_carPlace:
                skipForResult(CarLocationActivity.class, 10003);
                break;

            // Plays full screen only when both the cover tag and the video tag are non-empty.
            // Otherwise the tap starts the permission check that leads to recording.
            case R.id.car_video_layout:
                if (videoIv.getTag(R.id.tag_cover_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_cover_path)) && videoIv.getTag(R.id.tag_video_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_video_path))) {
                    JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                } else {
                    getPermissions();//点击添加视频
                }
                break;
            case R.id.delete_ib://删除视频
                // Clearing both tags makes the next tap on the layout record a new video instead
                // of playing the old one.
                videoIv.setTag(R.id.tag_cover_path, null);//清空封面和视频路径
                videoIv.setTag(R.id.tag_video_path, null);
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                playIb.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                break;

            case R.id.publish_btn://发布按钮
                //获取本地参数 上传
                uploadCar();
                break;
            case R.id.btn_carBrand://选择车辆品牌
                // The result arrives as request 10002 and fills the brand, series, model, name
                // label and guide price.
                Bundle bundle = new Bundle();
                bundle.putBoolean("hiddenNoLimit", true);
                skipForResultWithBundle(CarBrandsActivity.class, 10002, bundle);
                break;
            case R.id.btnPlateCity:
                // Sends the current plate-city text to the plate screen. The reply comes back as
                // request 10009.
                Bundle bundle2 = new Bundle();
                bundle2.putString("plateCity", btnPlateCity.getText().toString().trim());
                skipForResultWithBundle(PhotoCarPlateActivity.class, 10009, bundle2);
                break;
            case R.id.licensePlate_layout://上牌时间
                // An empty field starts the picker at today. A parsable "yyyy-MM" value starts it
                // at that month.
                if (licenseDatePicker != null) {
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
            case R.id.btnInsSelltime://车辆竞价开始时间
                // Starts the bidding picker at the current value when it parses as "yyyy-MM-dd
                // HH:mm".
                if (bidStartDatePicker != null) {
                    if (!TextUtils.isEmpty(btnInsSelltime.getText())) {
                        Date date = TextUtil.formatDateTimeStr(btnInsSelltime.getText().toString(), "yyyy-MM-dd HH:mm");
                        if (date != null) {
                            bidStartDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    bidStartDatePicker.show(btnInsSelltime);
                }
                break;


            case R.id.tv_add_damage_image://车辆损伤照片
                // Passes the current damage photos when there are any. The reply (10000) replaces
                // damagePhoto.
                Bundle bundleImage = new Bundle();
                bundleImage.putString("title", getResources().getString(R.string.damage_image_title_bct));
                bundleImage.putBoolean("canSave", true);
                if (damagePhoto != null && !damagePhoto.isEmpty()) {
                    bundleImage.putParcelableArrayList("defectImgs", damagePhoto);
                }
                skipForResultWithBundle(CarDamagePhotoActivity.class, 10000, bundleImage);
                break;
            case R.id.relativeCarConfig://车辆的配置
                // Passes the current configuration list so the editor opens with the earlier
                // choices. The reply (10007) rebuilds both label grids.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("carConfigList", carConfigList);
                skipForResultWithBundle(PublishCarConfigActivity.class, 10007, bundle1);
                break;
            default:
                break;
        }
    }


    /**
     * 视频的添加、播放和删除
     */
    public void onViewClickVedio(View v) {
        // Handles the three video slots. Tapping an empty slot sets sort before recording, play
        // buttons open the slot's path full screen, and delete clears the path and both keys,
        // which drops the slot from the next submission.
        switch (v.getId()) {
            case R.id.video_iv1:
                // A slot that already holds a video ignores taps on its image; only the play and
                // delete buttons act on it.
                if (StringUtils.isEmptyString(videoPath1)) {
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
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath1, "视频1");
                break;
            case R.id.ib_play2:
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath2, "视频2");
                break;
            case R.id.ib_play3:
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, videoPath3, "视频3");
                break;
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
            // Refuses when slots 1 and 2 both hold video keys. This path does not set sort, so the
            // result goes to the slot sort last named.
            case R.id.ivUploadVedio:
                if (!TextUtils.isEmpty(videoKey1) && !TextUtils.isEmpty(videoKey2)) {
                    ToastUtil.longToast("最多上传两视频");
                    return;
                } else {
                    getPermissions();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 申请权限后去录制视频
     */
    private void getPermissions() {
        // Below API 23, permissions are granted at install, so recording starts directly. From API
        // 23 it needs storage, microphone and camera, and otherwise requests all three under code
        // 100.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    ) {
                //去选择视频
                skipForResult(RecordVideoActivity.class, 10001);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 100);
            }
        } else {
            //去选择视频
            skipForResult(RecordVideoActivity.class, 10001);
        }

    }



    /**
     * Handles the reply to getPermissions' request for three permissions.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断用户同意 还是 拒绝 获取权限
        if (requestCode == 100 && grantResults.length >= 1) {
            // Counts how many of the three requested permissions were denied, in the order
            // getPermissions asked for them. Recording starts only when the count stays 0.
            int a = 0;
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }

            if (!(grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }

            if (!(grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }
            if (a == 0) {
                //去选择视频
                skipForResult(RecordVideoActivity.class, 10001);
            } else {
                ToastUtil.shortToast("请到设置-权限管理中开启");
            }
        }
    }


    /**
     * Single handler for every child screen, keyed by request code and result code. Each branch
     * only updates fields and views; nothing is sent until uploadCar runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RecordVideoActivity replies with its own result codes: 101 carries "coverPath" and
        // "videoUrl", and 102 means the camera could not be used.
        if (requestCode == 10001 && resultCode == 101) {
            // 获取封面和视频
            String coverPath = data.getStringExtra("coverPath");
            String videoPath = data.getStringExtra("videoUrl"); // 视频地址
            // sort chooses the slot. A null sort updates no slot, but the uploads below still run.
            if (sort != null) {
                if (sort == 1) {
                    // The cover is decoded from the local file so it shows at once. The stored
                    // local path is what the play button opens.
                    videoIv1.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath1 = videoPath;
                    ibPlay1.setVisibility(View.VISIBLE);
                    deleteIb1.setVisibility(View.VISIBLE);
                } else if (sort == 2) {
                    videoIv2.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath2 = videoPath;
                    ibPlay2.setVisibility(View.VISIBLE);
                    deleteIb2.setVisibility(View.VISIBLE);
                } else if (sort == 3) {
                    videoIv3.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath3 = videoPath;
                    ibPlay3.setVisibility(View.VISIBLE);
                    deleteIb3.setVisibility(View.VISIBLE);
                }
            }

            // The cover and the video upload independently. Each success stores the returned "key"
            // in the slot sort names at that moment, and uploadCar includes a slot only when its
            // video key is set.
            if (qiniuUploadHelper != null) {
                // 上传封面图
                qiniuUploadHelper.uploadPic(coverPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String key) {
                        // 上传成功
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                String imgKey = jsonObject.getString("key");
                                if (sort != null) {
                                    if (sort == 1) {
                                        converVideoKey1 = imgKey;
                                    } else if (sort == 2) {
                                        converVideoKey2 = imgKey;
                                    } else if (sort == 3) {
                                        converVideoKey3 = imgKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A failed upload leaves the slot's key as it was, so in an emptied slot the
                    // new video stays out of the submission.
                    @Override
                    public void fail(String key, ResponseInfo info) {
                        // 上传失败
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception e) {
                        // 上传失败
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });

                // 上传视频
                qiniuUploadHelper.uploadPic(videoPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String key) {
                        // 上传成功
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                String imgKey = jsonObject.getString("key");
                                if (sort != null) {
                                    if (sort == 1) {
                                        videoKey1 = imgKey;
                                    } else if (sort == 2) {
                                        videoKey2 = imgKey;
                                    } else if (sort == 3) {
                                        videoKey3 = imgKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String key, ResponseInfo info) {
                        // 上传失败
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception e) {
                        // 上传失败
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });
            }
        } else if (requestCode == 10001 && resultCode == 102) {
            ToastUtil.shortToast("请检查相机权限");
        } else if (requestCode == 10000 && resultCode == RESULT_OK) {
            // Replaces the damage photo list with whatever the damage screen returns.
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            // Missing ids default to 0 and a missing guide price to 0.
            brandId = data.getIntExtra("brandId",0);
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId",0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId",0);
            modelName = data.getStringExtra("modelName");
            guidancePrice = data.getDoubleExtra("guidancePrice",0);
            // Drops the brand from the label when the series already starts with it. For example,
            // brand "A", series "A4" and model "X" give "A4X".
            String str=String.format("%s%s%s",seriesName.startsWith(brandName)?"":brandName,seriesName,modelName);
            carBrandBtn.setText(str);
            etGuidancePrice.setText(guidancePrice+"");
        } else if (requestCode == 10003 && resultCode == RESULT_OK) {
            // The location screen returns both province and city.
            int provinceId = data.getIntExtra("provinceId",0);
            String provinceName=data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId",0);
            cityName = data.getStringExtra("cityName");
            // City id 0 means only a province was chosen, so the province id and name are used as
            // the city.
            if(cityId==0){ // 没有城市时使用省份
                cityId=provinceId;
                cityName=provinceName;
            }
            btnCarPlace.setText(cityName);
        } else if (requestCode == 10004 && resultCode == RESULT_OK) {
            // Stores the chosen circle ids as returned and shows their names on the button.
            circleIds = data.getStringExtra("car_circle_ids");
            String car_circle_names = data.getStringExtra("car_circle_names");
            btnCircle.setText(car_circle_names);
        } else if (requestCode == 10005 && resultCode == RESULT_OK) {
            // 联盟圈
            lianmengId = data.getIntExtra("circleId", 0);
            // The alliance id defaults to 0 when the extra is missing.
            String circleName = data.getStringExtra("circleName");
            btnAlliance.setText(circleName);
        } else if (requestCode == 10005 && resultCode == RESULT_OK) { // 选车线索
            applySellId = data.getStringExtra("applySellId");
        } else if (requestCode == 10006 && resultCode == RESULT_OK) {
            // The tile index picks both the tile to repaint and the list to replace.
            int index = data.getIntExtra("position",-1);
            ArrayList<PhotoBean> photoBeanList = data.getParcelableArrayListExtra("damagePhoto");
            String photoPath = null;
            int size = 0;
            if (photoBeanList != null && !photoBeanList.isEmpty()) {
                photoPath = photoBeanList.get(0).getPhotoPath();
                size = photoBeanList.size();
            }
            // The tile shows the first returned photo and the count, so three photos give the
            // description for 3 uploaded. An empty result clears the tile's photo and shows 0.
            photoAdapter.getData().get(index).setPhotoPath(photoPath);
            photoAdapter.getData().get(index).setDescription("已上传" + size + "张");
            photoAdapter.notifyItemChanged(index);

            if (index == 0) {
                list0 = photoBeanList;
            } else if (index == 1) {
                list1 = photoBeanList;
            } else if (index == 2) {
                list2 = photoBeanList;
            } else if (index == 3) {
                list3 = photoBeanList;
            } else if (index == 4) {
                list4 = photoBeanList;
            } else if (index == 5) {
                list5 = photoBeanList;
            }
        } else if (requestCode == 10007 && resultCode == RESULT_OK) {
            // Rebuilds the two label grids from the full configuration list.
            carConfigList = (ArrayList<CarConfig>) data.getSerializableExtra("carConfigAll");
            carConfigImportList.clear();
            carConfigHaohuaList.clear();
            boolean isShowImport = false;
            boolean isShowHaohua = false;
            // Entries with choiceNum 1 are skipped. Indices 0 to 16 feed the first grid and later
            // ones the second. An entry labelled "无" still makes its grid visible but adds no
            // label.
            for (int i=0;i<carConfigList.size();i++){
                CarConfig carConfig = carConfigList.get(i);
                if(carConfig.getChoiceNum()!=1){
                    if(i<=16){
                        if(!"无".equals(carConfig.getChoiceNumName())){
                            carConfigImportList.add(carConfig.getChoiceNumName());
                        }
                        isShowImport=true;
                    } else {
                        if(!"无".equals(carConfig.getChoiceNumName())){
                            carConfigHaohuaList.add(carConfig.getChoiceNumName());
                        }
                        isShowHaohua=true;
                    }
                }
            }

            // Each grid and its title are shown only when at least one qualifying entry fell in
            // its index range.
            if(isShowImport){
                tvCarConfigImport.setVisibility(View.VISIBLE);
                recyclerViewCarPzImport.setVisibility(View.VISIBLE);
                mImportAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigImport.setVisibility(View.GONE);
                recyclerViewCarPzImport.setVisibility(View.GONE);
            }

            if(isShowHaohua){
                tvCarConfigHaohua.setVisibility(View.VISIBLE);
                recyclerViewCarPzHaohua.setVisibility(View.VISIBLE);
                mHaohuaAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigHaohua.setVisibility(View.GONE);
                recyclerViewCarPzHaohua.setVisibility(View.GONE);
            }
        } else if (requestCode == 10008 && resultCode == RESULT_OK) {
            // 车检信息
            Bundle bundle = data.getExtras();
            // The inspection screen returns the report and its category's photos. The report's
            // kind, 0 to 5, chooses which photo list to replace.
            if(bundle != null && bundle.containsKey("carChejian")){
                CarChejian carChejian= (CarChejian) bundle.getSerializable("carChejian");
                LogUtil.e("车辆检测报告："+JSON.toJSONString(carChejian));
                if(carChejian!=null){
                    int category = carChejian.getKind();
                    // 损伤照片
                    ArrayList<PhotoBean> photoBeanList = data.getParcelableArrayListExtra("damagePhoto");
                    // Kind 0 replaces the main photos only; kinds 1 to 5 also store the report.
                    if (category == 0) {
                        list0 = photoBeanList;
                    } else if (category == 1) {
                        list1 = photoBeanList;
                    } else if (category == 2) {
                        list2 = photoBeanList;
                    } else if (category == 3) {
                        list3 = photoBeanList;
                    } else if (category == 4) {
                        list4 = photoBeanList;
                    } else if (category == 5) {
                        list5 = photoBeanList;
                    }
                    // Kinds 1 to 5 also store the report, mark its row as edited, and relabel that
                    // category's photos through setPhotoBeanDes.
                    if(carChejian.getKind() == 1){
                        tvOkGujia.setText("编辑完成");
                        carChejianGujia = carChejian;
                        setPhotoBeanDes(1,carChejianGujia);
                    } else if (carChejian.getKind() == 2) {
                        tvOkWaiguan.setText("编辑完成");
                        carChejianWaiguan = carChejian;
                        setPhotoBeanDes(2,carChejianWaiguan);
                    }  else if (carChejian.getKind() == 3) {
                        tvOkNeishi.setText("编辑完成");
                        carChejianNeishi = carChejian;
                        setPhotoBeanDes(3,carChejianNeishi);
                    }  else if (carChejian.getKind() == 4) {
                        tvOkGongKuang.setText("编辑完成");
                        carChejianGongkuang = carChejian;
                        setPhotoBeanDes(4,carChejianGongkuang);
                    }  else if (carChejian.getKind() == 5) {
                        tvOkJidian.setText("编辑完成");
                        carChejianDianqi = carChejian;
                        setPhotoBeanDes(5,carChejianDianqi);
                    }


                    // The tile is repainted the same way as for request 10006: first photo plus
                    // count.
                    String photoPath = null;
                    int size = 0;
                    if (photoBeanList != null && !photoBeanList.isEmpty()){
                        photoPath = photoBeanList.get(0).getPhotoPath();
                        size = photoBeanList.size();
                    }
                    photoAdapter.getData().get(category).setPhotoPath(photoPath);
                    photoAdapter.getData().get(category).setDescription("已上传" + size + "张");
                    photoAdapter.notifyItemChanged(category);
                }
            }
        } else if (requestCode == 10009 && resultCode == RESULT_OK) {
            // 车牌城市
            String selectPlateCity = data.getStringExtra("selectPlateCity");
            // Shows the plate city chosen on the plate screen. uploadCar later reads this text.
            btnPlateCity.setText(selectPlateCity);
        } else if (requestCode == 10010 && resultCode == RESULT_OK) {
            // 合作车商
            cooperationUserId = data.getIntExtra("cooperationUserId",0);
            // The dealer id defaults to 0 when the extra is missing. Any non-null id, including
            // that 0, is sent by uploadCar.
            cooperationUserName=data.getStringExtra("cooperationUserName");
            btnCooperation.setText(cooperationUserName);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Undoes both registrations made in init: the EventBus subscription and the VIN broadcast
     * receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //取消注册广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }


    // 选择车源信息
    public void onClickCarlist(View view) {
        // The clue list is filtered by the owner phone, so a phone number is required before it
        // opens.
        String carOwnerPhone = etCarOwnerPhone.getText().toString().trim();
        if(TextUtils.isEmpty(carOwnerPhone)){
            ToastUtil.shortToast("请输入车主手机号码");
            return;
        }
        Intent intent = new Intent(this, SellingCluesSelectActivity.class);
        intent.putExtra("carOwnerPhone",carOwnerPhone);
        startActivityForResult(intent, 10005);
    }

 //选中的车辆配置


    private void uploadCar()
    {
        // Builds a new UploadBidCarInfo from the form and stops at the first missing or invalid
        // field with a toast. Only when every check passes is publishBtn disabled and the record
        // sent through saveCarInfo. goodsId and markUp are taken from the loaded record.
        carInfo = new UploadBidCarInfo();
        carInfo.setGoodsId(mGoodsInfo.getGoodsId());
        carInfo.setMarkUp(markUp);
        //================车身各部位图片=================
        if(list0.size() == 0)
        {
            ToastUtil.shortToast("请上传主图图片");
            return;
        }
        // Main photos are required. Each becomes (upload id, 0, description, cover flag), where
        // the cover flag is 1 for the photo marked first and 0 otherwise.
        List<JianceImgBean> indexImgList = new ArrayList<>(); //车辆图片列表
        for (PhotoBean bean : list0)
        {
            int isFirst = 0;//是否为封面，0：否
            if (bean.isFirst())
                isFirst = 1;
            indexImgList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), isFirst));
        }
        carInfo.setIndexImg(JsonUtils.objectToJson(indexImgList));

        // The other five groups are sent only when non-empty, each photo with cover flag 0.
        if (!list1.isEmpty())//骨架检测报告
        {
            List<JianceImgBean> skeletonList = new ArrayList<>();
            for (PhotoBean bean : list1)
                skeletonList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setSkeletonImg(JsonUtils.objectToJson(skeletonList));
        }
        //=================车辆各部位图片=========================
        if (!list2.isEmpty()) //外观照片
        {
            List<JianceImgBean> outCarList = new ArrayList<>();
            for (PhotoBean bean : list2)
                outCarList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setOutCarImg(JsonUtils.objectToJson(outCarList));
        }
        if (!list3.isEmpty()) //内饰照片
        {
            List<JianceImgBean> interiorList = new ArrayList<>();
            for (PhotoBean bean : list3)
                interiorList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setInteriorImg(JsonUtils.objectToJson(interiorList));
        }
        if (!list4.isEmpty())//工况检测报告
        {
            List<JianceImgBean> workingConditionList = new ArrayList<>();
            for (PhotoBean bean : list4)
                workingConditionList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setWorkingConditionImg(JsonUtils.objectToJson(workingConditionList));
        }
        if (!list5.isEmpty())//电器照片
        {
            List<JianceImgBean> electricList = new ArrayList<>();
            for (PhotoBean bean : list5)
                electricList.add(new JianceImgBean(bean.getUploadId(), 0, bean.getDescription(), 0));
            carInfo.setElectricImg(JsonUtils.objectToJson(electricList));
        }
        //===================视频信息=========================
        List<VedioBean> vedioList = new ArrayList<>();
        // Each video travels with its slot number 1 to 3. A slot without a video key is left out
        // even if its cover key is set.
        if (!TextUtils.isEmpty(videoKey1))
            vedioList.add(new VedioBean(videoKey1, converVideoKey1,1));
        if (!TextUtils.isEmpty(videoKey2))
            vedioList.add(new VedioBean(videoKey2, converVideoKey2,2));
        if (!TextUtils.isEmpty(videoKey3))
            vedioList.add(new VedioBean(videoKey3, converVideoKey3,3));
        if (vedioList.size() > 0)
            carInfo.setVideo(JsonUtils.objectToJson(vedioList));
        //===================损坏地方照片=========================
        if (damagePhoto != null && !damagePhoto.isEmpty())
        {
            // Defect photos keep their 1-based position from the full list, counted before entries
            // without an upload id are skipped. If the second of three has no id, the others are
            // sent as 1 and 3.
            List<DefectImgBean> defectList = new ArrayList<>();
            for (int i = 0; i < damagePhoto.size(); i++)
            {
                if (!TextUtils.isEmpty(damagePhoto.get(i).getUploadId()))
                    defectList.add(new DefectImgBean(damagePhoto.get(i).getUploadId(), damagePhoto.get(i).getDescription(), i + 1));
            }
            carInfo.setDefectImg(JsonUtils.objectToJson(defectList));
        }
        //=====================车辆信息====================
        carInfo.setVin(TextUtils.isEmpty(vinEt.getText()) ? null : vinEt.getText().toString());
        // The VIN is optional and sent as null when empty. A model must have been chosen.
        if (TextUtils.isEmpty(carBrandBtn.getText()))
        {
            ToastUtil.shortToast("请选择车型");
            return;
        }
        carInfo.setBrandId(brandId);
        carInfo.setBrandName(brandName);
        carInfo.setSeriesId(seriesId);
        carInfo.setSeriesName(seriesName);
        carInfo.setModelId(modelId);
        carInfo.setModelName(modelName);
        // Uses the same brand-dropping rule as the brand result, but with contains. When there is
        // no brand name, it falls back to the record's model name.
        String carModelName = "";
        if (!TextUtils.isEmpty(brandName))
        {
            if (seriesName.contains(brandName))
                carModelName = seriesName + modelName;
            else
                carModelName = brandName + seriesName + modelName;
        } else
            carModelName = mGoodsInfo.getCarModelName();
        carInfo.setCarModelName(carModelName);

        // The guide price is typed in units of ten thousand and sent as an int, so "12.5" becomes
        // 125000.
        if (!TextUtils.isEmpty(etGuidancePrice.getText()))
            carInfo.setGuidePrice((int) (Double.parseDouble(etGuidancePrice.getText().toString())*10000));

        // Mileage is required and uses the same scaling: "3.20" is sent as 32000.
        if (TextUtils.isEmpty(mileageEt.getText()))
        {
            ToastUtil.shortToast("请输入表显里程");
            return;
        }
        carInfo.setMileage((int) (Double.parseDouble(mileageEt.getText().toString())*10000));

        // Displacement must parse above zero and contain a dot that splits it into exactly two
        // parts, and the selected unit is appended. "2.0" with L checked is sent as "2.0L", while
        // "2" and "0.0" are refused.
        if (TextUtils.isEmpty(displacementEt.getText())) {
            ToastUtil.shortToast("请输入车辆排量");
            return;
        } else {
            if (Float.parseFloat(displacementEt.getText().toString()) > 0) {
                if (displacementEt.getText().toString().contains(".")) {
                    String[] dis = displacementEt.getText().toString().split("\\.");
                    if (dis.length == 2) {
                        carInfo.setDisplacement(displacementEt.getText().toString() +
                                (rgDisplacement.getCheckedRadioButtonId() == R.id.rb_displacement_L ? "L" : "T"));
                    } else {
                        ToastUtil.shortToast("请输入正确的车辆排量");
                        return;
                    }
                } else {
                    ToastUtil.shortToast("请输入正确的车辆排量");
                    return;
                }
            } else {
                ToastUtil.shortToast("请输入正确的车辆排量");
                return;
            }
        }

        if (TextUtils.isEmpty(transferCountEt.getText()))
        {
            ToastUtil.shortToast("请输入过户次数");
            return;
        }
        // The transfer count is sent as an int, so "0" is accepted.
        carInfo.setTransferCount(Integer.parseInt(transferCountEt.getText().toString()));

        // The four menus are checked in order (emission level, fuel type, vehicle type, color),
        // and each selected value is parsed as an int.
        if (TextUtils.isEmpty(dischargeLevelLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择排放等级");
            return;
        }
        carInfo.setDischargeLevel(Integer.parseInt(dischargeLevelLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(fuelLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择燃油类型");
            return;
        }
        carInfo.setFuelType(Integer.parseInt(fuelLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(vehicleTypeLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择车辆类型");
            return;
        }
        carInfo.setVehicleType(Integer.parseInt(vehicleTypeLayout.getSelectItemValue()));


        if (TextUtils.isEmpty(bodyColorLayout.getSelectItemValue()))
        {
            ToastUtil.shortToast("请选择车身颜色");
            return;
        }
        carInfo.setColor(Integer.parseInt(bodyColorLayout.getSelectItemValue()));


        // isRegister is 2 for "no plate" and 1 otherwise. Only 1 requires the registration date,
        // which is sent exactly as shown in "yyyy-MM" form.
        carInfo.setIsRegister(rgLicensePlate.getCheckedRadioButtonId() == R.id.rb_licensePlate_no ? 2 : 1);
        if (carInfo.getIsRegister() == 1)
        {
            if (TextUtils.isEmpty(btnLicensePlate.getText()))
            {
                ToastUtil.shortToast("请选择上牌时间");
                return;
            }
                carInfo.setRegisterTime(btnLicensePlate.getText().toString());
        }

        // Transmission is 1 for the automatic option and 2 otherwise.
        carInfo.setTransmission(rgTransmissionCase.getCheckedRadioButtonId() == R.id.rg_transmission_case_auto ? 1 : 2);

        // isInsurance is 1 for "yes" and 2 otherwise. Only 1 requires the expiry text.
        carInfo.setIsInsurance(rgStrongInsurance.getCheckedRadioButtonId() == R.id.rb_rg_strong_insurance_yes ? 1 : 2);
        if (carInfo.getIsInsurance() == 1)
        {
            if (TextUtils.isEmpty(btnStrongInsurance.getText()))
            {
                ToastUtil.shortToast("请选择交强险到期时间");
                return;
            }
            carInfo.setInsuranceTime(btnStrongInsurance.getText().toString());
        }

        // Both a non-zero city id and a non-empty location label are required.
        if (cityId == 0)
        {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }

        if (TextUtils.isEmpty(btnCarPlace.getText()))
        {
            ToastUtil.shortToast("请选择车辆所在地");
            return;
        }
        carInfo.setCarCityId(cityId == 0 ? null : cityId);

        if (TextUtils.isEmpty(btnPlateCity.getText()))
        {
            ToastUtil.shortToast("请选择车牌所属地");
            return;
        }
        // The plate city is required and sent trimmed.
        carInfo.setPlatecity(btnPlateCity.getText().toString().trim());

        if (!TextUtils.isEmpty(etCarDescribe.getText()))
        {
            carInfo.setCarDescribe(etCarDescribe.getText().toString());
        }

        // isLoans is 1 for the buy-type "yes" option and 0 otherwise.
        carInfo.setIsLoans(rgBuyType.getCheckedRadioButtonId() == R.id.rb_buyType_yes ? 1 : 0);

        // The configuration list must be non-empty before it is copied onto the record.
        if (carConfigList.isEmpty())
        {
            ToastUtil.shortToast("请编辑车辆配置");
            return;
        }


        // Runs after the emptiness check and copies each choice onto carInfo by choiceType.
        setCarConfig();

        // All five reports are required, checked in the order skeleton, appearance, interior,
        // working condition, electrical. The skeleton report also sends remarks, image URL, the
        // two good flags, model points and check items.
        if (null == carChejianGujia)
        {
            ToastUtil.shortToast("请编辑车辆骨架检测报告");
            return;
        }
        //==========骨架============
        carInfo.setSkeletonRemarks(carChejianGujia.getRemarks());
        carInfo.setSkeletonImgUrl(carChejianGujia.getUploadImgUrl());
        carInfo.setSkeletonModelGood(carChejianGujia.getMubanIsGood());
        carInfo.setSkeletonGood(carChejianGujia.getJcxDescIsGood());
        // Model points carry the template's sort as their type. Each marked point is sent with its
        // kind and its start X/Y as left/top.
        ModelPoints modelGujiaPoints = new ModelPoints();
        modelGujiaPoints.setPointType(carChejianGujia.getMubanSort());
        LogUtil.e("carChejianGujia--->" + JSON.toJSONString(carChejianGujia));

        List<ModelPoint> gujiaPointsList = new ArrayList<>();
        if (carChejianGujia.getPointList() != null && carChejianGujia.getPointList().size() > 0)
        {
            LogUtil.e("PointList--->");
            for (Points points : carChejianGujia.getPointList())
            {
                ModelPoint modelPoint = new ModelPoint();
                modelPoint.setPointKind(points.getPointKind());
                modelPoint.setToleft(points.getStartX());
                modelPoint.setTotop(points.getStartY());
                gujiaPointsList.add(modelPoint);
            }
        }
        modelGujiaPoints.setModelPointList(gujiaPointsList);
        carInfo.setSkeletonModelPoints(JsonUtils.objectToJson(modelGujiaPoints));
        List<GoodsCheckItems> gujiaGoodsCheckItems = setCarJiance(carChejianGujia, 1);
        carInfo.setGoodsSkeletonCheckItems(JsonUtils.objectToJson(gujiaGoodsCheckItems));
        //==========外观============
        if (null == carChejianWaiguan)
        {
            ToastUtil.shortToast("请编辑车辆外观检测报告");
            return;
        }

        // The appearance report sends the same set of fields as the skeleton report.
        ModelPoints waiguanModleGujiaPoints = new ModelPoints();
        waiguanModleGujiaPoints.setPointType(carChejianWaiguan.getMubanSort());
        List<ModelPoint> waiguanGujiaPointsList = new ArrayList<>();
        if (carChejianWaiguan.getPointList() != null && carChejianWaiguan.getPointList().size() > 0)
        {
            for (Points points : carChejianWaiguan.getPointList())
            {
                ModelPoint waiguanModelPoint = new ModelPoint();
                waiguanModelPoint.setPointKind(points.getPointKind());
                waiguanModelPoint.setToleft(points.getStartX());
                waiguanModelPoint.setTotop(points.getStartY());
                waiguanGujiaPointsList.add(waiguanModelPoint);
            }
        }
        waiguanModleGujiaPoints.setModelPointList(waiguanGujiaPointsList);
        carInfo.setAppearanceModelPoints(JsonUtils.objectToJson(waiguanModleGujiaPoints));
        carInfo.setAppearanceRemarks(carChejianWaiguan.getRemarks());
        carInfo.setOutCarImgUrl(carChejianWaiguan.getUploadImgUrl());
        carInfo.setAppearanceModelGood(carChejianWaiguan.getMubanIsGood());
        carInfo.setAppearanceGood(carChejianWaiguan.getJcxDescIsGood());
        List<GoodsCheckItems> waiguanGoodsCheckItems = setCarJiance(carChejianWaiguan, 2);
        carInfo.setGoodsAppearanceCheckItems(JsonUtils.objectToJson(waiguanGoodsCheckItems));

        //==========内饰============
        if (null == carChejianNeishi)
        {
            ToastUtil.shortToast("请编辑车辆内饰检测报告");
            return;
        }
        // Interior, working condition and electrical send only remarks, the good flag and their
        // check items. They have no model points or image URL.
        carInfo.setInteriorRemarks(carChejianNeishi.getRemarks());
        carInfo.setInteriorGood(carChejianNeishi.getJcxDescIsGood());
        List<GoodsCheckItems> neishiCheckItems = setCarJiance(carChejianNeishi, 3);
        carInfo.setGoodsInteriorCheckItems(JsonUtils.objectToJson(neishiCheckItems));
        //==========工况============
        if (null == carChejianGongkuang)
        {
            ToastUtil.shortToast("请编辑车辆工况检测报告");
            return;
        }
        carInfo.setWorkingConditionRemarks(carChejianGongkuang.getRemarks());
        carInfo.setWorkingConditionGood(carChejianGongkuang.getJcxDescIsGood());
        List<GoodsCheckItems> gongkuangCheckItems = setCarJiance(carChejianGongkuang, 4);
        carInfo.setGoodsWorkingConditionCheckItems(JsonUtils.objectToJson(gongkuangCheckItems));
        //==========电器============
        if (null == carChejianDianqi)
        {
            ToastUtil.shortToast("请编辑车辆电器检测报告");
            return;
        }
        carInfo.setElectricRemarks(carChejianDianqi.getRemarks());
        carInfo.setElectricGood(carChejianDianqi.getJcxDescIsGood());
        List<GoodsCheckItems> dianqiCheckItems = setCarJiance(carChejianDianqi, 5);
        carInfo.setGoodsElectricStoreCheckItems(JsonUtils.objectToJson(dianqiCheckItems));

        // The start time is required, and DateUtils.compareDate must accept it; the toast says it
        // has to be later than the current time.
        String inSellTime = btnInsSelltime.getText().toString().trim();
        if (TextUtils.isEmpty(inSellTime))
        {
            ToastUtil.shortToast("请选择开始投标时间");
            return;
        }
        carInfo.setInSellTime(inSellTime);
        if(!DateUtils.compareDate(inSellTime)){
            ToastUtil.shortToast("开始投标时间必须大于当前时间");
            return;
        }
        LogUtil.e("goodsType:"+goodsType);
        // goodsType null, 0 or 99 counts as no time option chosen.
        if (goodsType == null || goodsType == 0 || goodsType == 99)
        {
            ToastUtil.shortToast("请选择在售时间");
            return;
        }
        carInfo.setGoodsType(goodsType);

        // showType null, 0 or 1 counts as no publish place chosen.
        if (showType == null || showType == 0 || showType == 1)
        {
            ToastUtil.shortToast("请选择发布场所");
            return;
        }
        carInfo.setShowType(showType);

        // Places 2 and 3 need at least one circle id string.
        if (showType == 2 || showType == 3)
        {
            if (TextUtils.isEmpty(circleIds))
            {
                ToastUtil.shortToast("请选择专属厅");
                return;
            }
            else
            {
                carInfo.setCircleIds(circleIds);
            }
        }
        // Place 5 sends the alliance id as the circle ids, so id 12 becomes "12".
        if(showType == 5){ //选择联盟厅
            if(lianmengId == null){
                ToastUtil.shortToast("请选择联盟厅");
                return;
            }
            circleIds = lianmengId + "";
            carInfo.setCircleIds(circleIds);
        }
        // The reserve price and starting price are optional whole numbers.
        if (!TextUtils.isEmpty(etHopePrice.getText()))
        {
            carInfo.setPrice(Integer.parseInt(etHopePrice.getText().toString()));
        }

        if (!TextUtils.isEmpty(etHopeShootPrice.getText()))
        {
            carInfo.setShootPrice(Integer.parseInt(etHopeShootPrice.getText().toString()));
        }

        // When both prices are given, the starting price may not exceed the reserve: 90000 against
        // 80000 is refused. Nothing is sent on refusal, so setting them earlier has no effect.
        if (!TextUtils.isEmpty(etHopePrice.getText()) && !TextUtils.isEmpty(etHopeShootPrice.getText())) {
            if (Integer.parseInt(etHopeShootPrice.getText().toString()) > Integer.parseInt(etHopePrice.getText().toString())) {
                ToastUtil.shortToast("起投成本价不能大于保留价");
                return;
            }
        }

        //车主手机号
        if (storeLevel != null && storeLevel == 2) {
            // With store level 2, the owner phone is required and the clue id travels with it.
            if (TextUtils.isEmpty(etCarOwnerPhone.getText().toString().trim()))
            {
                ToastUtil.shortToast("请输入车主手机号码");
                return;
            }
            carInfo.setCarOwnerPhone(etCarOwnerPhone.getText().toString().trim());
            carInfo.setApplySellId(applySellId);
        }

        // The cooperation dealer is sent only when an id is present.
        if(cooperationUserId != null)
            carInfo.setCooperationUserId(cooperationUserId);

        // izCanBid is 0 for "yes" and 1 for "no". With neither option checked, the field is left
        // unset.
        if (rbCanBidyes.isChecked()) {  //是否参与竞拍 0是 1否
            carInfo.setIzCanBid(0);
        } else if (rbCanBidno.isChecked()) {
            carInfo.setIzCanBid(1);
        }

        // Disabled to block a double submit. showToastMsg or onRestart enables it again.
        publishBtn.setEnabled(false);
        LogUtil.e("carInfo:--->" + JSON.toJSONString(carInfo));
        mPresenter.saveCarInfo(carInfo);
    }



    //设置检测报告
    public void onJianceClicked(View view){
        // Opens PublishCarChejianActivity for one category with that category's photos and current
        // report. chejian_type is the category times ten (10 skeleton through 50 electrical). The
        // reply arrives as request 10008, and its report kind decides which fields change.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.llEditGujia: //编辑车辆骨架检测报告
                bundle.putString("title","编辑车辆骨架检测报告");
                bundle.putInt("chejian_type",10);
                bundle.putParcelableArrayList("photoList", list1);//照片
                bundle.putSerializable("carChejian",carChejianGujia);//文字选择
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditWaiguan: //编辑车辆外观检测报告
                bundle.putString("title","编辑车辆外观检测报告");
                bundle.putInt("chejian_type",20);
                bundle.putParcelableArrayList("photoList", list2);
                bundle.putSerializable("carChejian",carChejianWaiguan);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditNeishi://编辑车辆内饰检测报告
                bundle.putString("title","编辑车辆内饰检测报告");
                bundle.putInt("chejian_type",30);
                bundle.putParcelableArrayList("photoList", list3);
                bundle.putSerializable("carChejian",carChejianNeishi);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            case R.id.llEditGongkuang: //编辑车辆工况检测报告
                bundle.putString("title","编辑车辆工况检测报告");
                bundle.putInt("chejian_type",40);
                bundle.putParcelableArrayList("photoList", list4);
                bundle.putSerializable("carChejian",carChejianGongkuang);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);

                break;
            case R.id.llEditDianqi: //编辑车辆机电检测报告
                bundle.putString("title","编辑车辆机电检测报告");
                bundle.putInt("chejian_type",50);
                bundle.putParcelableArrayList("photoList", list5);
                bundle.putSerializable("carChejian",carChejianDianqi);
                skipForResultWithBundle(PublishCarChejianActivity.class,10008,bundle);
                break;
            default:
                break;
        }
    }



    /**
     * Re-enables publishing when the user comes back from another screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        publishBtn.setEnabled(true);
    }


    /**
     * A full-screen video takes the back press first. Otherwise the exit confirmation appears
     * instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        showDialog();
    }


    /**
     * Stops every playing video when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }



    /**
     * Caps the description at 500 characters by deleting any excess, then redraws the counter with
     * the count's digits colored. For 123 characters the text "(123/500)" is colored at indices 1
     * to 3.
     */
    public void describeAfterTextChanged(Editable s) {
        if (s.length()>500){
            s.delete(500,s.length());
        }
        String tempStr = String.format(Locale.CHINA, "(%d/500)", s.length());
        SpannableString spannableString = new SpannableString(tempStr);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, String.valueOf(s.length()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(spannableString);
    }


    //车架号输入
    public void vinAfterTextChanged(Editable s) {
        // Caps the VIN at 17 characters, the standard VIN length, and redraws "车架号(n/17)" with the
        // digits colored from index 4. A count of 9 colors index 4 only; a count of 17 colors
        // indices 4 and 5.
        if (s.length()>17){
            s.delete(17,s.length());
        }
        String tempStr = String.format(Locale.CHINA, "车架号(%d/17)", s.length());
        SpannableString spannableString = new SpannableString(tempStr);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, String.valueOf(s.length()).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);
    }

    //扫描VIN
    public void scanCarNum(View v){
        // From API 23 on, PermissionActivity takes over with the same permission list when
        // permissionSet returns true. Otherwise the scanner camera opens directly. The scanned VIN
        // comes back through the local broadcast that LocalReceiver handles.
        Intent intent = new Intent(PublishBidCarEditActivity.this,CameraActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            CheckPermission checkPermission = new CheckPermission(this);
            if(checkPermission.permissionSet(PERMISSION))
            {
                PermissionActivity.startActivityForResult(this, 0, "CameraActivity", PERMISSION);
            }
            else{
                startActivity(intent);
                // The enter and exit animations are looked up by resource name in the app package.
                overridePendingTransition(getResources().getIdentifier("zoom_enter","anim",getApplication().getPackageName()), getResources().getIdentifier("push_down_out","anim", getApplication().getPackageName()));
            }
        }else
            {
            startActivity(intent);
            overridePendingTransition(getResources().getIdentifier("zoom_enter","anim",getApplication().getPackageName()), getResources().getIdentifier("push_down_out","anim", getApplication().getPackageName()));
        }
    }


    /**
     * Delivered on the main thread once a ShareResponeBean is posted. It routes by showType and
     * finishes, like the branch without sharing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean shareEvent){
        if (showType==4) {
            skipTo(CarWarehouseActivity.class);
        }else{
            skipTo(HallSellingActivity.class);
        }
        finish();
    }



    //溢价金额
    public void onClickPrice(View view) {
        // Highlights the tapped option, greys the other three and sets markUp. changeMakeUp
        // performs the same painting from a loaded value.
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
            default:
                break;
        }
    }



    //竞价时间
    public void onClickTime(View view) {
        // Maps each time option to its goodsType and repaints through changeGoodsType.
        switch (view.getId()) {
            case R.id.tvTime0:
                goodsType = 20;
                changeGoodsType();
                break;
            case R.id.tvTime1:
                goodsType = 1;
                changeGoodsType();
                break;
            case R.id.tvTime2:
                goodsType = 5;
                changeGoodsType();
                break;
            case R.id.tvTime3:
                goodsType = 10;
                changeGoodsType();
                break;
            case R.id.tvTime4:
                goodsType = 99;
                changeGoodsType();
                break;
            default:
                break;
        }
    }


    //地址
    public void onClickAddress(View view){
        // Highlights one publish place and sets showType to 1, 2, 4 or 5. The circle row is shown
        // only for 2 and the alliance row only for 5. btnCircle and btnAlliance open the pickers,
        // and the circle picker receives the current ids.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.tvAddress1:
                Integer tagId1 = (Integer) tvAddress1.getTag();
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                showType = 1;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);
                break;
            case R.id.tvAddress2:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                showType = 2;
                linearCircle.setVisibility(View.VISIBLE);
                linearAlliance.setVisibility(View.GONE);
                break;
            case R.id.tvAddress3:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_28,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey,0,0,0);
                showType = 4;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.GONE);

                break;
            case R.id.tvAddress4:
                tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23,0,0,0);

                tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24,0,0,0);

                tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
                tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
                tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25,0,0,0);

                tvAddress4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
                tvAddress4.setTextColor(getResources().getColor(R.color.share_blue));
                tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_blue,0,0,0);
                showType = 5;
                linearCircle.setVisibility(View.GONE);
                linearAlliance.setVisibility(View.VISIBLE);
                break;
            // The circle choice returns as request 10004 and the alliance choice as 10005.
            case R.id.btnCircle:
                bundle.putString("car_circle_ids",circleIds);
                skipForResultWithBundle(SelectCircleActivity.class,10004,bundle);
                break;

            case R.id.btnAlliance:
                skipForResult(AlinanceSelectActivity.class,10005);
                break;
            default:
                break;
        }

    }


    /**
     * Shows the circle row for showType 2 or 3 and the alliance row for 5, and hides both
     * otherwise, including when showType is null.
     */
    private void setShowType(){
        if (showType!=null&&(showType==2||showType==3)) {
            linearCircle.setVisibility(View.VISIBLE);
        }else{
            linearCircle.setVisibility(View.GONE);
        }
        if (showType!=null&&showType==5) {
            linearAlliance.setVisibility(View.VISIBLE);
        }else{
            linearAlliance.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the toolbar back arrow to the same exit confirmation as the back key.
     */
    @Override
    protected boolean interceptLeftBackClick() {
        showDialog();
        return true;
    }


    /**
     * Only the positive button finishes the screen, and nothing typed into the form is saved.
     */
    private void showDialog(){
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("确定退出发车吗？");
        enterDialog.setPositiveLabel("确定");
        enterDialog.setNegativeLabel("取消");
        enterDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        enterDialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
    }


    /**
     * Fills the whole form from the loaded record: image groups, videos, vehicle fields, circles
     * and, when a configuration object exists, the inspection reports and configuration labels. It
     * appends to list0 to list5, damagePhoto and circleIds.
     */
    @Override
    public void showGoodsInfo(BidGoodsInfo mGoodsInfo) {
        mStateView.showContent();
        // The record is stored even when null, and uploadCar reads it for the goods id and the
        // fallback model name.
        this.mGoodsInfo = mGoodsInfo;
        if (mGoodsInfo != null) {
            //协作人
            this.cooperationUserId = mGoodsInfo.getCooperationUserId();
            this.cooperationUserName = mGoodsInfo.getCooperationUserName();
            btnCooperation.setText(mGoodsInfo.getCooperationUserName());
            btnPlateCity.setText(mGoodsInfo.getPlatecity());
            etCarOwnerPhone.setText(mGoodsInfo.getCarOwnerPhone());

            // A missing clue id becomes an empty string.
            if (mGoodsInfo.getApplySellId() != null) {
                this.applySellId = String.valueOf(mGoodsInfo.getApplySellId());
            } else {
                this.applySellId = "";
            }
            //车图
            List<BidGoodsInfo.CarImgBean> standardImgVos = mGoodsInfo.getStandardImgVos();
            // Record images carry their cover flag and description; the image URL is used both for
            // display and, with the domain prefix removed, as the upload id.
            if (standardImgVos != null && !standardImgVos.isEmpty()) {
                for (BidGoodsInfo.CarImgBean imgBean : standardImgVos) {
                    PhotoBean bean = new PhotoBean();
                    bean.setFirst(imgBean.getIsFirst() == 1);//封面
                    bean.setImgId(0);
                    bean.setPhotoPath(imgBean.getImgUrl());//图片的地址
                    // The upload id is the URL with the record's domain prefix removed, so qnurl +
                    // "abc.jpg" gives "abc.jpg". uploadCar sends these ids.
                    bean.setUploadId(imgBean.getImgUrl().replace(mGoodsInfo.getQnurl(), ""));//去掉域名前缀得到上传key
                    bean.setDescription(imgBean.getDes());

                    //按图片类型分组
                    if (imgBean.getImgKind() == 1) {
                        // imgKind 1 goes to the main photos and kinds 4 to 8 to list1 to list5.
                        // Images of any other kind are not shown.
                        list0.add(bean);
                    } else if (imgBean.getImgKind() == 4) {
                        list1.add(bean);
                    } else if (imgBean.getImgKind() == 5) {
                        list2.add(bean);
                    } else if (imgBean.getImgKind() == 6) {
                        list3.add(bean);
                    } else if (imgBean.getImgKind() == 7) {
                        list4.add(bean);
                    } else if (imgBean.getImgKind() == 8) {
                        list5.add(bean);
                    }
                }
                // Each non-empty group repaints its tile with the first photo and the count, and
                // the grid refreshes once at the end.
                if (!list0.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(0).setPhotoPath(list0.get(0).getPhotoPath());
                    photoAdapter.getData().get(0).setDescription("已上传" + list0.size() + "张");
                }
                if (!list1.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(1).setPhotoPath(list1.get(0).getPhotoPath());
                    photoAdapter.getData().get(1).setDescription("已上传" + list1.size() + "张");
                }
                if (!list2.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(2).setPhotoPath(list2.get(0).getPhotoPath());
                    photoAdapter.getData().get(2).setDescription("已上传" + list2.size() + "张");
                }
                if (!list3.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(3).setPhotoPath(list3.get(0).getPhotoPath());
                    photoAdapter.getData().get(3).setDescription("已上传" + list3.size() + "张");
                }
                if (!list4.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(4).setPhotoPath(list4.get(0).getPhotoPath());
                    photoAdapter.getData().get(4).setDescription("已上传" + list4.size() + "张");
                }
                if (!list5.isEmpty()) {
                    //画入描述
                    photoAdapter.getData().get(5).setPhotoPath(list5.get(0).getPhotoPath());
                    photoAdapter.getData().get(5).setDescription("已上传" + list5.size() + "张");
                }
                photoAdapter.notifyDataSetChanged();
            }

            //视频回显
            List<BidGoodsInfo.BuyGoodsVideoVo> videoVos = mGoodsInfo.getBuyGoodsVideoVos();
            // Up to three videos fill slots 1 to 3 in order and make their rows visible. Keys are
            // the URLs with the domain prefix cut off by its length, and the full URLs drive
            // playback.
            if (videoVos != null && !videoVos.isEmpty()) {
                //视频 1
                if (videoVos.size() >= 1) {
                    constVideo1.setVisibility(View.VISIBLE);
                    videoPath1 = videoVos.get(0).getVideoUrl();
                    converVideoKey1 = videoVos.get(0).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey1 = videoVos.get(0).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoIv1.setTag(R.id.tag_cover_path, videoVos.get(0).getThumbnailUrl());
                    videoIv1.setTag(R.id.tag_video_path, videoVos.get(0).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(0).getThumbnailUrl(), videoIv1);
                    deleteIb1.setVisibility(View.VISIBLE);
                    ibPlay1.setVisibility(View.VISIBLE);
                }
                //视频 2
                if (videoVos.size() >= 2) {
                    constVideo2.setVisibility(View.VISIBLE);
                    videoPath2 = videoVos.get(1).getVideoUrl();
                    converVideoKey2 = videoVos.get(1).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey2 = videoVos.get(1).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoIv2.setTag(R.id.tag_cover_path, videoVos.get(1).getThumbnailUrl());
                    videoIv2.setTag(R.id.tag_video_path, videoVos.get(1).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(1).getThumbnailUrl(), videoIv2);
                    deleteIb2.setVisibility(View.VISIBLE);
                    ibPlay2.setVisibility(View.VISIBLE);
                }
                //视频 3
                if (videoVos.size() == 3) {
                    constVideo3.setVisibility(View.VISIBLE);
                    videoPath3 = videoVos.get(2).getVideoUrl();
                    converVideoKey3 = videoVos.get(2).getThumbnailUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoKey3 = videoVos.get(2).getVideoUrl().substring(mGoodsInfo.getQnurl().length());//去掉域名前缀得到上传key
                    videoIv3.setTag(R.id.tag_cover_path, videoVos.get(2).getThumbnailUrl());
                    videoIv3.setTag(R.id.tag_video_path, videoVos.get(2).getVideoUrl());
                    GlideUtil.loadImg(this, videoVos.get(2).getThumbnailUrl(), videoIv3);
                    deleteIb3.setVisibility(View.VISIBLE);
                    ibPlay3.setVisibility(View.VISIBLE);
                }
            }

            //车辆信息
            if (!TextUtils.isEmpty(mGoodsInfo.getVin())) {
                vinEt.setText(mGoodsInfo.getVin());
            }

            // The ids and names are kept so uploadCar can send them back unchanged, while the
            // label shows the record's combined model name.
            brandId = mGoodsInfo.getBrandId();//品牌id
            brandName = mGoodsInfo.getBrandName();//品牌名称
            seriesId = mGoodsInfo.getSeriesId();//车系id
            seriesName = mGoodsInfo.getSeriesName();
            modelId = mGoodsInfo.getModelId();//车型id
            modelName = mGoodsInfo.getModelName();

            carBrandBtn.setText(mGoodsInfo.getCarModelName());
            // Guide price and mileage are shown with two decimals in units of ten thousand. The
            // reserve price is multiplied by 10000 for display, so 8.5 shows as 85000, and the
            // starting price is shown as stored.
            etGuidancePrice.setText(String.format(Locale.CHINA, "%.2f", mGoodsInfo.getGuidePrice()));
            etHopePrice.setText(String.format(Locale.CHINA, "%s", new Double(mGoodsInfo.getPrice() * 10000).intValue()));
            etHopeShootPrice.setText(String.format(Locale.CHINA, "%s", mGoodsInfo.getShootPrice()));
            mileageEt.setText(String.format(Locale.CHINA, "%.2f", mGoodsInfo.getMileage()));
            // The last character of the displacement is the unit: "2.0T" fills "2.0" and checks T,
            // and any unit other than "L" checks T.
            if (!TextUtils.isEmpty(mGoodsInfo.getDisplacement())) {
                String co = mGoodsInfo.getDisplacement().substring(0, mGoodsInfo.getDisplacement().length() - 1);
                displacementEt.setText(co);
                String lt = mGoodsInfo.getDisplacement().substring(mGoodsInfo.getDisplacement().length() - 1);
                rgDisplacement.check(TextUtils.equals("L", lt) ? R.id.rb_displacement_L : R.id.rb_displacement_T);
            }
            // A transfer count of 0 checks the first-car option. A negative count leaves the text
            // field empty.
            rgFirstCar.check(mGoodsInfo.getTransferCount() == 0 ? R.id.rb_firstCar_yes : R.id.rb_firstCar_no);//是否为首车
            if (mGoodsInfo.getTransferCount() >= 0) {
                transferCountEt.setText(String.valueOf(mGoodsInfo.getTransferCount()));
            }

            // Each menu is preselected from the record's value through MicrocodeUtil.
            dischargeLevelLayout.setSelectItem(
                    MicrocodeUtil.getDischargeLevelByValue(mGoodsInfo.getDischargeLevel()));//排放等级
            fuelLayout.setSelectItem(MicrocodeUtil.getFuelTypeByValue(mGoodsInfo.getFuelType()));//燃料
            vehicleTypeLayout.setSelectItem(MicrocodeUtil.getCarTypeByValue(mGoodsInfo.getVehicleType()));//车型
            bodyColorLayout.setSelectItem(MicrocodeUtil.getBodyColorByValue(mGoodsInfo.getColor()));//车身颜色
            // Checking the plate and insurance options fires their listeners, which show or hide
            // the date rows.
            rgLicensePlate.check(mGoodsInfo.getIsRegister() == 1 ? R.id.rb_licensePlate_yes : R.id.rb_licensePlate_no);
            if (mGoodsInfo.getIsRegister() == 1 && !TextUtils.isEmpty(mGoodsInfo.getRegisterTime())) {
                btnLicensePlate.setText(mGoodsInfo.getRegisterTime());
            }
            rgManufacturer.check(mGoodsInfo.getManufacturers() == 1 ? R.id.rb_manufacturer_china : R.id.rb_manufacturer_imported);
            rgTransmissionCase.check(mGoodsInfo.getTransmission() == 1 ? R.id.rg_transmission_case_auto : R.id.rg_transmission_case_noauto);//变速箱
            rgStrongInsurance.check(mGoodsInfo.getIsInsurance() == 1 ? R.id.rb_rg_strong_insurance_yes : R.id.rb_rg_strong_insurance_no);//是否购买强险
            if (!TextUtils.isEmpty(mGoodsInfo.getInsuranceTime())) {
                btnStrongInsurance.setText(mGoodsInfo.getInsuranceTime());//购买强制险时间
            }
            // The record's city id and name replace any earlier location.
            cityId = mGoodsInfo.getCarCityId(); //保存
            cityName = mGoodsInfo.getCarCityName(); //页面显示
            btnCarPlace.setText(cityName);//页面显示
            if (!TextUtils.isEmpty(mGoodsInfo.getCarDescribe())) {
                etCarDescribe.setText(mGoodsInfo.getCarDescribe());
            }
            //是接受回购赎买
            rgBuyType.check(mGoodsInfo.getDownPayment() > 0 ? R.id.rb_buyType_yes : R.id.rb_buyType_no);

            //损伤状况
            List<BidGoodsInfo.CarImgBean> defectImgVos = mGoodsInfo.getDefectImgVos();
            // Damage photos are built the same way as the record's car images, without a cover
            // flag.
            if (defectImgVos != null && !defectImgVos.isEmpty()) {
                if (damagePhoto == null) {
                    damagePhoto = new ArrayList<>();
                }
                for (BidGoodsInfo.CarImgBean imgBean : defectImgVos) {
                    PhotoBean bean = new PhotoBean();
                    bean.setImgId(0);
                    bean.setPhotoPath(imgBean.getImgUrl());//图片的地址
                    bean.setDescription(imgBean.getDes());
                    bean.setUploadId(imgBean.getImgUrl().replace(mGoodsInfo.getQnurl(), ""));//去掉域名前缀得到上传key
                    damagePhoto.add(bean);
                }
            }

            // Time option values null, 0 and 99 from the record are shown as 20.
            goodsType = mGoodsInfo.getGoodsType();
            if (goodsType == null || goodsType == 0||  goodsType == 99) {
                goodsType = 20;//默认车辆类型
            }
            changeGoodsType();

            // The publish place and mark-up are repainted from the record's values.
            showType = mGoodsInfo.getShowType();
            changeShowType();

            markUp = mGoodsInfo.getMarkUp();
            changeMakeUp();

            // Level-3 circles set the alliance. All other circles are joined into ids with commas
            // and names with slashes, so circles 3 and 7 named A and B give "3,7" and "A/B".
            String card = "";
            if (mGoodsInfo.getCirclesVos() != null && !mGoodsInfo.getCirclesVos().isEmpty()) {
                for (BidGoodsInfo.CirclesVo circlesVo : mGoodsInfo.getCirclesVos()) {
                    if (circlesVo.getCircleLevel() != null && circlesVo.getCircleLevel() == 3) {
                        lianmengId = circlesVo.getCircleId();
                        btnAlliance.setText(circlesVo.getCircleName());
                    } else {
                        if (TextUtils.isEmpty(circleIds)) {
                            circleIds = "" + circlesVo.getCircleId();
                        } else {
                            circleIds += "," + circlesVo.getCircleId();
                        }
                        if (TextUtils.isEmpty(card)) {
                            card = circlesVo.getCircleName();
                        } else {
                            card = card + "/" + circlesVo.getCircleName();
                        }
                    }
                }
            }
            btnCircle.setText(card);

            //构造信息
            BuyGoodsConfigVo buyGoodsConfigVo = mGoodsInfo.getBuyGoodsConfigVo();
            //配置信息
            if (buyGoodsConfigVo != null) {
                // Reports and configuration are restored only when the record has a configuration
                // object. Otherwise the five reports stay null, and uploadCar asks for each one.
                carChejianGujia = mGoodsInfo.getCarChejianGujia();
                tvOkGujia.setText("编辑完成");
                setPhotoBeanDes(1, carChejianGujia);

                carChejianWaiguan = mGoodsInfo.getCarChejianWaiguan();
                tvOkWaiguan.setText("编辑完成");
                setPhotoBeanDes(2, carChejianWaiguan);

                carChejianNeishi = mGoodsInfo.getCarChejianNeishi();
                tvOkNeishi.setText("编辑完成");
                setPhotoBeanDes(3, carChejianNeishi);

                carChejianGongkuang = mGoodsInfo.getCarChejianGongkuang();
                tvOkGongKuang.setText("编辑完成");
                setPhotoBeanDes(4, carChejianGongkuang);

                carChejianDianqi = mGoodsInfo.getCarChejianDianqi();
                tvOkJidian.setText("编辑完成");
                setPhotoBeanDes(5, carChejianDianqi);

                carConfigList = mGoodsInfo.getConfigVoList();
                // Labels are rebuilt from the configuration fields, where null or 1 means none.
                // Two-state fields add a fixed label; multi-state ones choose by value, so
                // skylight 2 gives the standard label and any other value the panoramic one.
                carConfigImportList.clear();
                carConfigHaohuaList.clear();

                //构造车信息 中车辆配置 数据回显
                if (buyGoodsConfigVo.getSkylight() != null && buyGoodsConfigVo.getSkylight() != 1)//全景、标准天窗
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getSkylight() == 2 ? "标准天窗" : "全景天窗"));
                if (buyGoodsConfigVo.getLeatherSeat() != null && buyGoodsConfigVo.getLeatherSeat() != 1)//有、无 LeatherSeat
                    carConfigImportList.add(String.format("%s", "真皮座椅"));
                if (buyGoodsConfigVo.getElectricSeat() != null && buyGoodsConfigVo.getElectricSeat() != 1)//前排双座椅电动调节、主驾驶座椅自动调节
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getElectricSeat() == 2 ? "主驾驶座椅自动调节" : "前排双座椅电动调节"));
                if (buyGoodsConfigVo.getHotSeat() != null && buyGoodsConfigVo.getHotSeat() != 1)//全车、 主副
                    carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getHotSeat() == 2 ? "主副驾驶座椅加热" : "全车座椅加热"));
                if (buyGoodsConfigVo.getMemerySeat() != null && buyGoodsConfigVo.getMemerySeat() != 1)//有  无
                    carConfigImportList.add("座椅调节记忆功能");
                if (buyGoodsConfigVo.getWindSeat() != null && buyGoodsConfigVo.getWindSeat() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "座椅通风"));

                if (buyGoodsConfigVo.getWheelMultifyBtn() != null && buyGoodsConfigVo.getWheelMultifyBtn() != 1)// 有 、无
                    carConfigImportList.add(String.format("%s", "方向盘多功能按键"));
                if (buyGoodsConfigVo.getWheelElectric() != null && buyGoodsConfigVo.getWheelElectric() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "方向盘电动调节"));
                if (buyGoodsConfigVo.getRearviewMirrorElectric() != null && buyGoodsConfigVo.getRearviewMirrorElectric() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动后视镜调节"));
                if (buyGoodsConfigVo.getRearviewMirrorFold() != null && buyGoodsConfigVo.getRearviewMirrorFold() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "后视镜电动折叠"));


                // Air conditioning adds a label only for values 2 and 3.
                if (buyGoodsConfigVo.getAirConditioner() != null && buyGoodsConfigVo.getAirConditioner() != 1)//有、电动空调、自动恒温空调
                    if (buyGoodsConfigVo.getAirConditioner() == 2) {
                        carConfigImportList.add(String.format("%s", "电动空调"));
                    } else if (buyGoodsConfigVo.getAirConditioner() == 3) {
                        carConfigImportList.add(String.format("%s", "自动恒温空调"));
                    }
                if (buyGoodsConfigVo.getAirConditionerAfterWind() != null && buyGoodsConfigVo.getAirConditionerAfterWind() != 1)// 有  无
                    carConfigImportList.add("空调后排出风口");

                if (buyGoodsConfigVo.getBehindRearSun() != null && buyGoodsConfigVo.getBehindRearSun() != 1) //手动、自动
                    carConfigImportList.add(String.format("后遮阳帘:%s", buyGoodsConfigVo.getBehindRearSun() == 2 ? "手动" : "自动"));
                if (buyGoodsConfigVo.getPowerLiftgate() != null && buyGoodsConfigVo.getPowerLiftgate() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动尾门"));
                if (buyGoodsConfigVo.getElectricSuctionDoor() != null && buyGoodsConfigVo.getElectricSuctionDoor() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电吸门"));
                if (buyGoodsConfigVo.getElectricSideDoor() != null && buyGoodsConfigVo.getElectricSideDoor() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "电动侧门"));
                if (buyGoodsConfigVo.getAutoCleanBigLight() != null && buyGoodsConfigVo.getAutoCleanBigLight() != 1)// 有  无
                    carConfigImportList.add(String.format("%s", "大灯自动清洗"));

                // The first grid is refreshed before the second grid's labels are built.
                mImportAdapter.notifyDataSetChanged();


                // The second grid uses the same rule, with one fixed label per field that is
                // present.
                if (buyGoodsConfigVo.getOverallImageSystem() != null && buyGoodsConfigVo.getOverallImageSystem() != 1)// 有
                    carConfigHaohuaList.add(String.format("%s", "360全景影像系统"));
                if (buyGoodsConfigVo.getMemerySeat() != null && buyGoodsConfigVo.getMemerySeat() != 1)
                    carConfigHaohuaList.add(String.format("%s", "按摩座椅"));
                if (buyGoodsConfigVo.getInnerAtmosphereLamp() != null && buyGoodsConfigVo.getInnerAtmosphereLamp() != 1)
                    carConfigHaohuaList.add(String.format("%s", "车内气氛灯"));
                if (buyGoodsConfigVo.getSiteLifting() != null && buyGoodsConfigVo.getSiteLifting() != 1)
                    carConfigHaohuaList.add(String.format("%s", "底盘升降"));
                if (buyGoodsConfigVo.getHeadupDisplay() != null && buyGoodsConfigVo.getHeadupDisplay() != 1)
                    carConfigHaohuaList.add(String.format("%s", "抬头显示"));
                if (buyGoodsConfigVo.getIntegratedLcdPanel() != null && buyGoodsConfigVo.getIntegratedLcdPanel() != 1)
                    carConfigHaohuaList.add(String.format("%s", "一体化液晶仪表盘"));
                if (buyGoodsConfigVo.getCentralTouchLcd() != null && buyGoodsConfigVo.getCentralTouchLcd() != 1)
                    carConfigHaohuaList.add(String.format("%s", "中央触控液晶屏"));
                if (buyGoodsConfigVo.getTouchLcdKey() != null && buyGoodsConfigVo.getTouchLcdKey() != 1)
                    carConfigHaohuaList.add(String.format("%s", "触控液晶屏钥匙"));
                if (buyGoodsConfigVo.getInsideTheCar() != null && buyGoodsConfigVo.getInsideTheCar() != 1)
                    carConfigHaohuaList.add(String.format("%s", "车内星空顶"));
                if (buyGoodsConfigVo.getEjectionStartingDevice() != null && buyGoodsConfigVo.getEjectionStartingDevice() != 1)
                    carConfigHaohuaList.add(String.format("%s", "弹射起步装置"));


                mHaohuaAdapter.notifyDataSetChanged();
                //隐藏空的标题
                if ((carConfigHaohuaList == null || carConfigHaohuaList.isEmpty())) {
                    // A grid and its title are shown only when the grid has at least one label.
                    tvCarConfigHaohua.setVisibility(View.GONE);
                    recyclerViewCarPzHaohua.setVisibility(View.GONE);
                } else {
                    tvCarConfigHaohua.setVisibility(View.VISIBLE);
                    recyclerViewCarPzHaohua.setVisibility(View.VISIBLE);
                }

                if ((carConfigImportList == null || carConfigImportList.isEmpty())) {
                    tvCarConfigImport.setVisibility(View.GONE);
                    recyclerViewCarPzImport.setVisibility(View.GONE);
                } else {
                    tvCarConfigImport.setVisibility(View.VISIBLE);
                    recyclerViewCarPzImport.setVisibility(View.VISIBLE);
                }
            }

            //进资时间
            btnInsSelltime.setText(mGoodsInfo.getInSellTime());

        }
    }



    /**
     * Stores the sample image value that loadPhotoModel's main tile passes on.
     */
    @Override
    public void showIndexDesImg(String indexDesImg) {
        this.indexDesImg = indexDesImg;
    }


    /**
     * Builds the label from the stored names, leaving out the brand when the series name already
     * starts with it.
     */
    private void setCarModelName() {
        String brandName = this.brandName;
        if (this.seriesName.startsWith(brandName))
            brandName = "";
        String carModel = String.format("%s%s%s", brandName, this.seriesName, this.modelName);
        this.carBrandBtn.setText(carModel);
    }


    /**
     * Replaces the loading overlay with the retry view, whose button reloads the same goodsId.
     */
    @Override
    public void showGoodsInfoError(String showGoodsInfoError) {
        mStateView.showRetry();
        ToastUtil.shortToast(showGoodsInfoError);
    }


    /**
     * Only the value 1 makes the circle option (showType 2) visible and clickable.
     */
    @Override
    public void userIsCircle(Integer userIsCircle) {
        if (userIsCircle != null && userIsCircle == 1) {
            tvAddress2.setClickable(true);
            tvAddress2.setVisibility(View.VISIBLE);
        } else {
            tvAddress2.setClickable(false);
            tvAddress2.setVisibility(View.GONE);
        }
    }


    /**
     * Store level 2 shows the owner-phone and cooperation rows. uploadCar uses the same level to
     * require the phone.
     */
    @Override
    public void showStoreLevel(Integer showStoreLevel) {
        this.storeLevel = showStoreLevel;
        if (showStoreLevel != null && showStoreLevel == 2) {
            linearCarOwnerPhone.setVisibility(View.VISIBLE);
            llCooperation.setVisibility(View.VISIBLE);
        } else {
            linearCarOwnerPhone.setVisibility(View.GONE);
            llCooperation.setVisibility(View.GONE);
        }
    }


    // Highlights the address options for the current showType; tag 1 marks a highlighted option, 2 a plain one
    public void changeShowType() {
        // Each branch ends in setShowType, which sets the circle and alliance rows for the same
        // value. Values outside 1 to 5 change nothing.
        if (showType == 1) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26, 0, 0, 0);
            tvAddress1.setTag(1);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 2) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27, 0, 0, 0);
            tvAddress2.setTag(1);


            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 3) {
            // showType 3 highlights both of the first two options.
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_26, 0, 0, 0);
            tvAddress1.setTag(1);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_27, 0, 0, 0);
            tvAddress2.setTag(1);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 4) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_28, 0, 0, 0);
            tvAddress3.setTag(1);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_grey, 0, 0, 0);
            tvAddress3.setTag(2);
            setShowType();
        }
        else if (showType == 5) {
            tvAddress1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress1.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_23, 0, 0, 0);
            tvAddress1.setTag(2);

            tvAddress2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress2.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_24, 0, 0, 0);
            tvAddress2.setTag(2);

            tvAddress3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvAddress3.setTextColor(getResources().getColor(R.color.text_color999));
            tvAddress3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_25, 0, 0, 0);
            tvAddress3.setTag(2);

            tvAddress4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvAddress4.setTextColor(getResources().getColor(R.color.share_blue));
            tvAddress4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lmx_blue, 0, 0, 0);
            tvAddress3.setTag(1);
            setShowType();
        }

    }



    // Highlights the time option that matches goodsType
    public void changeGoodsType() {
        // Values other than 20, 1, 5, 10 and 99 repaint nothing.
        if (goodsType == 20) {
            tvTime0.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvTime0.setTextColor(getResources().getColor(R.color.share_blue));
            tvTime0.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_222, 0, 0, 0);

            tvTime1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime1.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime2.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime3.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);

            tvTime4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvTime4.setTextColor(getResources().getColor(R.color.text_color999));
            tvTime4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_icon_21, 0, 0, 0);
            goodsType = 20;

        } else if (goodsType == 1) {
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
        }
        else if (goodsType == 5) {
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
        } else if (goodsType == 10) {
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
        } else if (goodsType == 99) {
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
        }
        LogUtil.e("goodsType2:" + goodsType);

    }

    /**
     * Highlights the option matching 200, 300, 500 or 1000 and greys the rest. Any other value
     * leaves the options as they are.
     */
    public void changeMakeUp() {
        if (markUp == 200) {
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 300) {
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 500) {
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 1000) {
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
        }
    }


    /**
     * Rewrites the descriptions of photo list pos (1 to 5) from a report's check items. A report
     * without check items leaves the descriptions untouched.
     */
    private void setPhotoBeanDes(int pos, CarChejian carChejian){
        if (carChejian.getCarCheckSelectItemList() != null && carChejian.getCarCheckSelectItemList().size() > 0){
            if (pos == 1){
                if (list1 != null && list1.size() > 0){
                    // Every photo is blanked first. Each check item whose upload id equals the
                    // photo's then writes its name and its joined description items, so item
                    // "Door" with "scratch" and "dent" gives "Door：【scratch;dent】". A later match
                    // replaces an earlier one.
                    for (PhotoBean s : list1){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }

            }else if (pos == 2){
                if (list2 != null && list2.size() > 0){
                    for (PhotoBean s : list2){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 3){
                if (list3 != null && list3.size() > 0){
                    for (PhotoBean s : list3){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 4){
                if (list4 != null && list4.size() > 0){
                    for (PhotoBean s : list4){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 5){
                if (list5 != null && list5.size() > 0){
                    for (PhotoBean s : list5){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns a report's check items into GoodsCheckItems tagged with kind sort. Each carries its
     * upload id as the image and all of its description items. A report without check items yields
     * an empty list.
     */
    private List<GoodsCheckItems> setCarJiance(CarChejian carChejian, int sort)  {
        List<GoodsCheckItems> goodsCheckItemsList = new ArrayList<>();

        List<CarCheckSelectItem> carCheckSelectItemList = carChejian.getCarCheckSelectItemList();
        if (carCheckSelectItemList != null && carCheckSelectItemList.size() > 0){

            for (CarCheckSelectItem carCheckSelectItem : carCheckSelectItemList){
                String checkIds = "";
                // A top-level item (parent null or 0) sends its own id; otherwise "parent,id" is
                // sent, so parent 4 and id 17 give "4,17".
                if (carCheckSelectItem.getParentId() == null || carCheckSelectItem.getParentId() == 0){
                    checkIds = String.valueOf(carCheckSelectItem.getId());
                }else {
                    checkIds = carCheckSelectItem.getParentId()+","+carCheckSelectItem.getId();
                }

                GoodsCheckItems goodsCheckItems = new GoodsCheckItems();

                goodsCheckItems.setKind(sort);
                goodsCheckItems.setCheckIds(checkIds);
                goodsCheckItems.setCheckName(carCheckSelectItem.getCheckName());
                goodsCheckItems.setImgUrl(carCheckSelectItem.getUploadId());
                List<DescItem> descItemList = new ArrayList<>();
                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                        DescItem d = new DescItem();
                        d.setCheckDescId(carCheckSelectItemMiaoshu.getMsId());
                        d.setCheckDescItemId(carCheckSelectItemMiaoshu.getMsItemId());
                        d.setCheckDescItemName(carCheckSelectItemMiaoshu.getMsItemName());
                        descItemList.add(d);
                    }
                }
                goodsCheckItems.setDescItemList(descItemList);
                goodsCheckItemsList.add(goodsCheckItems);
            }
        }
        return goodsCheckItemsList;
    }


    /**
     * Copies each entry's choiceNum to the carInfo field for its choiceType, 1 through 27. Types
     * outside that range are ignored, and a later entry of the same type overwrites an earlier
     * one.
     */
    private void setCarConfig(){
        for (CarConfig configItem : carConfigList){
            if (configItem.getChoiceType() == 1){
                carInfo.setSkylight(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 2){
                carInfo.setLeatherSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 3){
                carInfo.setElectricSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 4){
                carInfo.setHotSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 5){
                carInfo.setMemerySeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 6){
                carInfo.setWindSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 7){
                carInfo.setWheelMultifyBtn(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 8){
                carInfo.setWheelElectric(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 9){
                carInfo.setRearviewMirrorElectric(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 10){
                carInfo.setRearviewMirrorFold(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 11){
                carInfo.setAirConditioner(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 12){
                carInfo.setAirConditionerAfterWind(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 13){
                carInfo.setBehindRearSun(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 14){
                carInfo.setPowerLiftgate(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 15){
                carInfo.setElectricSuctionDoor(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 16){
                carInfo.setElectricSideDoor(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 17){
                carInfo.setAutoCleanBigLight(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 18){
                carInfo.setOverallImageSystem(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 19){
                carInfo.setMassageSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 20){
                carInfo.setInnerAtmosphereLamp(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 21){
                carInfo.setSiteLifting(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 22){
                carInfo.setHeadupDisplay(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 23){
                carInfo.setIntegratedLcdPanel(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 24){
                carInfo.setCentralTouchLcd(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 25){
                carInfo.setTouchLcdKey(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 26){
                carInfo.setInsideTheCar(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 27){
                carInfo.setEjectionStartingDevice(configItem.getChoiceNum());
            }
        }
    }


    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_edit_bid_car;
    }


    /**
     * Title string resource for this screen.
     */
    @Override
    protected int getStrRes() {
        return R.string.bid_edit_publish_car;
    }


    @Override
    public void showImgList(List<BidGoodsInfo.CarImgBean> list) {

    }
}
