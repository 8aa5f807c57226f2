/*
 * Shows one auction car's detail page and lets a logged-in user bid on it, working through a
 * presenter whose results arrive in the view-contract callbacks implemented here. init reads the
 * launch extras, builds the rating, config and inspection lists and the score chart, and requests
 * the inspection data once; onResume requests the main detail each time the page comes to the
 * front. loadShareData keeps that detail in mShareCar, which the tap handlers, share sheet and bid
 * dialog read later, and it starts the auction countdown and the rotating notice handler. A bid
 * tap requests the user's bid info, showUserGoodsBidInfo opens a validated price dialog whose OK
 * button calls saveGoodsBidInfo, and showSaveBid reacts to a saved bid. Scrolling fades the header
 * in through onColorChanged.
 */
package com.welnora.youcar.ctob.bidcar_detail;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BuyCarDetailJianceAdapter;
import com.welnora.youcar.adapter.CarConfigItemAdapter;
import com.welnora.youcar.adapter.ProductDetailAdapter;
import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.dialog.MultipleShareForCtbDialog;
import com.welnora.youcar.ui.photo_show.PhotoShowActivity;
import com.welnora.youcar.ui.video.VideoActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.NumberUtil;
import com.welnora.youcar.widget.TransColorScrollView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.GridDiver;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;
import com.peldetec.moudlelib.bean.btob.BidCarDetailCheck;
import com.peldetec.moudlelib.bean.btob.BuyCarDetailJiance;
import com.peldetec.moudlelib.bean.btob.BuyGoodsConfigVo;
import com.peldetec.moudlelib.bean.btob.CarShareInfo;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;
import com.peldetec.moudlelib.bean.btob.LobbyTradePrice;
import com.peldetec.moudlelib.bean.btob.RatingDes;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.IputDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Most fields are views bound by ButterKnife; the rest hold the latest server data, so later taps
 * (share, bid, video, damage photos) can use it without another request.
 */
