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

/**
 * Edit screen for one bid car, identified by the "goodsId" extra; acts as the view for
 * PublishBidCarEditPresenter.
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView>
        implements PublishBidCarEditContract.IPublishBidCarEditView {

    //接收扫描得到的VIN码
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other broadcasts on the VIN action that carry no "vinCode" extra are ignored, so the
            // field keeps its text.
            if (intent.hasExtra("vinCode")) {
                PublishBidCarEditActivity.this.vinEt.setText(intent.getStringExtra("vinCode"));
            }
        }
    }

    private static final String TAG = "PublishBidCarEditActivity";
    private String qnurl;

    private static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//外置sd卡读取权限
            Manifest.permission.CAMERA,//相机权限
            Manifest.permission.READ_PHONE_STATE,//读取手机信息权限
            Manifest.permission.VIBRATE,//震动权限
            Manifest.permission.INTERNET//网络访问权限
    };

    public static final int MAX_NUM = 500;
    private static final int REQUEST_CODE_DAMAGE_PHOTO = 10000;
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int REQUEST_CODE_BRANDS = 10002;
    private static final int REQUEST_CODE_LOCATION = 10003;
    private static final int REQUEST_CODE_CAR_CIRCLE = 10004;
    private static final int REQUEST_CODE_LIANMENG_CIRCLE = 10005;
    private static final int GET_PERMISSION_REQUEST = 100;//权限申请自定义码
    public static final int REQUEST_CODE_TYPE_PIC = 10006;
    private static final int REQUEST_CODE_CAR_CONFIG = 10007;
    private static final int REQUEST_CODE_CAR_JIANCE = 10008;
    private static final int APPLY_SELL_ID_GET = 10005;
    TextView limitTv;
    Button publishBtn;

    DrawableTextView tvAddress1;
    DrawableTextView tvAddress2;
    DrawableTextView tvAddress3;
    DrawableTextView tvAddress4;
    DrawableTextView tvPrice1;
    DrawableTextView tvPrice2;
    DrawableTextView tvPrice3;
    DrawableTextView tvPrice4;
    DrawableTextView tvTime1;
    DrawableTextView tvTime2;
    DrawableTextView tvTime3;
    DrawableTextView tvTime4;

    private FilterGridAdapter appearanceAdapter;
    private String applySellId;
    SlideSelectMenuLayout bodyColorLayout;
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
    private UploadBidCarInfo carInfo;
    private String circleIds;
    private int cityId;
    private String cityName;
    ConstraintLayout constVideo1;
    ConstraintLayout constVideo2;
    ConstraintLayout constVideo3;
    private String converVideoKey1;
    private String converVideoKey2;
    private String converVideoKey3;
    private Integer cooperationUserId;
    private String cooperationUserName;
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
    private int goodsId;
    private Integer goodsType;
    private double guidancePrice;
    ImageButton ibPlay1;
    ImageButton ibPlay2;
    ImageButton ibPlay3;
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
    private Integer markUp;
    EditText mileageEt;
    private int modelId;
    private String modelName;
    private PhotoGridShowAdapter photoAdapter;
    private PhotoGridBidAdapter picMmAdapter;
    ImageButton playIb;
    private ProgressDialog progressDialog;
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
    private Integer sort = null;
    /**
     * 4 sends the user to CarWarehouseActivity after a submit; any other value sends them to
     * HallSellingActivity.
     */
    private Integer showType = 4;
    private List<PhotoBean> photoList = new ArrayList<>();
    ArrayList<PhotoBean> list0 = new ArrayList<>();
    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();
    ArrayList<CarConfig> carConfigList = new ArrayList<>();
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();

    private boolean isShowVehicle = false;
    private StateView mStateView;
    private BidGoodsInfo mGoodsInfo;
    private CarChejian carChejianWaiguan;
    private CarChejian carChejianNeishi;
    private CarChejian carChejianGongkuang;
    private CarChejian carChejianDianqi;
    private CarChejian carChejianGujia;

    private Integer lianmengId;//联盟Id
    private boolean isSubmit = false;

    @Override
    protected PublishBidCarEditPresenter createPresenter() {
        return MVPFactory.createPresenter(PublishBidCarEditPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        // With no extras or no "goodsId" key, goodsId stays 0 and that value is still sent to
        // initGoodsInfo.
        if (bundle != null && bundle.containsKey("goodsId")) {
            goodsId = bundle.getInt("goodsId", 0);
        }

        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initGoodsInfo(goodsId));

        selectBtn = (Button) findViewById(R.id.select_btn_car);


        vinEt.setTransformationMethod(new TransInformation());

        progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog stops Back from dismissing it while an upload runs.
        progressDialog.setMessage("上传中，请不要退出客户端");
        progressDialog.setCancelable(false);

        SpannableString spannableString = new SpannableString(vinLabel.getText().toString());
        // Colours the single character at index 4 of the VIN label. setSpan throws
        // IndexOutOfBoundsException if the label is shorter than 5 characters.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vinLabel.setText(spannableString);

        SpannableString stringBuilder = new SpannableString(limitTv.getText().toString());

        // Colours the single character at index 1 of the limit text, so the text needs at least 2
        // characters.
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        limitTv.setText(stringBuilder);

        // Mileage is limited to 0.00–99.99, and 5 characters fits the longest value, "99.99".
        mileageEt.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0.00f, 99.99f), new InputFilter.LengthFilter(5)});
        // Displacement is limited to 0.0–9.9, and 3 characters fits "9.9".
        displacementEt.setFilters(new InputFilter[]{new InputFilterDisplaceMinMax(0.0f, 9.9f), new InputFilter.LengthFilter(3)});
        // Transfer count is limited to 0–99, and 2 characters fits "99".
        transferCountEt.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 99.00f), new InputFilter.LengthFilter(2)});
        isShowVehicle = true;
        switchMenu();

        setChangeListener();
        initChackCarInfo();
        initLicenseDatePicker();
        initInsuranceDatePicker();
        initStartDatePicker();

        //配置列表
        recyclerViewCarPzImport.setLayoutManager(new GridLayoutManager(this, 2));
        // Each config grid gets spacing plus a divider; both decorations are drawn.
        recyclerViewCarPzImport.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzImport.addItemDecoration(new DividerItemDecoration(this, 1));
        mImportAdapter = new CarConfigItemAdapter(this, carConfigImportList, R.layout.item_car_config_item);
        recyclerViewCarPzImport.setAdapter(mImportAdapter);

        recyclerViewCarPzHaohua.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCarPzHaohua.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzHaohua.addItemDecoration(new DividerItemDecoration(this, 1));
        mHaohuaAdapter = new CarConfigItemAdapter(this, carConfigHaohuaList, R.layout.item_car_config_item);
        recyclerViewCarPzHaohua.setAdapter(mHaohuaAdapter);

        mPresenter.initPhoto();//图片添加
        mPresenter.initPublishCar();
        mPresenter.initQiNiuToken();
        //本地广播
        intentFilter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
        // process reach the receiver.
        intentFilter.addAction("con.kernal.smartvision.VIN_BROADCAST");
        localReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(PublishBidCarEditActivity.this)) {
            EventBus.getDefault().register(PublishBidCarEditActivity.this);
        }

        // Loading is shown last, after all views and adapters are set up, while the goods info
        // request is running.
        mStateView.showLoading();
        mPresenter.initGoodsInfo(goodsId);
    }

    private TimePickerView bidStartDatePicker;


    private void initStartDatePicker() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // The end date is 30 days from now. Calendar is lenient by default, so an overflowing day
        // rolls into the next month: 15 January gives day 45, which becomes 14 February.
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH) + 30);

        // The picked date is written to whichever view the picker was shown for, and only if that
        // view is a TextView. Choices run from now to the end date, to the minute.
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
     * Defaults are checked before the listeners are attached, so the initial checks do not run
     * them; the plate and compulsory-insurance layouts keep their layout visibility at start.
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
            // Clearing the plate button text means no earlier plate choice is left once "no plate"
            // is picked.
            if (checkedId == R.id.rb_licensePlate_no) { //无车牌
                licensePlateLayout.setVisibility(View.GONE);
                btnLicensePlate.setText("");
            } else {//有车牌
                licensePlateLayout.setVisibility(View.VISIBLE);
            }
        });
        //交强险
        rgStrongInsurance.setOnCheckedChangeListener((group, checkedId) -> {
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

    @Override
    protected void onResume() {
        super.onResume();
        // After a submit, coming back to this screen leaves it for the target list, and finish()
        // keeps Back from reopening the edit form. showType is unboxed for the comparison, so it
        // must not be null here.
        if (isSubmit) {
            if (showType == 4) {
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }

}