public class BidCarDetailActivity extends BaseActivity<BidCarDetailPresenter, BidCarDetailContract.IBidCarDetailView>
        implements BidCarDetailContract.IBidCarDetailView, TransColorScrollView.OnColorChangeListener {
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.scrollView)
    TransColorScrollView scrollView;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.top_detail_iv_center)
    TextView topDetailTv;
    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;
    @BindView(R.id.top_detail_iv_star)
    ImageView topDetailIvStar;
    @BindView(R.id.top_detail_iv_share)
    ImageView topDetailIvShare;
    @BindView(R.id.car_detail_banner)
    Banner carDetailBanner;
    @BindView(R.id.car_detail_tv_title)
    TextView carDetailTvTitle;
    @BindView(R.id.tv_todetail)
    TextView tvTodetail;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.car_detail_rv_base)
    RecyclerView carDetailRvBase;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.linearPrice)
    LinearLayout linearPrice;
    @BindView(R.id.tv_price_subtitle)
    TextView tvPriceSubtitle;
    @BindView(R.id.linerLayout_preview)
    LinearLayout linerLayoutPreview;
    @BindView(R.id.tv_sellEndTime)
    TextView tvSellEndtime;
    @BindView(R.id.tv_inSellTime)
    TextView tvInSelltime;
    @BindView(R.id.linearBaoliuiPrice_01)
    LinearLayout linearBaoliuiPrice;
    @BindView(R.id.tv_blPrice)
    TextView tvBlPrice;
    @BindView(R.id.rv_car_conditions)
    RecyclerView rvCarConditions;
    @BindView(R.id.basePrice_tip_tv)
    TextView basePriceTipTv;
    @BindView(R.id.linear_countdown)
    LinearLayout linearCountdown;
    @BindView(R.id.tvOutPrice)
    TextView tvOutPrice;
    @BindView(R.id.orderNo_tv)
    TextView orderNoTv;
    @BindView(R.id.basePrice_tv)
    TextView basePriceTv;
    @BindView(R.id.description_title_tv)
    TextView descriptionTitleTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.tvCountdownNum)
    TextView tvCountdownNum;
    @BindView(R.id.tvPreviewTip)
    TextView tvPreviewTip;
    @BindView(R.id.linerVideo)
    LinearLayout linerVideo;
    @BindView(R.id.carVideoLayout1_layout)
    ConstraintLayout carVideoLayout1;
    @BindView(R.id.videoIv1)
    ImageView videoIv1;
    @BindView(R.id.carVideoLayout2_layout)
    ConstraintLayout carVideoLayout2;
    @BindView(R.id.videoIv2)
    ImageView videoIv2;
    @BindView(R.id.carVideoLayout3_layout)
    ConstraintLayout carVideoLayout3;
    @BindView(R.id.videoIv3)
    ImageView videoIv3;
    @BindView(R.id.llPlateCity)
    LinearLayout llPlateCity;
    @BindView(R.id.tvPlateCity)
    TextView tvPlateCity;
    @BindView(R.id.personal_info_tv_damage_picture)
    LinearLayout damagePictureLayout;

    @BindView(R.id.personal_info_tv_insurance)
    LinearLayout insuranceLayout;
    @BindView(R.id.car_video_layout)
    ConstraintLayout carVideoLayout;
    @BindView(R.id.tvShowType)
    TextView tvShowType;
    /**
     * Main action button; loadShareData relabels it for re-bids or for calling the owner, and
     * hides it when bidding is not offered.
     */
    @BindView(R.id.btn_want)
    Button wantBtn;
    /**
     * Hidden together with wantBtn whenever bidding is not offered: by the hidenBidBtn extra,
     * own-car listings, preview mode or izCanBid equal to 1.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.btn_bid)
    Button btnBid;
    @BindView(R.id.linerLayout_down)
    LinearLayout linerLayoutDown;
    @BindView(R.id.videoIv)
    ImageView videoIv;
    @BindView(R.id.relativeTip)
    RelativeLayout relativeTip;
    /**
     * Fed by MyHandler from mAdvertisements; init gives it a TextView factory and its enter and
     * leave animations.
     */
    @BindView(R.id.noticeTv)
    TextSwitcher mNoticeTv;
    @BindView(R.id.appraiseRecyclerView)
    RecyclerView appraiseRecyclerView;
    /**
     * Made visible by showLobbyTradePrice once a non-empty fee list arrives.
     */
    @BindView(R.id.tvServicePrice)
    TextView tvServiePrice;
    @BindView(R.id.llpingfeng)
    LinearLayout llpingfeng;

    @BindView(R.id.tvCarConfig_haohua)
    TextView tvCarConfigHaohua;
    @BindView(R.id.recyclerView_car_pz_haohua)
    RecyclerView recyclerViewCarPzHaohua;

    @BindView(R.id.tvCarConfig_import)
    TextView tvCarConfigImport;
    @BindView(R.id.recyclerView_car_pz_import)
    RecyclerView recyclerViewCarPzImport;
    @BindView(R.id.tvJianceBaogao)
    TextView tvJianceBaogao;
    @BindView(R.id.recyclerView_jiance)
    RecyclerView recyclerViewJiance;

    /**
     * Set up once in initBarChart; showCarDetailCheck supplies its five score bars.
     */
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * Adapter over ratingDesList. showCarDetailCheck refills that same list object in place and
     * then notifies this adapter, so the list must never be replaced by a new instance.
     */
    private BaseRecycleAdapter<RatingDes> baseRecycleAdapter;
    /**
     * Wrap carConfigHaohuaList and carConfigImportList, which are cleared and refilled in place
     * for the same reason.
     */
    private CarConfigItemAdapter mHaohuaAdapter, mImportAdapter;
    /**
     * Created on the first error in showToastMsg and null until then, which is why loadShareData
     * checks it before calling showContent.
     */
    private StateView mStateView;
    private IputDialog mDialog;

    private BuyCarDetailJianceAdapter buyCarDetailJianceAdapter;


    /**
     * Axis handles kept from initBarChart.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;
    private LimitLine limitLine;
    /**
     * Notice texts copied from the detail's bidDesc list. MyHandler indexes into this array, so it
     * is filled before the first rotation message is sent.
     */
    private String[] mAdvertisements = null;
    /**
     * Request code given to requestPermissions when asking for the dial permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Message code that MyHandler answers; loadShareData also uses it to remove a pending rotation
     * before it starts a new one.
     */
    private final int HOME_AD_RESULT = 1;

    /**
     * Counter that only grows; taken modulo the notice count to choose the next text.
     */
    private int mSwitcherCount = 0;
    private MyHandler mHandler;
    /**
     * goodsId comes from the launch extras and keys the detail, check, favourite and bid requests.
     * mIsCollect is the favourite state that showCollectMsg toggles between 1 and 2; it is 0
     * before any toggle.
     */
    private int goodsId, mIsCollect;
    private String mPhone;
    private String mVideoUrl;
    /**
     * Optional launch flags that stay null when the extra is absent. Any positive hidenBidBtn
     * hides the bid controls; hidenCountDownTxt equal to 2 hides the countdown and preview rows.
     */
    private Integer hidenBidBtn;
    private Integer hidenCountDownTxt;

    /**
     * Bid type sent with saveGoodsBidInfo; null or 0 is replaced by 1 at submit time.
     */
    private Integer bidType;
    /**
     * Latest detail received by loadShareData. It is null until then, which most tap handlers
     * check before reading it.
     */
    private BidCarDetail mShareCar;

    /**
     * Service-fee tiers filled by showLobbyTradePrice and turned into text by servicePrice.
     */
    List<LobbyTradePrice> lobbyTradePrices = new ArrayList<>();
    private GoodsSoldBean.SoldGoodsListVosBean soldGood;
    public static Integer hiddenBaoliujiaValue = 1;
    public static Integer hiddenBid = 1;
    public static Integer hiddenCountDown = 2;
    /**
     * A value above 0 from the extras hides the reserve-price row.
     */
    private Integer hiddenBaoliujia = 0;
    /**
     * Sent with bid requests; replaced by 0 when the extra was absent.
     */
    private Integer circleId;
    private int showType;


    List<RatingDes> ratingDesList = new ArrayList<>();
    /**
     * Equipment labels rebuilt on each showCarDetailCheck; an empty list hides its section.
     */
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();
    private List<BuyCarDetailJiance> jianceList = new ArrayList<>();
    /**
     * Image URL for the rating explanation, set by showRatingDescImg; when it is empty, the
     * tvRatingDesc tap shows a toast instead.
     */
    private String ratingDescImg;
    private String detailInfo, wholesalePriceShare;
    private static final String TAG = "BidCarDetailActivity";
    /**
     * Auction countdown; replaced on each loadShareData and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    private ArrayList<DefectImgsBean> mDefectImgs;

    @Override
    protected BidCarDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(BidCarDetailPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_car_detail;
    }

    @Override
    protected void init() {
        // Order matters. initTop adjusts the window and header first, and the extras are read
        // before the visibility checks that depend on them. mHandler must exist before
        // loadShareData runs, since that callback posts to it.
        super.init();
        initTop();
        Bundle myIntent = getIntent().getExtras();
        if (myIntent != null) {
            // goodsId is read through getIntent().getIntExtra and the others from the extras
            // bundle. Each is read only when its key is present, so absent Integer flags stay null
            // and goodsId stays 0.
            if (myIntent.containsKey("goodsId"))
                goodsId = getIntent().getIntExtra("goodsId", 0);
            if (myIntent.containsKey("hidenBidBtn"))
                hidenBidBtn = myIntent.getInt("hidenBidBtn", 0);
            if (myIntent.containsKey("hidenCountDownTxt"))
                hidenCountDownTxt = myIntent.getInt("hidenCountDownTxt", 0);
            if (myIntent.containsKey("bidType"))
                bidType = myIntent.getInt("bidType", 0);
            if (myIntent.containsKey("circleId"))
                circleId = myIntent.getInt("circleId", 0);
            if (myIntent.containsKey("hiddenBaoliujia"))
                hiddenBaoliujia = myIntent.getInt("hiddenBaoliujia", 0);
        }
        // Any positive value hides both the main button and the bottom bar; null or 0 leaves them
        // for loadShareData to decide.
        if (hidenBidBtn != null && hidenBidBtn > 0) {
            wantBtn.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
        }
        // Reserve-price row visibility taken from the extra; loadShareData can still hide it later
        // when the price is 0.
        if (hiddenBaoliujia != null && hiddenBaoliujia > 0) {
            linearBaoliuiPrice.setVisibility(View.GONE);
        } else {
            linearBaoliuiPrice.setVisibility(View.VISIBLE);
        }


        // Rating table: one row per inspection category, built from ratingDesList.
        appraiseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        appraiseRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        baseRecycleAdapter = new BaseRecycleAdapter<RatingDes>(this, ratingDesList, R.layout.item_rating_des) {
            @Override
            protected void convert(RecycleViewHolder holder, RatingDes entity) {
                holder.setText(R.id.tvName, entity.getCheckName());
                holder.setText(R.id.tvRank, String.valueOf(entity.getRank()) + "级");
                TextView tvNum = (TextView) holder.getView(R.id.tvNum);
                // A null or zero defect count hides the tip icon and uses the neutral colour; a
                // positive count shows the icon and colours the number deep orange. The count text
                // falls back to 0 for null.
                if (entity.getCheckNum() == null || entity.getCheckNum() == 0) {
                    holder.getView(R.id.ivTip).setVisibility(View.INVISIBLE);
                    tvNum.setTextColor(getResources().getColor(R.color.text_color_32));

                } else {
                    holder.getView(R.id.ivTip).setVisibility(View.VISIBLE);
                    tvNum.setTextColor(getResources().getColor(R.color.orange_color_deep));

                }
                holder.setText(R.id.tvNum, String.format("%s", entity.getCheckNum() == null ? "0" : entity.getCheckNum()));

            }
        };
        appraiseRecyclerView.setAdapter(baseRecycleAdapter);
        // Both config grids use two columns with 20 spacing plus a divider, and their adapters are
        // bound to the lists that showCarDetailCheck refills.
        recyclerViewCarPzImport.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCarPzImport.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzImport.addItemDecoration(new DividerItemDecoration(this, 1));
        mImportAdapter = new CarConfigItemAdapter(this, carConfigImportList, R.layout.item_car_config_item);
        recyclerViewCarPzImport.setAdapter(mImportAdapter);

        recyclerViewCarPzHaohua.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCarPzHaohua.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerViewCarPzHaohua.addItemDecoration(new DividerItemDecoration(this, 1));
        mHaohuaAdapter = new CarConfigItemAdapter(this, carConfigHaohuaList, R.layout.item_car_config_item);
        recyclerViewCarPzHaohua.setAdapter(mHaohuaAdapter);
        recyclerViewJiance.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewJiance.addItemDecoration(new DividerItemDecoration(this, 1));
        buyCarDetailJianceAdapter = new BuyCarDetailJianceAdapter(this, jianceList, R.layout.item_detail_jiance);
        recyclerViewJiance.setAdapter(buyCarDetailJianceAdapter);

        // These lists sit inside the outer scroll view, so their own nested scrolling is turned
        // off and the page scrolls as one. They also do not take focus in touch mode.
        recyclerViewCarPzImport.setNestedScrollingEnabled(false);
        recyclerViewCarPzHaohua.setNestedScrollingEnabled(false);
        recyclerViewJiance.setNestedScrollingEnabled(false);
        appraiseRecyclerView.setNestedScrollingEnabled(false);
        recyclerViewCarPzHaohua.setFocusableInTouchMode(false);
        recyclerViewCarPzImport.setFocusableInTouchMode(false);
        recyclerViewJiance.setFocusableInTouchMode(false);
        appraiseRecyclerView.setFocusableInTouchMode(false);


        carDetailBanner.setIndicatorGravity(6);


        initBarChart();
        // Factory for the TextViews the switcher alternates between: 14sp, a single line
        // ellipsized at the end, centred vertically.
        mNoticeTv.setFactory(() -> {
            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(this.getResources().getColor(R.color.orange_btn_color));
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        });

        mNoticeTv.setInAnimation(this, R.anim.enter_bottom);
        mNoticeTv.setOutAnimation(this, R.anim.leave_top);
        mHandler = new MyHandler(this);
        // Inspection data is requested once here; the main detail is requested in onResume on
        // every return to the screen.
        mPresenter.initCarDetailCheck(goodsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init on first start and again on every resume, so the page shows fresh data
        // after returning from screens opened here.
        mPresenter.initCarDetail(goodsId);
    }

    /**
     * Tap handler that takes the tapped view. The delivery-fee text shows an explanatory toast.
     * The process link opens bidDescImg as a long picture, or shows a toast when the detail or the
     * image is missing.
     */
    public void toClickImagePage(View view) {
        switch (view.getId()) {
            case R.id.tvOutPrice:
                ToastUtil.longToast("到店提车时，出库费需缴纳给4S店");
                break;
            case R.id.tv_todetail:
                if (mShareCar == null || TextUtils.isEmpty(mShareCar.getBidDescImg())) {
                    ToastUtil.longToast("暂无流程介绍");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", mShareCar.getBidDescImg());
                skipWithExtra(ShowLongPictureActivity.class, bundle);
                break;
        }
    }


    /**
     * On Lollipop and later the layout draws under a transparent status bar, so statusView is
     * sized to the status bar height to keep the header below it. On every version the header
     * background starts fully transparent.
     */
    private void initTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        initBackground();
    }

    private void setStatusHeight() {
        int statusBarHeight = getStatusBarHeight();
        // 0 means the system dimension was not found; 1 pixel is used instead so statusView keeps
        // a non-zero height.
        if (statusBarHeight == 0) {
            statusBarHeight = 1;
        }
        statusView.getLayoutParams().height = statusBarHeight;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, and the result then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void initBackground() {
        // Starts at alpha 0; onColorChanged raises it as the page scrolls.
        topLayout.getBackground().setAlpha(0);
    }


    /**
     * Dials only when CALL_PHONE is granted. When Android says a rationale should be shown, it
     * shows a toast and opens the app's settings page instead of asking again. Otherwise it shows
     * the system permission prompt with MY_PERMISSIONS_REQUEST_CALL_PHONE.
     */
    public void callPhoneAndPremission(String phoneNum) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权电话！");
                toSelfSetting(BidCarDetailActivity.this);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone(phoneNum);
        }
    }

    /**
     * API 9 and up open the app's details page in system settings by package URI; the other branch
     * targets the older settings activity by class name. FLAG_ACTIVITY_NEW_TASK lets any Context
     * start it.
     */
    public static void toSelfSetting(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            mIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            mIntent.putExtra("com.android.settings.ApplicationPkgName",
                    mContext.getPackageName());
        }
        mContext.startActivity(mIntent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; an empty or null number does
     * nothing.
     */
    private void callPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Shared tap handler for the bound ids. Actions that need an account (bid, want, favourite)
     * first check for a stored token and go to the login route when it is empty.
     */
    @OnClick({R.id.btn_want, R.id.btn_bid, R.id.top_detail_iv_back, R.id.top_detail_iv_share, R.id.top_detail_iv_star, R.id.insurance_layout,
            R.id.ib_play1, R.id.ib_play2, R.id.ib_play3, R.id.ib_play, R.id.tvRatingDesc, R.id.damagePicture_layout})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Turns each defect image into a read-only PhotoBean (detail mode, not deletable) and
            // opens the damage-photo screen with saving disabled.
            case R.id.damagePicture_layout:
                if (mShareCar == null || mShareCar.getDefectImgVos() == null || mShareCar.getDefectImgVos().isEmpty()) {
                    ToastUtil.shortToast("没有车辆损伤图片");
                    return;
                }
                ArrayList<PhotoBean> defectImgsBeans = new ArrayList<>();
                if (mShareCar.getDefectImgVos() != null && !mShareCar.getDefectImgVos().isEmpty()) {
                    for (BidCarDetail.ImgBean defectImgVosBean : mShareCar.getDefectImgVos()) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImgId(photoBean.getImgId());
                        photoBean.setPhotoPath(defectImgVosBean.getImgUrl());
                        photoBean.setDescription(defectImgVosBean.getDes());
                        photoBean.setDetail(true);
                        photoBean.setCanDelete(false);
                        defectImgsBeans.add(photoBean);
                    }
                }
                bundle.putString("title", getResources().getString(R.string.damage_image_title_bct));
                bundle.putBoolean("canSave", false);
                bundle.putParcelableArrayList("defectImgs", defectImgsBeans);
                skipWithExtra(CarDamagePhotoActivity.class, bundle);
                break;
            // Each numbered play button checks the video at its own index and shows a toast when
            // the URL is empty; otherwise it opens VideoActivity with URL, title and thumbnail.
            case R.id.ib_play1:
                if (mShareCar == null || mShareCar.getBuyGoodsVideoVos() == null || mShareCar.getBuyGoodsVideoVos().isEmpty() || TextUtils.isEmpty(mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl())) {
                    ToastUtil.shortToast("没有车辆视频");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("videoUrl", mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl());
                bundle.putString("videoTitle", "车辆视频");
                bundle.putString("videoPic", mShareCar.getBuyGoodsVideoVos().get(0).getThumbnailUrl());
                skipWithExtra(VideoActivity.class, bundle);
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl(), "视频");
                break;
            case R.id.ib_play2:
                if (mShareCar == null || mShareCar.getBuyGoodsVideoVos() == null || mShareCar.getBuyGoodsVideoVos().isEmpty() || TextUtils.isEmpty(mShareCar.getBuyGoodsVideoVos().get(1).getVideoUrl())) {
                    ToastUtil.shortToast("没有车辆视频");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("videoUrl", mShareCar.getBuyGoodsVideoVos().get(1).getVideoUrl());
                bundle.putString("videoTitle", "车辆视频");
                bundle.putString("videoPic", mShareCar.getBuyGoodsVideoVos().get(1).getThumbnailUrl());
                skipWithExtra(VideoActivity.class, bundle);
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mShareCar.getBuyGoodsVideoVos().get(1).getVideoUrl(), "视频");
                break;
            case R.id.ib_play3:
                if (mShareCar == null || mShareCar.getBuyGoodsVideoVos() == null || mShareCar.getBuyGoodsVideoVos().isEmpty() || TextUtils.isEmpty(mShareCar.getBuyGoodsVideoVos().get(2).getVideoUrl())) {
                    ToastUtil.shortToast("没有车辆视频");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("videoUrl", mShareCar.getBuyGoodsVideoVos().get(2).getVideoUrl());
                bundle.putString("videoTitle", "车辆视频");
                bundle.putString("videoPic", mShareCar.getBuyGoodsVideoVos().get(2).getThumbnailUrl());
                skipWithExtra(VideoActivity.class, bundle);
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mShareCar.getBuyGoodsVideoVos().get(2).getVideoUrl(), "视频");
                break;
            // Play button of the single-video layout; it uses the first video, as ib_play1 does.
            case R.id.ib_play:
                if (mShareCar == null || mShareCar.getBuyGoodsVideoVos() == null || mShareCar.getBuyGoodsVideoVos().isEmpty()
                        || TextUtils.isEmpty(mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl())) {
                    ToastUtil.shortToast("没有车辆视频");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("videoUrl", mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl());
                bundle.putString("videoTitle", "车辆视频");
                bundle.putString("videoPic", mShareCar.getBuyGoodsVideoVos().get(0).getThumbnailUrl());
                skipWithExtra(VideoActivity.class, bundle);
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mShareCar.getBuyGoodsVideoVos().get(0).getVideoUrl(), "视频");
                break;
            // Copies the VIN to the clipboard as plain text; does nothing without a VIN.
            case R.id.insurance_layout:
                if (mShareCar != null && !TextUtils.isEmpty(mShareCar.getVin())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("text", mShareCar.getVin()));
                    ToastUtil.longToast("复制成功");
                }
                break;
            case R.id.top_detail_iv_back:
                finish();
                break;
            // For the user's own car in a level-2 store this button means contact-owner: it dials
            // the owner's phone when one exists and stops there. Every other case requests the
            // user's bid info for the car.
            case R.id.btn_want:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                if (mShareCar.getStoreLevel() != null && mShareCar.getStoreLevel() == 2) {
                    if (mShareCar.getGoodsIsUser() != null && mShareCar.getGoodsIsUser() == 1) {
                        if (!TextUtils.isEmpty(mShareCar.getCarOwnerPhone()))
                            callPhoneAndPremission(mShareCar.getCarOwnerPhone());
                        return;
                    }
                }
                if (circleId == null)
                    circleId = 0;
                mPresenter.getUserGoodsBidInfo(mShareCar.getGoodsId(), circleId);
                break;
            // Same bid-info request as btn_want, without the owner-contact branch.
            case R.id.btn_bid:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                if (circleId == null)
                    circleId = 0;
                mPresenter.getUserGoodsBidInfo(mShareCar.getGoodsId(), circleId);

                break;

            // Builds share data from the current detail. Null standard images are skipped in the
            // URL list. The cover is get(0) of the standard images, so at least one is needed.
            case R.id.top_detail_iv_share:
                if (mShareCar != null) {
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    if (mShareCar.getStandardImgVos() != null && !mShareCar.getStandardImgVos().isEmpty()) {
                        for (BidCarDetail.ImgBean standardImgVosBean : mShareCar.getStandardImgVos()) {
                            if (standardImgVosBean != null)
                                imgUrlList.add(standardImgVosBean.getImgUrl());
                        }
                    }
                    // Example: city X, register time T and mileage 3.456 give "X / T / 3.46万公里". A
                    // missing city or register time falls back to a fixed placeholder.
                    detailInfo = String.format(Locale.CHINA, "%s / %s / %.2f万公里",
                            TextUtils.isEmpty(mShareCar.getCarCityName()) ? "未知城市" : mShareCar.getCarCityName(),
                            TextUtils.isEmpty(mShareCar.getRegisterTime()) ? "未上牌" : mShareCar.getRegisterTime(), mShareCar.getMileage());
                    // The shoot price is shown in yuan as it is, e.g. 52000 becomes "52000元".
                    wholesalePriceShare = String.format(Locale.CHINA, "%s元", mShareCar.getShootPrice());
                    CarShareInfo carShareInfo = new CarShareInfo();
                    carShareInfo.setCarModelName(mShareCar.getCarModelName());
                    carShareInfo.setImgUrl(mShareCar.getStandardImgVos().get(0).getImgUrl());
                    carShareInfo.setImgUrlList(imgUrlList);
                    carShareInfo.setPrice(mShareCar.getPrice() + "");
                    carShareInfo.setShootPrice(mShareCar.getShootPrice() + "");
                    carShareInfo.setMileTimeCity(detailInfo);
                    final MultipleShareForCtbDialog dialog = new MultipleShareForCtbDialog();
                    dialog.setShareInfo(mShareCar.getCarModelName(),
                            mShareCar.getCarDescribe(),
                            mShareCar.getStandardImgVos().get(0).getImgUrl(),
                            mShareCar.getBuyGoodsDetailShareUrl(), imgUrlList, wholesalePriceShare, detailInfo, carShareInfo, mShareCar.getStoreLevel()
                    );
                    dialog.show(getSupportFragmentManager(), "BidCarDetailActivity");
                }
                break;
            // A logged-in user toggles the favourite through collectCar; showCollectMsg flips the
            // star icon.
            case R.id.top_detail_iv_star:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                collectCar();
                break;
            case R.id.tvRatingDesc:
                if (TextUtils.isEmpty(ratingDescImg)) {
                    ToastUtil.longToast("暂无评级说明，敬请期待");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("imgUrl", ratingDescImg);
                skipWithExtra(ShowLongPictureActivity.class, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * Entry point of the price dialog. goodsBidInfo may be null; the dialog then hides its
     * previous-bid and mark-up rows.
     */
    @Override
    public void showUserGoodsBidInfo(GoodsBidInfo goodsBidInfo) {
        openConfirmDialog(goodsBidInfo);
    }


    /**
     * A user without real-name verification only gets a prompt leading to UserProveActivity.
     * Otherwise, with a detail loaded, it shows the bid dialog: the user's last bid, the top bid
     * and the mark-up rows when present, a live echo of the typed amount, and an OK button that
     * checks the input before submitting.
     */
    private void openConfirmDialog(GoodsBidInfo goodsBidInfo) {
        boolean prove = SpUtil.isProve();
        if (!prove) {
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("投标前请先实名认证");
            enterDialog.setPositiveLabel("去认证");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                skipTo(UserProveActivity.class);
            });
            enterDialog.show(getSupportFragmentManager(), "BidCarDetailActivity");
            return;
        }
        if (mShareCar != null) {
            CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_new);
            dialog.show();
            TextView carModelName = dialog.findViewById(R.id.carModelName);
            if (mShareCar != null) {
                carModelName.setText(mShareCar.getCarModelName());
            }
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView ok = dialog.findViewById(R.id.ok);
            EditText etPrice = dialog.findViewById(R.id.etPrice);
            EditText etRemark = dialog.findViewById(R.id.etRemark);
            TextView tvBeginBidPrice = dialog.findViewById(R.id.tvBeginBidPrice);
            TextView tvMaxPrice = dialog.findViewById(R.id.tvMaxPrice);
            LinearLayout linearMaxPrice = dialog.findViewById(R.id.linearMaxPrice);
            TextView tvMarkUp = dialog.findViewById(R.id.tvMarkUp);
            TextView tvMyBidPrice = dialog.findViewById(R.id.tvMyBidPrice);
            if (goodsBidInfo != null) {
                // Bid prices here are in units of ten thousand yuan with two decimals, e.g. 12.5
                // shows as 12.50. A value of 0 means no such bid and leaves the row untouched.
                if (goodsBidInfo.getUserTopBidPrice() != 0) {
                    tvBeginBidPrice.setVisibility(View.VISIBLE);
                    tvBeginBidPrice.setText(String.format(Locale.CHINA, "您的上次报价 %.2f万元", goodsBidInfo.getUserTopBidPrice()));
                }
                if (goodsBidInfo.getTopBidPrice() != 0) {
                    linearMaxPrice.setVisibility(View.VISIBLE);
                    tvMaxPrice.setText(String.format(Locale.CHINA, "%.2f万元", goodsBidInfo.getTopBidPrice()));
                }
                if (goodsBidInfo.getMarkUp() != null) {
                    tvMarkUp.setVisibility(View.VISIBLE);
                    tvMarkUp.setText(String.format(Locale.CHINA, "车辆加价幅度 %s元", goodsBidInfo.getMarkUp()));
                }
            } else {
                tvBeginBidPrice.setVisibility(View.GONE);
                linearMaxPrice.setVisibility(View.GONE);
                tvMarkUp.setVisibility(View.GONE);
            }
            etPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        tvMyBidPrice.setText("");
                    } else {
                        tvMyBidPrice.setText(String.format(Locale.CHINA, "%s元", etPrice.getText().toString().trim()));
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: not empty, at least 4 characters, minimum price, remark
                    // length. The first failure shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        ToastUtil.shortToast("请输入金额");
                        return;
                    }
                    Integer bidPrice = NumberUtil.formatPrice(etPrice.getText().toString().trim());
                    if (etPrice.getText().toString().trim().length() < 4) {
                        ToastUtil.shortToast("最少输入4位金额");
                        return;
                    }
                    // The bid must reach the highest (or own previous) bid plus the mark-up, otherwise the start price.
                    if (goodsBidInfo != null && goodsBidInfo.getTopBidPrice() != 0) {
                        // Example: a top bid of 12.5 (ten-thousand-yuan units) becomes 125000
                        // yuan, and a mark-up of 500 makes the minimum 125500. An entry of 125000
                        // is rejected, and the minimum is shown back in ten-thousand-yuan form.
                        // The int cast drops any fraction below one yuan.
                        Integer priceFinal = (int) (goodsBidInfo.getTopBidPrice() * 10000);
                        if (goodsBidInfo.getMarkUp() != null) {
                            priceFinal = priceFinal + goodsBidInfo.getMarkUp();
                        }
                        if (bidPrice < priceFinal) {
                            ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(priceFinal, 10000) + "万元");
                            return;
                        }
                    } else if (goodsBidInfo != null && goodsBidInfo.getUserTopBidPrice() != 0) {

                        // Used only when there is no top bid but the user has bid before: the same
                        // rule applied to the user's own last bid plus the mark-up.
                        Integer priceFinal = (int) (goodsBidInfo.getUserTopBidPrice() * 10000);
                        if (goodsBidInfo.getMarkUp() != null) {
                            priceFinal = priceFinal + goodsBidInfo.getMarkUp();
                        }
                        if (bidPrice < priceFinal) {
                            ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(priceFinal, 10000) + "万元");
                            return;
                        }
                    } else {
                        // First bid on the car: the typed amount, parsed as a double, must reach
                        // the start price in yuan. For example, a start of 50000 rejects 49999. A
                        // null or 0 start price skips the check.
                        if (mShareCar.getShootPrice() != null && mShareCar.getShootPrice() != 0) {
                            double inputPrice = Double.parseDouble(etPrice.getText().toString().trim());
                            double shootPrice = Double.parseDouble(String.valueOf(mShareCar.getShootPrice()));
                            if (inputPrice < shootPrice) {
                                ToastUtil.shortToast("投标价格不得低于" + shootPrice + "元");
                                return;
                            }
                        }
                    }


                    // The limit is 30 characters after trimming; the untrimmed remark is what gets
                    // sent.
                    if (etRemark.getText().toString().trim().length() > 30) {
                        ToastUtil.shortToast("最多输入30个字");
                        return;
                    }
                    // The defaults are written back into the fields, so later bids reuse them.
                    if (bidType == null || bidType == 0)
                        bidType = 1;
                    if (circleId == null)
                        circleId = 0;
                    // Submits with the goodsId from the launch extras and the parsed integer
                    // price, then hides the keyboard and closes the dialog.
                    mPresenter.saveGoodsBidInfo(goodsId, circleId, bidPrice, bidType, etRemark.getText().toString());
                    KeyboardUtils.hideKeyboard(etPrice);
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(etPrice);
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无车辆信息，无法投标");
        }
    }

    /**
     * Dialog offering to open a store. A user who already has a level-2 store goes to the merged
     * open-store route with onlyShowCeo set; everyone else goes to the same route without extras.
     */
    public void toOpenStore() {
        final CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_no_more);
        dialog.show();
        TextView no_tv = dialog.findViewById(R.id.btnCancel);
        TextView wxlittle = dialog.findViewById(R.id.btnWxlittle);
        wxlittle.setOnClickListener(v -> {
            dialog.dismiss();
            if (SpUtil.isHaveStore() && SpUtil.getSotreLevel() == 2) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("onlyShowCeo", true);
                ARouterUtil.goActivity("/store/openStoreMerge", bundle);
            } else {
                ARouterUtil.goActivity("/store/openStoreMerge");

            }
        });
        no_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }


    /**
     * Fills the whole page from one detail record. Visibility is decided in passes that can
     * override each other: store level and ownership first, then preview state, then izCanBid and
     * the hidenCountDownTxt flag, so the later checks win.
     */
    @Override
    public void loadShareData(BidCarDetail bidCarDetail) {
        if (bidCarDetail != null) {
            if (TextUtils.isEmpty(bidCarDetail.getPlatecity())) {
                llPlateCity.setVisibility(View.GONE);
            } else {
                tvPlateCity.setText(bidCarDetail.getPlatecity());

            }
            // A user who has bid at least once sees the re-bid label on both buttons.
            if (bidCarDetail.getUserBidCount() >= 1) {
                wantBtn.setText("再次投标");
                btnBid.setText("再次投标");
            }
            // Level-2 stores relabel the price as a start price with a reserve-price note. For the
            // user's own car in such a store, the main button becomes contact-owner when a phone
            // exists and is hidden otherwise, and the bottom bar goes away.
            if (bidCarDetail.getStoreLevel() != null && bidCarDetail.getStoreLevel() == 2) {
                tvPriceTitle.setText("起投价");
                tvPriceSubtitle.setText("(超过保留价可成交，未达保留价也可能成交）");
                if (bidCarDetail.getGoodsIsUser() != null && bidCarDetail.getGoodsIsUser() == 1) {
                    if (!TextUtils.isEmpty(bidCarDetail.getCarOwnerPhone())) {
                        wantBtn.setVisibility(View.VISIBLE);
                        wantBtn.setText("联系车主");
                    } else {
                        wantBtn.setVisibility(View.GONE);
                    }
                    bottom_layout.setVisibility(View.GONE);
                }
            } else {
                // Outside level-2 stores, the user's own car just hides both bid controls.
                if (bidCarDetail.getGoodsIsUser() != null && bidCarDetail.getGoodsIsUser() == 1) {
                    wantBtn.setVisibility(View.GONE);
                    bottom_layout.setVisibility(View.GONE);
                }
            }
            // Stored before the sections below, so the tap handlers see the same record the page
            // shows.
            mShareCar = bidCarDetail;

            // Copies bidDesc into mAdvertisements and restarts the rotation. Removing the pending
            // message first keeps repeated loads from running two rotation loops at once.
            if (bidCarDetail.getBidDesc() == null || bidCarDetail.getBidDesc().isEmpty()) {
                relativeTip.setVisibility(View.GONE);
            } else {
                mAdvertisements = new String[bidCarDetail.getBidDesc().size()];
                for (int i = 0; i < bidCarDetail.getBidDesc().size(); i++) {
                    mAdvertisements[i] = bidCarDetail.getBidDesc().get(i);
                }
                mHandler.removeMessages(HOME_AD_RESULT);
                mHandler.sendEmptyMessage(HOME_AD_RESULT);
            }


            carDetailTvTitle.setText(bidCarDetail.getCarModelName());

            // A timer left from an earlier load is cancelled, so only one timer updates the
            // countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // surplusTime is the remaining time in milliseconds, and the text updates once a
            // second. With more than an hour left (e.g. 7200 s) the text is blue; at 3600 s or
            // less it turns orange. On finish, or when no time remains, the countdown row hides
            // and the text reads expired.
            if (bidCarDetail.getSurplusTime() > 0) {
                countDownTimer = new CountDownTimer(bidCarDetail.getSurplusTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (millisUntilFinished / 1000 > 3600) {
                            tvCountdownNum.setTextColor(BidCarDetailActivity.this.getResources().getColor(R.color.share_blue));
                        } else {
                            tvCountdownNum.setTextColor(BidCarDetailActivity.this.getResources().getColor(R.color.text_color_ff7800));
                        }
                        tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        linearCountdown.setVisibility(View.GONE);
                        tvCountdownNum.setText("过期");
                    }
                }.start();
            } else {
                linearCountdown.setVisibility(View.GONE);
                tvCountdownNum.setText("过期");
            }
            tvSellEndtime.setText(bidCarDetail.getSellEndTime() + " 结束");
            // Keeps the first 16 characters of the start time; a shorter non-empty string would
            // throw StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(bidCarDetail.getInSellTime())) {
                tvInSelltime.setText(bidCarDetail.getInSellTime().substring(0, 16) + " 开始");
            }
            // goodsType 1, 5, 10 and 20 map to auction-duration labels; any other non-null value
            // leaves the label visible with its existing text.
            if (bidCarDetail.getGoodsType() == null)
                tvShowType.setVisibility(View.GONE);
            else {
                tvShowType.setVisibility(View.VISIBLE);
                if (bidCarDetail.getGoodsType() == 1)
                    tvShowType.setText("竞拍时间1天");
                else if (bidCarDetail.getGoodsType() == 5)
                    tvShowType.setText("竞拍时间3天");
                else if (bidCarDetail.getGoodsType() == 10)
                    tvShowType.setText("竞拍时间10天");
                else if (bidCarDetail.getGoodsType() == 20)
                    tvShowType.setText("竞拍时间3小时");
            }
            // inPreview null or 0 means the auction view: the countdown row is shown, the preview
            // row hidden, and the in-auction tip appears only for goodsStatus 101 or 201. Any
            // other value is preview mode, which also hides both bid controls.
            if (bidCarDetail.getInPreview() == null || bidCarDetail.getInPreview() == 0) {
                linerLayoutDown.setVisibility(View.VISIBLE);
                linerLayoutPreview.setVisibility(View.GONE);
                if (bidCarDetail.getGoodsStatus() != null && (bidCarDetail.getGoodsStatus() == 101 || bidCarDetail.getGoodsStatus() == 201)) {
                    tvPreviewTip.setVisibility(View.VISIBLE);
                    tvPreviewTip.setText("竞拍中");
                } else {
                    tvPreviewTip.setVisibility(View.GONE);
                }
            } else {
                linerLayoutDown.setVisibility(View.GONE);
                linerLayoutPreview.setVisibility(View.VISIBLE);
                tvPreviewTip.setVisibility(View.VISIBLE);
                tvPreviewTip.setText("预展中");
                bottom_layout.setVisibility(View.GONE);
                wantBtn.setVisibility(View.GONE);
            }


            // izCanBid equal to 1 hides the bid controls whatever the earlier checks decided.
            if (mShareCar.getIzCanBid() != null && mShareCar.getIzCanBid() == 1) {
                bottom_layout.setVisibility(View.GONE);
                wantBtn.setVisibility(View.GONE);
            }
            if (hidenCountDownTxt != null && hidenCountDownTxt == 2) {
                linerLayoutDown.setVisibility(View.GONE);
                linerLayoutPreview.setVisibility(View.GONE);
            }

            // No delivery fee (null or 0) hides its text; otherwise the fee is shown in yuan.
            if (bidCarDetail.getDeliveryFee() == null || bidCarDetail.getDeliveryFee() == 0)
                tvOutPrice.setVisibility(View.GONE);
            else
                tvOutPrice.setText("出库费:" + bidCarDetail.getDeliveryFee() + "元");


            basePriceTv.setText(bidCarDetail.getStoreName());
            orderNoTv.setText(bidCarDetail.getGoodsNo());
            // getPrice is in ten-thousand-yuan units, and 0 hides both price rows. For example,
            // 8.35 is multiplied by 10000 and truncated to int before it is shown in yuan.
            if (bidCarDetail.getPrice() == 0) {
                linearPrice.setVisibility(View.GONE);
                linearBaoliuiPrice.setVisibility(View.GONE);
            }
            tvBlPrice.setText(String.format(Locale.CHINA, "%s元", new Double(bidCarDetail.getPrice() * 10000).intValue()));
            tvPrice.setText(String.format(Locale.CHINA, "%s元", bidCarDetail.getShootPrice()));
            tvGuidePrice.setText(String.format(Locale.CHINA, "%.2f万元", bidCarDetail.getGuidePrice()));
            // The copy-VIN row appears only when a VIN exists.
            if (!TextUtils.isEmpty(bidCarDetail.getVin())) {
                insuranceLayout.setVisibility(View.VISIBLE);
            } else {
                insuranceLayout.setVisibility(View.GONE);
            }

            if (bidCarDetail.getDefectImgVos() == null || bidCarDetail.getDefectImgVos().isEmpty()) {
                damagePictureLayout.setVisibility(View.GONE);
            } else {
                damagePictureLayout.setVisibility(View.VISIBLE);
            }


            // One video uses the large single layout, with its thumbnail in videoIv. Two or more
            // use the three-slot row; with exactly two, the third slot becomes INVISIBLE so the
            // first two keep their places. Beyond three, only the first three thumbnails load.
            if (bidCarDetail.getBuyGoodsVideoVos() == null || bidCarDetail.getBuyGoodsVideoVos().isEmpty()
                    || bidCarDetail.getBuyGoodsVideoVos().size() <= 0) {
                linerVideo.setVisibility(View.GONE);
                carVideoLayout.setVisibility(View.GONE);
            } else {
                linerVideo.setVisibility(View.VISIBLE);
                int videoSize = bidCarDetail.getBuyGoodsVideoVos().size();
                if (videoSize == 1) {
                    carVideoLayout.setVisibility(View.VISIBLE);
                    linerVideo.setVisibility(View.GONE);
                    GlideUtil.loadImg(this, bidCarDetail.getBuyGoodsVideoVos().get(0).getThumbnailUrl(), videoIv);
                } else if (videoSize > 1) {
                    carVideoLayout.setVisibility(View.GONE);
                    linerVideo.setVisibility(View.VISIBLE);
                    if (videoSize == 2)
                        carVideoLayout3.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < videoSize; i++) {
                        if (i == 0) {
                            GlideUtil.loadImg(this, bidCarDetail.getBuyGoodsVideoVos().get(i).getThumbnailUrl(), videoIv1
                            );
                        }
                        if (i == 1) {
                            GlideUtil.loadImg(this, bidCarDetail.getBuyGoodsVideoVos().get(i).getThumbnailUrl(), videoIv2
                            );
                        }
                        if (i == 2) {
                            GlideUtil.loadImg(this, bidCarDetail.getBuyGoodsVideoVos().get(i).getThumbnailUrl(), videoIv3
                            );
                        }
                    }
                }
            }
            // An empty description hides both the text and its title.
            if (TextUtils.isEmpty(bidCarDetail.getCarDescribe())) {
                descriptionTv.setVisibility(View.GONE);
                descriptionTitleTv.setVisibility(View.GONE);
            } else {
                descriptionTv.setText(bidCarDetail.getCarDescribe());
            }
        }
        // The header title starts transparent and the scroll listener is attached here, so fading
        // begins only once data has loaded. A load also switches an existing retry view back to
        // content.
        topDetailTv.setAlpha(0);
        scrollView.setmListener(this);
        if (mStateView != null)
            mStateView.showContent();

    }

    @Override
    public void loadBanner(List<String> imageUrlList, List<String> pathList, List<String> images, List<Integer> imageKindList, ArrayList<String> titiles) {
        // Banner of images. Tapping a slide serialises the URL, path and kind lists to JSON with
        // Gson and opens PhotoShowActivity at the tapped position with a fixed title; any
        // exception on the way is printed and the tap is dropped.
        LogUtil.e("图片显示：" + JSON.toJSONString(titiles));

        carDetailBanner.setImages(images).setOnBannerListener(position -> {
            try {
                Gson gson = new Gson();
                String imageUrlStr = gson.toJson(imageUrlList);
                String pathStr = gson.toJson(pathList);
                String imageKindStr = gson.toJson(imageKindList);
                Bundle bundle = new Bundle();
                bundle.putString("urlJson", imageUrlStr);
                bundle.putString("carJson", pathStr);
                bundle.putString("imgKindJson", imageKindStr);
                bundle.putInt("position", position);
                bundle.putString("title", "车辆图片");
                skipWithExtra(PhotoShowActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setBannerStyle(5)
                .setBannerTitles(titiles)
                .setImageLoader(new GlideImageLoader())
                .start();

    }

    /**
     * Builds the fee explanation from lobbyTradePrices. Tiers 1, 2 and 3 each fill their own fee
     * and text line; a missing tier keeps fee 0 and an empty line.
     */
    public void servicePrice(View view) {
        Integer smallFee = 0, middleFee = 0, bigFee = 0;
        String smallStr = "", midStr = "", bigStr = "", feeStr = "";
        if (lobbyTradePrices != null) {
            for (LobbyTradePrice lobbyTradePrice : lobbyTradePrices) {
                if (lobbyTradePrice.getTradePriceLevel() == 1) {
                    smallFee = lobbyTradePrice.getTradeServeMoney();
                    smallStr = "成交价<10万元，服务费：" + lobbyTradePrice.getTradeServeMoney() + "元/辆\n";
                }
                if (lobbyTradePrice.getTradePriceLevel() == 2) {
                    middleFee = lobbyTradePrice.getTradeServeMoney();
                    midStr = "10万元<=成交价<20万元，服务费：" + lobbyTradePrice.getTradeServeMoney() + "元/辆\n";
                }
                if (lobbyTradePrice.getTradePriceLevel() == 3) {
                    bigFee = lobbyTradePrice.getTradeServeMoney();
                    bigStr = "成交价>=20万元，服务费：" + lobbyTradePrice.getTradeServeMoney() + "元/辆";
                }
            }
            // One line when all price levels share the same fee, otherwise one line per level.
            if (Objects.equals(smallFee, middleFee) && Objects.equals(smallFee, bigFee) && Objects.equals(middleFee, bigFee)) {
                // Example: 300/300/300 gives the single line with 300, while 300/500/800 gives
                // three lines. All zero, or no tiers at all, leaves feeStr empty, and showCustomer
                // turns that into a no-info toast. Objects.equals compares the boxed Integer fees
                // by value.
                if (smallFee != 0 || middleFee != 0 || bigFee != 0)
                    feeStr = "服务费：" + smallFee + "元/辆";
            } else {
                feeStr = smallStr + midStr + bigStr;
            }

        }
        showCustomer(feeStr);


    }


    /**
     * Non-empty text opens the fee dialog with a fixed title and a close button; empty text only
     * shows a toast.
     */
    public void showCustomer(String str) {
        if (!TextUtils.isEmpty(str)) {
            final CustomDialog dialog = new CustomDialog(BidCarDetailActivity.this, R.style.dialog, R.layout.dialog_custom_service_price);
            dialog.show();
            TextView tvDes = (TextView) dialog.findViewById(R.id.tvDes);
            TextView tvFeeDesc = (TextView) dialog.findViewById(R.id.tvFeeDesc);
            tvFeeDesc.setText("服务费说明");
            tvDes.setText(str);
            ImageView ok = (ImageView) dialog.findViewById(R.id.btnOk);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无服务费信息哦~");
        }


    }

    @Override
    public void showLobbyTradePrice(List<LobbyTradePrice> lobbyTradePrices) {
        // A null or empty list changes nothing: earlier tiers and the current visibility of the
        // fee entry stay as they are.
        if (lobbyTradePrices != null && !lobbyTradePrices.isEmpty()) {
            this.lobbyTradePrices.clear();
            this.lobbyTradePrices.addAll(lobbyTradePrices);

            tvServiePrice.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadDetailGrid(List<NamePair> gridList) {
        // Basic-info grid in three columns.
        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(this, gridList, R.layout.item_basic_info_layout);
        initHorizontalRv(carDetailRvBase, productDetailAdapter, 3);
    }

    /**
     * style is the span count of the GridLayoutManager. Each call adds one GridDiver decoration
     * and turns off nested scrolling inside the outer scroll view.
     */
    private void initHorizontalRv(RecyclerView rvHorizontalTag, BaseRecycleAdapter adapter, int style) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, style);
        rvHorizontalTag.setLayoutManager(layoutManager);
        rvHorizontalTag.addItemDecoration(new GridDiver(this));
        rvHorizontalTag.setNestedScrollingEnabled(false);
        rvHorizontalTag.setAdapter(adapter);
    }

    @Override
    public void loadCarConditions(List<NamePair> carConditionList) {
        // Car-condition grid, also in three columns, using its own item layout.
        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(this, carConditionList, R.layout.item_car_conditions_layout);
        initHorizontalRv(rvCarConditions, productDetailAdapter, 3);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showToastMsg(String msg) {
        // Error path: shows a toast and then a retry page. The StateView is injected only once,
        // and its retry button asks for the car detail again; a later loadShareData switches back
        // to content.
        ToastUtil.shortToast(msg);
        if (mStateView == null) {
            mStateView = StateView.inject(this, false);
            mStateView.setRetryResource(R.layout.view_no_net);
            mStateView
                    .showRetry()
                    .findViewById(R.id.bt_retry)
                    .setOnClickListener(v -> mPresenter.initCarDetail(goodsId));
        }
        mStateView.showRetry();

    }

    @Override
    public void showCollectMsg(String msg) {
        // Flips the local favourite state and the star icon: 1 becomes 2 with the white star, and
        // any other value becomes 1 with the yellow star.
        ToastUtil.shortToast(msg);
        if (mIsCollect == 1) {
            mIsCollect = 2;
            topDetailIvStar.setImageResource(R.drawable.top_star_white);
        } else {
            mIsCollect = 1;
            topDetailIvStar.setImageResource(R.drawable.top_star_yellow);
        }
    }

    @Override
    public void showSuccess(String msg) {
        // Shows the message and closes the screen.
        ToastUtil.shortToast(msg);
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showSaveBid(Integer goodsBidId) {
        // After a saved bid, opens the user's bid list at the new bid id. It then adds one to the
        // local bid count so the re-bid labels stay correct, and relabels both buttons.
        ToastUtil.shortToast("投标成功");
        Bundle bundle = new Bundle();
        bundle.putInt("goodsBidId", goodsBidId);
        bundle.putBoolean("fromCircle", false);
        skipWithExtra(MineBidActivity.class, bundle);
        if (mShareCar != null) {
            mShareCar.setUserBidCount(mShareCar.getUserBidCount() + 1);
            btnBid.setText("再次投标");
            wantBtn.setText("再次投标");
        }
    }

    @Override
    public void onColorChanged(int x, int y, int oldX, int oldY) {
        // Alpha grows with the scroll offset over the banner height minus the header height.
        // Example: banner 600 px, header 150 px and y 225 give 225 / 450 × 255 = 127; any y past
        // 450 is capped at 255. The header background and title fade in while the icon backgrounds
        // fade out by 255 − i.
        int i = (int) ((float) y / (carDetailBanner.getMeasuredHeight() - topLayout.getMeasuredHeight()) * 255);
        if (i > 255) {
            i = 255;
        }
        topLayout.getBackground().setAlpha(i);
        float f = (float) i / 255;
        topDetailTv.setAlpha(f);
        topDetailIvBack.getBackground().setAlpha(255 - i);
        topDetailIvShare.getBackground().setAlpha(255 - i);
        topDetailIvStar.getBackground().setAlpha(255 - i);
    }

    private void collectCar() {
        // Asks for the opposite of the stored state: 2 sends 1, and any other value, including 0,
        // sends 2, together with goodsId and the token.
        int iscollect = 0;
        if (mIsCollect == 2) {
            iscollect = 1;
        } else {
            iscollect = 2;
        }
        mPresenter.collectCar(goodsId, iscollect, SpUtil.getToken());
    }

    @Override
    public void onBackPressed() {
        // Lets the video player take the back press first (for example to leave full screen); the
        // activity handles it only when the player does not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override

    protected void onPause() {
        super.onPause();
        // Stops and releases every player instance when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop touching views after the activity is destroyed.
        if (countDownTimer == null)
            return;
        countDownTimer.cancel();
    }

    @Override
    public void showCarDetailCheck(BidCarDetailCheck bidCarDetailCheck) {
        // Turns the inspection record into three sections: a five-bar score chart, the rating
        // table and the two equipment grids. A null config id hides all of them; a null record
        // hides only the rating block.
        if (bidCarDetailCheck != null) {
            if (bidCarDetailCheck.getBuyGoodsConfigVo().getId() == null) {
                llpingfeng.setVisibility(View.GONE);
                tvCarConfigHaohua.setVisibility(View.GONE);
                recyclerViewCarPzHaohua.setVisibility(View.GONE);
                tvCarConfigImport.setVisibility(View.GONE);
                recyclerViewCarPzImport.setVisibility(View.GONE);
            } else {


                llpingfeng.setVisibility(View.VISIBLE);
                BuyGoodsConfigVo buyGoodsConfigVo = bidCarDetailCheck.getBuyGoodsConfigVo();

                Integer skeletonScore = bidCarDetailCheck.getBuyGoodsConfigVo().getSkeletonStore();
                Integer appearanceScore = bidCarDetailCheck.getBuyGoodsConfigVo().getAppearanceStore();
                Integer interiorScore = bidCarDetailCheck.getBuyGoodsConfigVo().getInteriorStore();
                Integer workingConditionScore = bidCarDetailCheck.getBuyGoodsConfigVo().getWorkingConditionStore();
                Integer electricScore = bidCarDetailCheck.getBuyGoodsConfigVo().getElectricStore();
                // Null scores become 0, so each category still gets a bar.
                skeletonScore = skeletonScore == null ? 0 : skeletonScore;
                appearanceScore = appearanceScore == null ? 0 : appearanceScore;
                interiorScore = interiorScore == null ? 0 : interiorScore;
                workingConditionScore = workingConditionScore == null ? 0 : workingConditionScore;
                electricScore = electricScore == null ? 0 : electricScore;

                // Each category is its own one-entry data set at x 1 to 5, matching the labelName
                // indices in initBarChart, so each bar gets its own colour and legend entry.
                List<BarEntry> barEntrySkeleton = new ArrayList<>();
                barEntrySkeleton.add(new BarEntry(1f, skeletonScore));
                List<BarEntry> barEntryAppearance = new ArrayList<>();
                barEntryAppearance.add(new BarEntry(2f, appearanceScore));
                List<BarEntry> barEntryInterior = new ArrayList<>();
                barEntryInterior.add(new BarEntry(3f, interiorScore));
                List<BarEntry> barEntryWorkingCondition = new ArrayList<>();
                barEntryWorkingCondition.add(new BarEntry(4f, workingConditionScore));
                List<BarEntry> barEntryElectric = new ArrayList<>();
                barEntryElectric.add(new BarEntry(5f, electricScore));

                BarDataSet skeletonDataSet = new BarDataSet(barEntrySkeleton, "骨架");
                skeletonDataSet.setColor(getResources().getColor(R.color.tag_red));
                skeletonDataSet.setDrawValues(false);
                BarDataSet appearanceDataSet = new BarDataSet(barEntryAppearance, "外观");
                appearanceDataSet.setColor(getResources().getColor(R.color.tag_green));
                appearanceDataSet.setDrawValues(false);
                BarDataSet interiorDataSet = new BarDataSet(barEntryInterior, "内饰");
                interiorDataSet.setColor(getResources().getColor(R.color.orange_color));
                interiorDataSet.setDrawValues(false);
                BarDataSet workingConditionDataSet = new BarDataSet(barEntryWorkingCondition, "工况");
                workingConditionDataSet.setColor(getResources().getColor(R.color.color_69));
                workingConditionDataSet.setDrawValues(false);
                BarDataSet electricDataSet = new BarDataSet(barEntryElectric, "电器");
                electricDataSet.setColor(getResources().getColor(R.color.endColor));
                electricDataSet.setDrawValues(false);

                List<IBarDataSet> barDataSets = new ArrayList<>();
                barDataSets.add(skeletonDataSet);
                barDataSets.add(appearanceDataSet);
                barDataSets.add(interiorDataSet);
                barDataSets.add(workingConditionDataSet);
                barDataSets.add(electricDataSet);

                BarData data = new BarData(barDataSets);
                // A bar width of 0.5 of one x unit leaves gaps between bars placed at whole-number
                // positions.
                float barWidth = 0.5f;
                data.setBarWidth(barWidth);
                data.setValueTextSize(10);
                barChart.setData(data);
                barChart.setScaleEnabled(false);
                barChart.setPinchZoom(false);
                barChart.setClickable(false);


                // Refilled in a fixed order: skeleton, appearance, interior, working condition,
                // electric. Each row takes score, rank and check count from its own config block.
                if (!ratingDesList.isEmpty()) {
                    ratingDesList.clear();
                }
                RatingDes rating = new RatingDes(bidCarDetailCheck.getBuyGoodsConfigVo().getSkeletonScoreConfig().getScore(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getSkeletonScoreConfig().getRank(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getSkeletonScoreConfig().getCheckNum(), "骨架");
                ratingDesList.add(rating);
                RatingDes ratingNew = new RatingDes(bidCarDetailCheck.getBuyGoodsConfigVo().getAppearanceConfig().getScore(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getAppearanceConfig().getRank(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getAppearanceConfig().getCheckNum(), "外观");
                ratingDesList.add(ratingNew);
                RatingDes ratingInterior = new RatingDes(bidCarDetailCheck.getBuyGoodsConfigVo().getInteriorConfig().getScore(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getInteriorConfig().getRank(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getInteriorConfig().getCheckNum(), "内饰");
                ratingDesList.add(ratingInterior);
                RatingDes ratingWorkingCondition = new RatingDes(bidCarDetailCheck.getBuyGoodsConfigVo().getWorkingConditionConfig().getScore(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getWorkingConditionConfig().getRank(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getWorkingConditionConfig().getCheckNum(), "工况");
                ratingDesList.add(ratingWorkingCondition);

                RatingDes ratingElectric = new RatingDes(bidCarDetailCheck.getBuyGoodsConfigVo().getElectricConfig().getScore(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getElectricConfig().getRank(),
                        bidCarDetailCheck.getBuyGoodsConfigVo().getElectricConfig().getCheckNum(), "电器");
                ratingDesList.add(ratingElectric);

                baseRecycleAdapter.notifyDataSetChanged();


                // Config values 0 and 1 mean "not equipped"; everything else is listed.
                carConfigImportList.clear();
                // Items with two variants take their first label for value 2 and the second for
                // any other accepted value; e.g. a skylight of 3 lists the panoramic option.
                carConfigHaohuaList.clear();
                if (buyGoodsConfigVo.getSkylight() != null) {
                    if (buyGoodsConfigVo.getSkylight() != 1 && buyGoodsConfigVo.getSkylight() != 0) {
                        carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getSkylight() == 2 ? "标准天窗" : "全景天窗"));
                    }

                }
                if (buyGoodsConfigVo.getLeatherSeat() != null) {
                    if (buyGoodsConfigVo.getLeatherSeat() != 1 && buyGoodsConfigVo.getLeatherSeat() != 0) {
                        carConfigImportList.add("真皮座椅");
                    }

                }
                if (buyGoodsConfigVo.getElectricSeat() != null) {
                    if (buyGoodsConfigVo.getElectricSeat() != 1 && buyGoodsConfigVo.getElectricSeat() != 0) {
                        carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getElectricSeat() == 2 ? "主驾驶座椅自动调节" : "前排双座椅电动调节"));
                    }

                }
                if (buyGoodsConfigVo.getHotSeat() != null) {
                    if (buyGoodsConfigVo.getHotSeat() != 1 && buyGoodsConfigVo.getHotSeat() != 0) {
                        carConfigImportList.add(String.format("%s", buyGoodsConfigVo.getHotSeat() == 2 ? "主副驾驶座椅加热" : "全车座椅加热"));
                    }

                }
                if (buyGoodsConfigVo.getMemerySeat() != null) {
                    if (buyGoodsConfigVo.getMemerySeat() != 1 && buyGoodsConfigVo.getMemerySeat() != 0) {
                        carConfigImportList.add("座椅调节记忆功能");
                    }

                }
                if (buyGoodsConfigVo.getWindSeat() != null) {
                    if (buyGoodsConfigVo.getWindSeat() != 1 && buyGoodsConfigVo.getWindSeat() != 0)
                        carConfigImportList.add("座椅通风");
                }
                if (buyGoodsConfigVo.getWheelMultifyBtn() != null) {
                    if (buyGoodsConfigVo.getWheelMultifyBtn() != 1 && buyGoodsConfigVo.getWheelMultifyBtn() != 0)
                        carConfigImportList.add("方向盘多功能按键");
                }
                if (buyGoodsConfigVo.getWheelElectric() != null) {
                    if (buyGoodsConfigVo.getWheelElectric() != 1 && buyGoodsConfigVo.getWheelElectric() != 0)
                        carConfigImportList.add("方向盘电动调节");
                }
                if (buyGoodsConfigVo.getRearviewMirrorElectric() != null) {
                    if (buyGoodsConfigVo.getRearviewMirrorElectric() != 1 && buyGoodsConfigVo.getRearviewMirrorElectric() != 0)
                        carConfigImportList.add("电动后视镜调节");
                }
                if (buyGoodsConfigVo.getRearviewMirrorFold() != null) {
                    if (buyGoodsConfigVo.getRearviewMirrorFold() != 1 && buyGoodsConfigVo.getRearviewMirrorFold() != 0)
                        carConfigImportList.add("后视镜电动折叠");
                }

                // The air conditioner adds a label only for values 2 and 3; other accepted values
                // add nothing.
                if (buyGoodsConfigVo.getAirConditioner() != null) {
                    if (buyGoodsConfigVo.getAirConditioner() != 1 && buyGoodsConfigVo.getAirConditioner() != 0) {
                        if (buyGoodsConfigVo.getAirConditioner() == 2) {
                            carConfigImportList.add("电动空调");
                        } else if (buyGoodsConfigVo.getAirConditioner() == 3) {
                            carConfigImportList.add("自动恒温空调");
                        }

                    }

                }
                if (buyGoodsConfigVo.getAirConditionerAfterWind() != null) {
                    if (buyGoodsConfigVo.getAirConditionerAfterWind() != 1 && buyGoodsConfigVo.getAirConditionerAfterWind() != 0)
                        carConfigImportList.add("空调后排出风口");
                }
                if (buyGoodsConfigVo.getBehindRearSun() != null) {
                    if (buyGoodsConfigVo.getBehindRearSun() != 1 && buyGoodsConfigVo.getBehindRearSun() != 0)
                        carConfigImportList.add(String.format("后遮阳帘:%s", (buyGoodsConfigVo.getBehindRearSun() == 2 ? "手动" : "自动")));
                }
                if (buyGoodsConfigVo.getPowerLiftgate() != null) {
                    if (buyGoodsConfigVo.getPowerLiftgate() != 1 && buyGoodsConfigVo.getPowerLiftgate() != 0)
                        carConfigImportList.add("电动尾门");
                }
                if (buyGoodsConfigVo.getElectricSuctionDoor() != null) {
                    if (buyGoodsConfigVo.getElectricSuctionDoor() != 1 && buyGoodsConfigVo.getElectricSuctionDoor() != 0)
                        carConfigImportList.add("电吸门");
                }
                if (buyGoodsConfigVo.getElectricSideDoor() != null) {
                    if (buyGoodsConfigVo.getElectricSideDoor() != 1 && buyGoodsConfigVo.getElectricSideDoor() != 0)
                        carConfigImportList.add("电动侧门");
                }
                if (buyGoodsConfigVo.getAutoCleanBigLight() != null) {
                    if (buyGoodsConfigVo.getAutoCleanBigLight() != 1 && buyGoodsConfigVo.getAutoCleanBigLight() != 0)
                        carConfigImportList.add("大灯自动清洗");
                }

                // Each adapter is notified right after its list is filled.
                mImportAdapter.notifyDataSetChanged();
                if (buyGoodsConfigVo.getOverallImageSystem() != null) {
                    if (buyGoodsConfigVo.getOverallImageSystem() != 1 && buyGoodsConfigVo.getOverallImageSystem() != 0)
                        carConfigHaohuaList.add("360全景影像系统");
                }
                if (buyGoodsConfigVo.getMemerySeat() != null) {
                    if (buyGoodsConfigVo.getMemerySeat() != 1 && buyGoodsConfigVo.getMemerySeat() != 0)
                        carConfigHaohuaList.add("按摩座椅");
                }
                if (buyGoodsConfigVo.getInnerAtmosphereLamp() != null) {
                    if (buyGoodsConfigVo.getInnerAtmosphereLamp() != 1 && buyGoodsConfigVo.getInnerAtmosphereLamp() != 0)
                        carConfigHaohuaList.add("车内气氛灯");
                }
                if (buyGoodsConfigVo.getSiteLifting() != null) {
                    if (buyGoodsConfigVo.getSiteLifting() != 1 && buyGoodsConfigVo.getSiteLifting() != 0)
                        carConfigHaohuaList.add("底盘升降");
                }
                if (buyGoodsConfigVo.getHeadupDisplay() != null) {
                    if (buyGoodsConfigVo.getHeadupDisplay() != 1 && buyGoodsConfigVo.getHeadupDisplay() != 0)
                        carConfigHaohuaList.add("抬头显示");
                }
                if (buyGoodsConfigVo.getIntegratedLcdPanel() != null) {
                    if (buyGoodsConfigVo.getIntegratedLcdPanel() != 1 && buyGoodsConfigVo.getIntegratedLcdPanel() != 0)
                        carConfigHaohuaList.add("一体化液晶仪表盘");
                }
                if (buyGoodsConfigVo.getCentralTouchLcd() != null) {
                    if (buyGoodsConfigVo.getCentralTouchLcd() != 1 && buyGoodsConfigVo.getCentralTouchLcd() != 0)
                        carConfigHaohuaList.add("中央触控液晶屏");
                }
                if (buyGoodsConfigVo.getTouchLcdKey() != null) {
                    if (buyGoodsConfigVo.getTouchLcdKey() != 1 && buyGoodsConfigVo.getTouchLcdKey() != 0)
                        carConfigHaohuaList.add("触控液晶屏钥匙");
                }
                if (buyGoodsConfigVo.getInsideTheCar() != null) {
                    if (buyGoodsConfigVo.getInsideTheCar() != 1 && buyGoodsConfigVo.getInsideTheCar() != 0)
                        carConfigHaohuaList.add("车内星空顶");
                }
                if (buyGoodsConfigVo.getEjectionStartingDevice() != null) {
                    if (buyGoodsConfigVo.getEjectionStartingDevice() != 1 && buyGoodsConfigVo.getEjectionStartingDevice() != 0)
                        carConfigHaohuaList.add("弹射起步装置");
                }

                mHaohuaAdapter.notifyDataSetChanged();

                // An empty list hides its section title and grid; this method does not show them
                // again.
                if (carConfigHaohuaList.isEmpty()) {
                    tvCarConfigHaohua.setVisibility(View.GONE);
                    recyclerViewCarPzHaohua.setVisibility(View.GONE);
                }
                if (carConfigImportList.isEmpty()) {
                    tvCarConfigImport.setVisibility(View.GONE);
                    recyclerViewCarPzImport.setVisibility(View.GONE);
                }

            }
        } else {
            llpingfeng.setVisibility(View.GONE);
        }
    }

    @Override
    public void showJiance(List<BuyCarDetailJiance> buyCarDetailJiances) {
        // Replaces the contents of jianceList in place. An empty input hides the report title and
        // list, and a null input would throw at isEmpty.
        if (!jianceList.isEmpty())
            jianceList.clear();
        if (buyCarDetailJiances.isEmpty()) {
            tvJianceBaogao.setVisibility(View.GONE);
            recyclerViewJiance.setVisibility(View.GONE);
        }
        jianceList.addAll(buyCarDetailJiances);
        buyCarDetailJianceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRatingDescImg(String ratingDescImg) {
        // Stored for the tvRatingDesc tap in onViewClicked.
        this.ratingDescImg = ratingDescImg;
    }

    private void initBarChart() {

        // Chart setup: no description, borders, shadow or full-bar highlight, and a one-second
        // animation on both axes; showCarDetailCheck turns off zoom once data is set.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);

        barChart.animateXY(1000, 1000);

        barChart.setMaxVisibleValueCount(100);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X starts at 0 with a step of 1, so labels fall on whole numbers. Index 0 of labelName is
        // empty, values 1 to 5 give the category names, and anything past the array gives an empty
        // label.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6);

        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);

        xAxis.setEnabled(true);
        final String[] labelName = new String[]{"", "骨架", "外观", "内饰", "工况", "电器"};
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                int xLabel = (int) value;
                if (xLabel < labelName.length) {
                    return labelName[xLabel];
                } else {
                    return "";
                }
            }
        });

        // Both Y axes start at 0 so bars grow from the baseline; the right axis is then disabled,
        // leaving only the left scale.
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawAxisLine(false);

        rightAxis.setEnabled(false);
    }

    private void offerPrice(int bidPrice, int guidePrice) {
    }


    // Rotates the bid notices in the text switcher every 3 seconds.
    private class MyHandler extends Handler {
        /**
         * Holds the activity weakly so a pending message does not keep a destroyed activity alive;
         * once the reference is cleared, a message does nothing and the loop stops.
         */
        private WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null && msg.what == HOME_AD_RESULT) {
                // Example with three notices: counts 0, 1, 2, 3 show indices 0, 1, 2, 0. Each
                // handled message schedules the next, so the loop runs until the pending message
                // is removed.
                mNoticeTv.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length]);
                mSwitcherCount++;
                mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000L);
            }
        }
    }


}
