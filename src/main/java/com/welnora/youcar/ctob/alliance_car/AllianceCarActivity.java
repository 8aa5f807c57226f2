/*
 * Shows the car listing of one alliance circle, lets the user filter, sort, search and page
 * through it, and lets a logged-in, verified user bid on a listed car. The activity is the view
 * for AllianceCarPresenter: init builds the filter popups, the state view and the refresh layout,
 * then requests brands, provinces and the first page, and the presenter answers through
 * loadOrderList, refreshOrderList, loadMoreOrderList, fail and the show methods. One
 * FilterConditions object is shared by every filter callback, the refresh listeners and the
 * presenter calls, so each selection edits it in place and then triggers autoRefresh to reload
 * with the new values. Bidding takes two steps: the bid button stores the car and requests its bid
 * info, then showUserGoodsBidInfo opens a dialog that checks the price before saving. Two handlers
 * rotate the circle notices and the system notices every three seconds.
 */
package com.welnora.youcar.ctob.alliance_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.AllianceCarAdapter;
import com.welnora.youcar.adapter.FilterTagAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.welnora.youcar.ctob.alliance_car.view.DropDownMenuAlliancePupups;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.dialog.MultipleMaintenShareDialog;
import com.welnora.youcar.util.AnimationUtil;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.NumberUtil;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CircleCar;
import com.peldetec.moudlelib.bean.btob.CircleCarDetail;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GPSUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.zhy.view.flowlayout.TagView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements both the presenter's view contract and the drop-down popup listener, so filter
 * choices made in DropDownMenuAlliancePupups arrive here as select callbacks that write into
 * conditions.
 */
public class AllianceCarActivity extends BaseActivity<AllianceCarPresenter, AllianceCarContract.IView> implements AllianceCarContract.IView, DropDownMenuAlliancePupups.OnCtbDropDownMenuListener {

    /**
     * Request code for ProvinceListActivity; onActivityResult passes every result to the popups
     * first and handles only this code itself.
     */
    private static final int PROVINCE_FILTER_REQUEST = 50;
    private static final String TAG = "AllianceCarActivity";

    /**
     * Set to false when the delete button hides the goods image layout; because it is static, the
     * cleared value lasts for the rest of the process, across new instances of this activity.
     */
    private static boolean showSysGoodsImg = true;   //是否显示系统广告

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleBackIv)
    ImageView titleBackIv;
    @BindView(R.id.flowLayout)
    MaxLineTagFlowLayout flowLayout;
    @BindView(R.id.linearNotify)
    LinearLayout linearNotify;
    @BindView(R.id.dropDown_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.goods_iv)
    ImageView goodsIv;
    @BindView(R.id.goodsImgLayout)
    ConstraintLayout goodsImgLayout;
    @BindView(R.id.linearNoticeMsg)
    TextSwitcher mNoticeTv;

    @BindView(R.id.tvNotice4s)
    TextSwitcher tvNotice4s;

    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvCarCount)
    TextView tvCarCount;   //车辆数量
    @BindView(R.id.tvCityView)
    TextView tvCityView;
    @BindView(R.id.tvQrcode)
    TextView tvQrcode;
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    @BindView(R.id.num_tv)
    TextView numTv;
    /**
     * numTv and tvnum always get the same visibility and text in this class: the number of
     * selected cities, shown only while a city selection applies.
     */
    @BindView(R.id.tvnum)
    TextView tvnum;

    /**
     * Area last chosen in ProvinceListActivity; it is handed back to the picker as extras so it
     * reopens on the current choice, and setTopArea() reads it for the title text.
     */
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;
    /**
     * The single query object that every filter callback changes and every presenter list call
     * sends; it starts with the circle id from the intent and no prefecture.
     */
    private FilterConditions conditions;
    private DropDownMenuAlliancePupups dropDownMenuPupups;

    private StateView mStateView;
    private AMapLocationClient mapLocationClient;
    private FilterTagAdapter tagAdapter;
    /**
     * Backing list of the tag flow layout; FilterTagAdapter is built over this same object, so it
     * is only cleared, filled or trimmed in place and never reassigned, each time followed by
     * notifyDataChanged.
     */
    private List<FilterTagTextView.FilterParams> filterArray;
    /**
     * Backing list of AllianceCarAdapter, likewise changed only in place so the adapter sees each
     * change after notifyDataSetChanged.
     */
    private List<CircleCarDetail> mList;
    /**
     * Set by selectMoreFilter; the next pull-to-refresh sends isNeedCarsCount 1 and clears it, so
     * only that one refresh asks for the car count.
     */
    private boolean filterMore = false;
    private final int HOME_AD_RESULT = 1;  //公告轮播消息
    private final int HOME_4sAD_RESULT = 2;  //通知轮播消息
    /**
     * Running indices of the two notice switchers; they only grow and are taken modulo the array
     * length when read, so the index stays within a non-empty array.
     */
    private int mSwitcherCount = 0;
    private int mSwitcher4sCount = 0;
    private AnimationUtil animationUtil;
    private MyHandler mHandler;
    private My4sHandler m4sHandler;
    /**
     * Notice texts rotated by MyHandler, filled by showCircleCar.
     */
    private String[] mAdvertisements = null;
    /**
     * System notice texts rotated by My4sHandler, filled by showNoticeAd.
     */
    private String[] m4sAdvertisements = null;
    private AllianceCarAdapter recommendAdapter;
    private List<String> circleNoticeList = new ArrayList<>();
    private String circleName;
    /**
     * Boxed so that a missing intent extra stays null; code that needs an int substitutes 0, and
     * the bid button writes 0 into this field itself.
     */
    private Integer circleId;
    /**
     * Last circle passed to showCircleCar; the share button reads its name and URLs.
     */
    CircleCar carCircle;
    private String circleNotices;
    /**
     * Passed as 0 both to the popups and to the brand filter request.
     */
    private int prefectureId = 0;
    /**
     * Car whose bid button was pressed, kept here because the bid dialog only opens later, when
     * the presenter answers through showUserGoodsBidInfo.
     */
    private CircleCarDetail bidCircleCarDetail;

    /**
     * The factory supplies the presenter that answers through this view's contract methods.
     */
    @Override
    protected AllianceCarPresenter createPresenter() {
        return MVPFactory.createPresenter(AllianceCarPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_displace_car_list;
    }

    /**
     * Order matters: conditions must exist before the popups receive it and before the first
     * loadOrderList request, and the refresh listeners from setRefresh read it whenever they fire.
     */
    @Override
    protected void init() {
        super.init();
        // Puts the share icon to the left of the share text.
        tvQrcode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.top_share_white, 0, 0, 0);
        // 公告切换视图
        mNoticeTv.setFactory(() -> {
            // The switcher asks this factory for its child views; each is a single-line red 12sp
            // text that ends in an ellipsis when too long.
            TextView t = new TextView(AllianceCarActivity.this);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t.setTextColor(getResources().getColor(R.color.red));
            t.setMinLines(1);
            t.setMaxLines(1);
            t.setGravity(Gravity.CENTER_VERTICAL);
            t.setEllipsize(TextUtils.TruncateAt.END);
            return t;
        });
        mNoticeTv.setInAnimation(this, R.anim.enter_bottom);
        mNoticeTv.setOutAnimation(this, R.anim.leave_top);
        // Created before any notice can arrive, since showCircleCar posts to it.
        mHandler = new MyHandler(this);

        // circleId stays null when the intent has no extras or no such key; the containsKey check
        // matters because getInt would return 0 for a missing key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("circleId")) {
                circleId = bundle.getInt("circleId");
            }
        }

        titleBackTvRight.setText(R.string.nationwide_txt);
        tvCityView.setText(R.string.nationwide_txt);
        // A null prefecture id and the intent's circle id form the starting query; every other
        // field keeps the FilterConditions defaults.
        conditions = new FilterConditions();
        conditions.setPrefectureId(null);
        conditions.setCircleId(circleId);

        animationUtil = new AnimationUtil();
        // Limits the filter tag area to two lines of tags.
        flowLayout.setMaxLine(2);

        filterArray = new ArrayList<>();
        mList = new ArrayList<>();
        setRefresh();

        // The popups hold this same conditions object and report choices back through the listener
        // set below; the manufacturer option is hidden.
        dropDownMenuPupups = new DropDownMenuAlliancePupups(this, null, mDropDownMenu, prefectureId);
        dropDownMenuPupups.setOnDropDownMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);
        dropDownMenuPupups.updateiShowManufacturer(false);

        // The brand answer arrives in loadCarBrands and the province answer in loadProvince.
        mPresenter.initCarBandsFilter(prefectureId);
        mPresenter.initProvinceFilter();

        // StateView wraps the refresh layout. Calling showRetry and showEmpty once here inflates
        // both layouts so their buttons can be wired, and showLoading then covers them until the
        // first page arrives.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        mStateView.setLoadingResource(R.layout.view_loading);
        View noNetView = mStateView.showRetry();
        View noDataView = mStateView.showEmpty();
        // Retry requests the first page again, while the empty view's button runs a refresh with
        // the same conditions.
        noNetView.findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadOrderList(conditions));
        noDataView.findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.refreshOrderList(conditions));
        mStateView.showLoading();
        // The answer comes back in loadOrderList, which builds the adapter on its first call.
        mPresenter.loadOrderList(conditions);

        // Second switcher for system notices: white 14sp text, left-aligned, up to two lines.
        tvNotice4s.setFactory(() -> {
            TextView t = new TextView(AllianceCarActivity.this);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            t.setTextColor(getResources().getColor(R.color.white));
            t.setMaxLines(2);
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            t.setEllipsize(TextUtils.TruncateAt.END);
            return t;
        });
        tvNotice4s.setInAnimation(this, R.anim.enter_bottom);

        tvNotice4s.setOutAnimation(this, R.anim.leave_top);

        m4sHandler = new My4sHandler(this);
    }

    /**
     * Opens the share dialog with the circle name as both title and text plus its template and
     * share URLs, all read from carCircle as filled by showCircleCar.
     */
    @OnClick({R.id.tvQrcode})
    public void onClickBtn(View v) {
        if (v.getId() == R.id.tvQrcode) {
            MultipleMaintenShareDialog multipleShareDialog = new MultipleMaintenShareDialog();
            multipleShareDialog.setShareInfo(carCircle.getCircleName(), carCircle.getCircleName(), carCircle.getTemplateUrl(), carCircle.getShareUrl());
            multipleShareDialog.show(getSupportFragmentManager(), TAG);
        }

    }

    /**
     * Copies the notice list into mAdvertisements and starts the rotation; with no notices the
     * notice bar is hidden. A null circle changes nothing, so the title and carCircle keep their
     * earlier values.
     */
    @Override
    public void showCircleCar(CircleCar circleCar) {
        if (circleCar != null) {
            if (circleCar.getNotice() != null && circleCar.getNotice().size() > 0) {
                mAdvertisements = new String[circleCar.getNotice().size()];
                for (int i = 0; i < circleCar.getNotice().size(); i++) {
                    mAdvertisements[i] = circleCar.getNotice().get(i);
                }
                // MyHandler reschedules itself every 3000 ms after this first message.
                mHandler.sendEmptyMessage(HOME_AD_RESULT);
            } else {
                linearNotify.setVisibility(View.GONE);
            }
            titleTv.setText(circleCar.getCircleName());
            carCircle = circleCar;
            LogUtil.e("carCircle:" + JSON.toJSONString(carCircle));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests the commission text only when a circle id came with the intent; the answer arrives
     * in showCircleChargedes.
     */
    @OnClick({R.id.tvServiePrice})
    public void onClickService(View v) {
        if (v.getId() == R.id.tvServiePrice) {
            if (circleId != null) {
                mPresenter.getCircleChargesdes(circleId);
            }
        }
    }

    @Override
    public void showCircleChargedes(CircleChargesdes circleChargesdes) {
        // A null answer does nothing; otherwise the text goes to showCustomer, which handles an
        // empty text.
        if (circleChargesdes != null) {
            showCustomer(circleChargesdes.getChargesDes());
        }
    }

    /**
     * Shows the text in a dialog that its OK image closes; a null or empty text shows a toast
     * instead.
     */
    public void showCustomer(String context) {
        if (!TextUtils.isEmpty(context)) {
            CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_service_price);
            customDialog.show();
            TextView tvDes = customDialog.findViewById(R.id.tvDes);
            tvDes.setText(context);
            ImageView btnOk = customDialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无本厅佣金信息哦~");
        }

    }

    /**
     * The content is disabled while a refresh or load runs, so the list cannot be scrolled or
     * tapped while its data is being replaced.
     */
    private void setRefresh() {
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Example: after selectMoreFilter sets filterMore, this refresh sends 1 and clears the
            // flag, so the pull after it sends 0.
            conditions.setIsNeedCarsCount(filterMore ? 1: 0);
            if (filterMore) {
                filterMore = false;
            }
            mPresenter.refreshOrderList(conditions);
        });
        // Load-more sends the same conditions, so the next page uses the current filters.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreOrderList(conditions));
    }

    /**
     * Handles back, area selection, hiding the goods image, and taps on the goods image.
     */
    @OnClick({R.id.title_back_iv, R.id.title_back_tv_right, R.id.tvCityView, R.id.goods_iv, R.id.delete_ib})
    public void onClickTop(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tvCityView:
            case R.id.title_back_tv_right:
                // The title-bar area text and the city text both open the province picker, seeded
                // with the current area; its answer comes back in onActivityResult under
                // PROVINCE_FILTER_REQUEST.
                Intent intent = new Intent(this, ProvinceListActivity.class);
                if (filterProvince != null) {
                    intent.putExtra("province", filterProvince);
                }
                if (filterCityInfo != null) {
                    intent.putExtra("cityInfo", filterCityInfo);
                }
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
            case R.id.delete_ib:
                showSysGoodsImg = false;
                goodsImgLayout.setVisibility(View.GONE);
                break;
            case R.id.goods_iv:
                // A user without a token goes to login and a user without a store goes to store
                // opening; otherwise the tap does nothing further.
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                if (!SpUtil.isHaveStore()) {
                    ARouterUtil.goActivity("/store/openStoreMerge");
                    return;
                }
                break;
        }
    }

    /**
     * 加载品牌列表
     *
     * @param list
     */
    @Override
    public void loadCarBrands(List<BrandsBean> list) {
        // Forwards the brand list to the popups' brand panel.
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.updateCarBrands(list);
        }
    }

    /**
     * Ends a running pull-to-refresh and shows the retry view, whose button requests the first
     * page again.
     */
    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void loadOrderList(List<CircleCarDetail> list) {
        // A non-empty page replaces the whole of mList.
        if (list != null && !list.isEmpty()) {
            if (!mList.isEmpty()) {
                mList.clear();
            }
            mList.addAll(list);
        } else {
            // On the first empty result ever (stored flag still false) the flag is saved, the area
            // goes back to nationwide in the views, in conditions and in storage, and the list is
            // requested once more. Since the flag is now true, a second empty answer does not
            // repeat this, so the retry cannot loop.
            if (!SpUtil.getCtoBFirstTipChangeCity()) {
                SpUtil.saveCtoBFirstTipChangeCity(true);
                titleBackTvRight.setText(R.string.nationwide_txt);
                tvCityView.setText(R.string.nationwide_txt);
                numTv.setVisibility(View.GONE);
                tvnum.setVisibility(View.GONE);
                conditions.setCityNames(null);
                conditions.setProvinceName(null);
                SpUtil.saveProvinceAndCityName(null, null);
                setTopArea(null, null);

                mPresenter.loadOrderList(conditions);
            }
        }
        // The adapter and its listeners are built on the first call only; later calls just notify
        // it, and refreshOrderList and loadMoreOrderList rely on the adapter made here.
        if (recommendAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            // The adapter is given mList itself, which is why mList is only cleared and refilled,
            // never replaced.
            recommendAdapter = new AllianceCarAdapter(this, mList, R.layout.item_buy_car);
            // Turns on countdown timers for the items; onDestroy cancels them.
            recommendAdapter.showDownTimer(true);
            recyclerView.setAdapter(recommendAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recommendAdapter.setOnItemClickListener(listListener);
            recommendAdapter.setOnItemClickBtnListener(new AllianceCarAdapter.OnBidBtnClickListener() {
                @Override
                public void onBidBtnClick(View v, int position) {
                    // The bid checks run in order, logged in, then real-name verified, then the
                    // user's bid count on this car, and each failed check ends the flow.
                    if (TextUtils.isEmpty(SpUtil.getToken())) {
                        ARouterUtil.goActivity("/login/newLogin");
                        return;
                    }
                    CircleCarDetail info = recommendAdapter.getItem(position);
                    // Writing 0 into the field means the later presenter calls get a non-null id.
                    if (circleId == null) {
                        circleId = 0;
                    }
                    if (!SpUtil.isProve()) {   //实名认证
                        EnterDialog dialog = new EnterDialog();
                        dialog.setTitle("提示");
                        dialog.setMsg("投标前请先实名认证");
                        dialog.setPositiveLabel("去认证");
                        dialog.setNegativeLabel("取消");
                        dialog.setPositiveListener((dialog1, which) -> {
                            dialog1.dismiss();
                            skipTo(UserProveActivity.class);
                        });
                        dialog.show(getSupportFragmentManager(), TAG);
                        return;
                    }
                    // A null count or 1 stores the car and requests its bid info; 2 shows the
                    // used-up toast; any other count does nothing.
                    if (info.getUserBidCount() == null) {
                        bidCircleCarDetail = info;
                        mPresenter.getUserGoodsBidInfo(info.getGoodsId(), circleId);
                    } else {
                        if (info.getUserBidCount() == 1) {
                            bidCircleCarDetail = info;
                            mPresenter.getUserGoodsBidInfo(info.getGoodsId(), circleId);
                        } else if (info.getUserBidCount() == 2) {
                            ToastUtil.shortToast("您的两次投票次数已经用完");
                        }
                    }
                }
            });
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        // Shows the empty view whenever the list ended up empty, for example after an empty first
        // page, otherwise the list.
        if (mStateView != null) {
            if (mList.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        }
    }

    private void initLocation() {    //定位
        if (SpUtil.getCtoBFirstTipChangeCity()) {    //已提示过切换城市，使用保存的地区
            filterProvince = new ProvinceGroup();
            filterCityInfo = new ArrayList<>();
            conditions.setProvinceName(SpUtil.getProvinceName() != null ? SpUtil.getProvinceName() : null);
            conditions.setCityNames(SpUtil.getCityName() != null ? SpUtil.getCityName() : null);
            filterProvince.setProvinceName(SpUtil.getProvinceName() != null ? SpUtil.getProvinceName() : null);
            if (!TextUtils.isEmpty(SpUtil.getCityName())) {
                String[] strings = SpUtil.getCityName().split(",");
                for (String s : strings) {
                    if (!TextUtils.isEmpty(s)) {
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.setCityName(s);
                        filterCityInfo.add(cityInfo);
                    }
                }
            }

            mPresenter.loadOrderList(conditions);
            setTopArea();
        } else {
            mapLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
            mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mapLocationClientOption.setNeedAddress(true);
            mapLocationClientOption.setOnceLocation(true);
            mapLocationClient.setLocationOption(mapLocationClientOption);
            mapLocationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String provinceName = aMapLocation.getProvince().trim();
                        String cityName = aMapLocation.getCity().trim();
                        titleBackTvRight.setText(cityName);
                        tvCityView.setText(cityName);
                        conditions.setProvinceName(provinceName != null ? provinceName : null);
                        conditions.setCityNames(cityName != null ? cityName : null);
                        SpUtil.saveProvinceAndCityName(provinceName, cityName);
                        mPresenter.loadOrderList(conditions);
                    } else {
                        LogUtil.d("定位失败");
                        GPSUtil.showGPSDialog(this);
                        mPresenter.loadOrderList(conditions);
                    }
                }
            });
            mapLocationClient.startLocation();
        }
    }

    /**
     * Stops the adapter's countdown timers and releases the location client if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recommendAdapter != null) {
            recommendAdapter.cancelAllTimers();
        }
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }

    /**
     * Stops any running location request once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }
    }

    private void openConfirmDialog(BidCarDetailItem.BuyGoodsBean buyGoodsBean) {
        CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid);
        customDialog.show();
        TextView cancelTv = customDialog.findViewById(R.id.cancel);
        TextView okTv = customDialog.findViewById(R.id.ok);
        EditText etPrice = customDialog.findViewById(R.id.etPrice);
        EditText etRemark = customDialog.findViewById(R.id.etRemark);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入金额");
                } else {
                    KeyboardUtils.hideKeyboard(etPrice);
                    customDialog.dismiss();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                customDialog.dismiss();
            }
        });
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshOrderList(List<CircleCarDetail> list) {
        // Unlike loadOrderList, an empty answer here also empties the list, so a refresh with no
        // matches shows the empty view. It relies on recommendAdapter already existing from
        // loadOrderList.
        if (mList != null) {
            mList.clear();
        }
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        recommendAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreOrderList(List<CircleCarDetail> list) {
        // Appends a non-empty page; an empty or null page leaves the list as it is but still ends
        // the load-more animation.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 数据加载失败
     */
    @Override
    public void loadFail(String msg) {
        // Shows the presenter's message as a long toast; the list and the state view stay as they
        // are.
        ToastUtil.longToast(msg);
    }

    /**
     * 显示系统通知列表
     */
    @Override
    public void showNoticeAd(List<String> advs) {
        // A null list does nothing; otherwise the texts are copied and My4sHandler starts rotating
        // them in tvNotice4s.
        if (advs != null) {
            m4sAdvertisements = new String[advs.size()];
            for (int i = 0; i < advs.size(); i++) {
                m4sAdvertisements[i] = advs.get(i);
            }
            m4sHandler.sendEmptyMessage(HOME_4sAD_RESULT);
        }
    }

    @Override
    public void loadProvince(List<ProvinceGroup> list) {

    }

    @Override
    public void loadTipTotalCount(String tipTotal) {

    }

    /**
     * 移除对应类型的所有筛选条件
     *
     * @param tagType
     */
    private void removeTags(int tagType) {
        // Removes every tag of the given type. A non-empty filterArray means updateFilterTags has
        // already made tagAdapter, so the early return also covers the time before the adapter
        // exists.
        if (filterArray.isEmpty()) {
            return;
        }
        // The loop walks filterArray while removing from a copy, because removing from the list
        // being walked would throw ConcurrentModificationException; the copy then refills
        // filterArray in place so the adapter keeps its list.
        List<FilterTagTextView.FilterParams> list = new ArrayList<>(filterArray);
        for (FilterTagTextView.FilterParams f : filterArray) {
            if (f.getTagType() == tagType) {
                list.remove(f);
            }
        }
        filterArray.clear();
        if (!list.isEmpty()) {
            filterArray.addAll(list);
        }
        tagAdapter.notifyDataChanged();
        if (filterArray.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 清除标签对应的筛选条件
     */
    private void clearFilterCondition(FilterTagTextView.FilterParams filterParams) {
        if (filterParams != null) {
            switch (filterParams.getTagType()) {
                case 1:  //品牌
                    conditions.setBrandId(null);
                    break;
                case 2:  //车系
                    conditions.setSeriesIds(null);
                    break;
                case 3:
                case 4:  //上牌时间
                    conditions.setMinCarYear(null);
                    conditions.setMaxCarYear(null);
                    break;
                case 5:   //售价
                case 6:
                    conditions.setMinPrice(null);
                    conditions.setMaxPrice(null);
                    break;
                case 7:  //里程
                case 8:
                    conditions.setMinMileage(null);
                    conditions.setMaxMileage(null);
                    // 继续清除外观成色
                case 9:  //外观成色
                    conditions.setAppearance(null);
                    break;
                case 10:  //内饰成色
                    conditions.setInterior(null);
                    break;
                case 11: //工况成色
                    conditions.setWorkCondition(null);
                    break;
                case 12:  //排放标准
                    conditions.setDischargeLevels(null);
                    break;
                case 14: //地区
                    conditions.setProvinceName(null);
                    break;
                case 15: //城市
                    conditions.setCityNames(null);
                    break;
            }
        }
    }

    /**
     * 更新筛选条件标签
     */
    private void updateFilterTags(List<FilterTagTextView.FilterParams> list) {
        // Adds the tags of one popup selection and replaces older tags of the same kind, judged by
        // the first element's tag type. Example: with a brand tag and a price tag shown and a new
        // price tag passed in, the old price tag goes and the new one is appended. A null or empty
        // list only hides the tag area and leaves filterArray as it was.
        if (list == null || list.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            if (tagAdapter == null) {
                // Built once over filterArray, together with the click listener below.
                tagAdapter = new FilterTagAdapter(this, filterArray);
                flowLayout.setAdapter(tagAdapter);
                // 移除筛选条件
                flowLayout.setOnTagClickListener((view, position, parent) -> {
                    // A tapped tag is removed from filterArray and from the popups' own state,
                    // then the list refreshes; returning true marks the click as handled.
                    if (view instanceof TagView) {
                        TagView tl = (TagView) view;
                        if (tl.getTagView() instanceof FilterTagTextView) {
                            FilterTagTextView ftt = (FilterTagTextView) tl.getTagView();
                            filterArray.remove(ftt.getParams());
                            tagAdapter.notifyDataChanged();
                            if (dropDownMenuPupups != null) {
                                dropDownMenuPupups.removeFilter(ftt.getParams());
                            }

                            if (filterArray.size() == 0) {
                                filterLayout.setVisibility(View.GONE);
                            }
                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh();
                            }
                        }
                    }
                    return true;
                });
            }
            // The flag check only spares the removal loop, which walks a copy so filterArray can
            // be changed during it.
            boolean flag = false;
            for (FilterTagTextView.FilterParams f : filterArray) {
                if (f.getTagType() == list.get(0).getTagType()) {
                    flag = true;
                    break;
                }
            }
            List<FilterTagTextView.FilterParams> items = new ArrayList<>(filterArray);
            if (flag) {
                for (FilterTagTextView.FilterParams f : items) {
                    if (f.getTagType() == list.get(0).getTagType()) {
                        filterArray.remove(f);
                    }
                }
            }
            filterArray.addAll(list);
            tagAdapter.notifyDataChanged();
        }
    }

    @OnClick({R.id.btn_reset})
    public void onViewClicked(View v) {
        // The area text is reset from filterProvince and filterCityInfo, which the reset leaves in
        // place; then all tags go, conditions is reset, the list refreshes and the popups drop
        // their selections.
        if (v.getId() == R.id.btn_reset) {  //重置
            setTopArea();
            filterArray.clear();
            tagAdapter.notifyDataChanged();
            filterLayout.setVisibility(View.GONE);
            conditions.reset();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            if (dropDownMenuPupups != null) {
                dropDownMenuPupups.clearAllFilters();
            }
        }
    }

    /**
     * 搜索关键字
     *
     * @param keyword 关键字
     */
    @Override
    public void searchKeyWord(String keyword) {
        // Each select callback below follows the same pattern: write into conditions, then
        // autoRefresh, whose listener sends the updated conditions to refreshOrderList.
        conditions.setKeyword(keyword);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 选择排序类型
     *
     * @param type
     */
    @Override
    public void selectOrderType(String type) {
        // An empty type falls back to sort type 1; any other text must be numeric and is parsed,
        // so "3" gives 3.
        Log.e(TAG, "selectCarYearCtb4: ");
        if (TextUtils.isEmpty(type)) {
            conditions.setSortType(1);
        } else {
            conditions.setSortType(Integer.parseInt(type));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 选择整个品牌
     *
     * @param bb
     */
    @Override
    public void selectCarBrand(BrandsBean bb) {
        // Choosing a whole brand sets only the brand id; the series filter keeps its earlier
        // value.
        Log.e(TAG, "selectCarYearCtb3: ");
        conditions.setBrandId(bb.getBrandId());
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 选择品牌车系
     *
     * @param bb
     * @param seriesIds 车系id
     */
    @Override
    public void selectCarSeries(BrandsBean bb, List<Integer> seriesIds) {
        // Series ids are sent as one comma-joined string, so [12, 34] becomes "12,34"; a null or
        // empty list clears the series filter.
        Log.e(TAG, "selectCarYearCtb2: ");
        conditions.setBrandId(bb.getBrandId());
        if (seriesIds != null && !seriesIds.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 选择上牌时间
     *
     * @param min
     * @param max
     */
    @Override
    public void selectCarYearCtb(Integer min, Integer max) {
        // Either bound may be null for an open range; both are stored as given.
        Log.e(TAG, "selectCarYearCtb: " + min + "," + max);
        conditions.setMinCarYear(min);
        conditions.setMaxCarYear(max);

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 选择售价
     *
     * @param min
     * @param max
     */
    @Override
    public void selectCarPrice(Integer min, Integer max) {
        // As with the year range, a null bound is stored as given and clears that side.
        Log.e(TAG, "selectCarYearCtb1: ");
        conditions.setMinPrice(min);
        conditions.setMaxPrice(max);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 更多筛选条件
     */
    @Override
    public void selectMoreFilter(BrandsBean bb, ArrayList<Integer> seriesIds, ProvinceGroup province, ArrayList<String> cityInfoList, Microcode appearance, Microcode interior, Microcode workCondition, StateLinearLayout.FilterValue mileage, StateLinearLayout.FilterValue price, StateLinearLayout.FilterValue carYear, ArrayList<Integer> dischargeList, ArrayList<Integer> fuelTypeList, ArrayList<Integer> manufacturerList, ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypeList, ArrayList<Integer> colors, ArrayList<Integer> transmisssions, ArrayList<Integer> orderTypes, ArrayList<Integer> accidentTypes) {
        // Applies the whole "more" panel at once: every field it covers is overwritten, and a null
        // argument or empty list clears that field, so conditions matches the panel afterwards.
        // filterMore makes the next refresh ask for the car count.
        filterMore = true;
        conditions.setBrandId(bb != null ? bb.getBrandId() : null);
        if (seriesIds != null && !seriesIds.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        conditions.setProvinceName(province != null ? province.getProvinceName() : null);
        String provinceItem = province != null ? province.getProvinceName() : null;

        // Area rules: chosen cities are comma-joined. With no cities, no province or the literal
        // 全国 means no city filter; otherwise, if no located city is stored, province and cities
        // are both cleared; if the stored located city equals the chosen province name, that name
        // becomes the city filter and the stored located province replaces the province; if it
        // differs, only the province filters.
        if (cityInfoList != null && !cityInfoList.isEmpty()) {
            conditions.setCityNames(TextUtils.join(",", cityInfoList.toArray()));
        } else {
            if (provinceItem == null) {
                conditions.setCityNames(null);

            } else {
                if (provinceItem.equals("全国")) {
                    conditions.setCityNames(null);
                } else {
                    if (SpUtil.getAutoCityName() == null) {
                        conditions.setProvinceName(null);
                        conditions.setCityNames(null);
                    } else {
                        if (SpUtil.getAutoCityName().equals(provinceItem)) {

                            conditions.setCityNames(provinceItem);
                            conditions.setProvinceName(SpUtil.getAutoProName());
                        } else {
                            conditions.setCityNames(null);
                        }
                    }
                }
            }
        }
        conditions.setAppearance(appearance != null ? appearance.getCode() : null);
        conditions.setInterior(interior != null ? interior.getCode() : null);
        conditions.setWorkCondition(workCondition != null ? workCondition.getCode() : null);
        conditions.setMinMileage(mileage != null ? mileage.getMinValue() : null);
        conditions.setMaxMileage(mileage != null ? mileage.getMaxValue() : null);
        conditions.setMinPrice(price != null ? price.getMinValue() : null);
        conditions.setMaxPrice(price != null ? price.getMaxValue() : null);
        conditions.setMinCarYear(carYear != null ? carYear.getMinValue() : null);
        conditions.setMaxCarYear(carYear != null ? carYear.getMaxValue() : null);
        if (dischargeList != null && !dischargeList.isEmpty()) {
            conditions.setDischargeLevels(TextUtils.join(",", dischargeList.toArray()));
        } else {
            conditions.setDischargeLevels(null);
        }

        if (fuelTypeList != null && !fuelTypeList.isEmpty()) {
            conditions.setFuelTypes(TextUtils.join(",", fuelTypeList.toArray()));
        } else {
            conditions.setFuelTypes(null);
        }

        if (manufacturerList != null && !manufacturerList.isEmpty()) {
            conditions.setManufacturers(TextUtils.join(",", manufacturerList.toArray()));
        } else {
            conditions.setManufacturers(null);
        }

        if (seriesTypes != null && !seriesTypes.isEmpty()) {
            conditions.setSeriesTypes(TextUtils.join(",", seriesTypes.toArray()));
        } else {
            conditions.setSeriesTypes(null);
        }

        if (vehicleTypeList != null && !vehicleTypeList.isEmpty()) {
            conditions.setVehicleTypes(TextUtils.join(",", vehicleTypeList.toArray()));
        } else {
            conditions.setVehicleTypes(null);
        }

        if (colors != null && !colors.isEmpty()) {
            conditions.setColors(TextUtils.join(",", colors.toArray()));
        } else {
            conditions.setColors(null);
        }

        if (transmisssions != null && !transmisssions.isEmpty()) {
            conditions.setTransmissions(TextUtils.join(",", transmisssions.toArray()));
        } else {
            conditions.setTransmissions(null);
        }

        if (orderTypes != null && !orderTypes.isEmpty()) {
            conditions.setOrderType(TextUtils.join(",", orderTypes.toArray()));
        } else {
            conditions.setOrderType(null);
        }

        if (accidentTypes != null && !accidentTypes.isEmpty()) {
            conditions.setAccidentTypes(TextUtils.join(",", accidentTypes.toArray()));
        } else {
            conditions.setAccidentTypes(null);
        }

        // Updates the title from the arguments, not from filterProvince and filterCityInfo, which
        // this path leaves unchanged.
        setTopArea(province, cityInfoList);

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> list) {
        updateFilterTags(list);
    }

    @Override
    public void removeFilterTags(int tagType) {
        removeTags(tagType);
    }

    @Override
    public void selectMarkPirceType(String markPirceType) {
        // An empty type means hasPrice 1; any other text is parsed as an int.
        if (TextUtils.isEmpty(markPirceType)) {
            conditions.setHasPrice(1);
        } else {
            conditions.setHasPrice(Integer.parseInt(markPirceType));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectDischargeLevel(ArrayList<Microcode> list) {
        // The codes of the chosen items are comma-joined, so codes "x" and "y" give "x,y"; a null
        // or empty list clears the filter.
        if (list != null && !list.isEmpty()) {
            List<String> item = new ArrayList<>();
            for (Microcode mc : list) {
                item.add(mc.getCode());
            }
            conditions.setDischargeLevels(TextUtils.join(",", item.toArray()));
        } else {
            conditions.setDischargeLevels(null);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Every result is passed to the popups first, since they may have started a picker of their
     * own; only a successful PROVINCE_FILTER_REQUEST result is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == RESULT_OK) {
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");

            List<String> cityNames = null;
            // Only cities with a non-null id and a non-empty name are used; two such cities A and
            // B become "A,B" below.
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                cityNames = new ArrayList<>();
                for (CityInfo cf : filterCityInfo) {
                    if (cf.getCityId() != null && !TextUtils.isEmpty(cf.getCityName())) {
                        cityNames.add(cf.getCityName());
                    }
                }
            }
            String proItem = null;
            if (filterProvince != null) {
                proItem = filterProvince.getProvinceName();
            }
            String cityItem = null;

            conditions.setProvinceName(filterProvince!=null ? filterProvince.getProvinceName() : null);
            if (cityNames != null && !cityNames.isEmpty()) {
                cityItem = TextUtils.join(",", cityNames.toArray());
                conditions.setCityNames(TextUtils.join(",", cityNames.toArray()));
            } else {
                // Same area rules as selectMoreFilter for a province picked without cities.
                if (proItem == null) {
                    conditions.setCityNames(null);
                } else {
                    if (proItem.equals("全国")) {
                        conditions.setCityNames(null);
                    } else {
                        if (SpUtil.getAutoCityName() == null) {
                            conditions.setProvinceName(null);
                            conditions.setCityNames(null);
                        } else {
                            if (SpUtil.getAutoCityName().equals(proItem)) {

                                conditions.setCityNames(proItem);
                                conditions.setProvinceName(SpUtil.getAutoProName());
                            } else {
                                conditions.setCityNames(null);
                            }
                        }
                    }
                }

            }
            // Stored are the picked province and the joined city names, or null cities when none
            // were picked, even when conditions received the located city name instead.
            SpUtil.saveProvinceAndCityName(proItem, cityItem);
            // setTopArea reads the fields just set, and the popups get the same province and
            // cities so their area panel matches.
            setTopArea();
            if (dropDownMenuPupups != null) {
                dropDownMenuPupups.setCarArea(filterProvince, filterCityInfo);
            }
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 设置顶部样式
     */
    private void setTopArea() {
        // Reads the picker fields: with cities, the first city name and the city count, shown even
        // for one city; with only a province, its name, or nationwide when that name is empty;
        // with neither, nationwide.
        if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
            titleBackTvRight.setText(filterCityInfo.get(0).getCityName());
            tvCityView.setText(filterCityInfo.get(0).getCityName());
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(filterCityInfo.size()));
            tvnum.setVisibility(View.VISIBLE);
            tvnum.setText(String.valueOf(filterCityInfo.size()));
            return;
        }
        if (filterProvince != null) {
            if (!TextUtils.isEmpty(filterProvince.getProvinceName())) {
                titleBackTvRight.setText(filterProvince.getProvinceName());
                tvCityView.setText(filterProvince.getProvinceName());
            } else {
                titleBackTvRight.setText(R.string.nationwide_txt);
                tvCityView.setText(R.string.nationwide_txt);
            }
            numTv.setVisibility(View.GONE);
            tvnum.setVisibility(View.GONE);
        } else {
            titleBackTvRight.setText(R.string.nationwide_txt);
            tvCityView.setText(R.string.nationwide_txt);
            numTv.setVisibility(View.GONE);
            tvnum.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部样式
     */
    private void setTopArea(ProvinceGroup mProvinceGroup, ArrayList<String> mCityGroupIttem) {
        // Reads the popup's arguments instead of the fields. Example: cities [A, B, C] show A with
        // count 3; one city shows no count; a province without cities shows its name; neither
        // shows nationwide.
        if (mProvinceGroup == null && (mCityGroupIttem == null || mCityGroupIttem.isEmpty())) {
            titleBackTvRight.setText(R.string.nationwide_txt);
            tvCityView.setText(R.string.nationwide_txt);
            numTv.setVisibility(View.GONE);
            tvnum.setVisibility(View.GONE);
            return;
        }
        if (mCityGroupIttem != null && !mCityGroupIttem.isEmpty()) {
            titleBackTvRight.setText(mCityGroupIttem.get(0));
            tvCityView.setText(mCityGroupIttem.get(0));
            if (mCityGroupIttem.size() > 1) {
                numTv.setVisibility(View.VISIBLE);
                numTv.setText(String.valueOf(mCityGroupIttem.size()));
                tvnum.setVisibility(View.VISIBLE);
                tvnum.setText(String.valueOf(mCityGroupIttem.size()));
            } else {
                numTv.setVisibility(View.GONE);
                tvnum.setVisibility(View.GONE);
            }

        } else {
            titleBackTvRight.setText(mProvinceGroup.getProvinceName());
            tvCityView.setText(mProvinceGroup.getProvinceName());
            numTv.setVisibility(View.GONE);
            tvnum.setVisibility(View.GONE);
        }
    }

    /**
     * 点击列表项进入车辆详情
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, items, position) -> {
        // Opens the detail screen for the tapped car with its goods id, bid type 3, the circle id
        // or 0, and the detail screen's own hiddenBaoliujia value.
        CircleCarDetail item = (CircleCarDetail) items.get(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", item.getGoodsId());  //车辆id
            bundle.putInt("bidType", 3);  //竞标类型
            bundle.putInt("circleId", circleId == null ? 0 : circleId);
            bundle.putInt("hiddenBaoliujia", BidCarDetailActivity.hiddenBaoliujiaValue);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };

    /**
     * Second step of the bid flow: bidCircleCarDetail was stored before the request, so the dialog
     * shows that car.
     */
    @Override
    public void showUserGoodsBidInfo(GoodsBidInfo info) {
        openBidConfirmDialog(bidCircleCarDetail, info);
    }

    /**
     * After a successful save, shows a toast and opens the user's bid list at the new bid id.
     */
    @Override
    public void showSaveBid(Integer goodsBidId) {
        ToastUtil.shortToast("投标成功");
        Bundle bundle = new Bundle();
        bundle.putInt("goodsBidId", goodsBidId);
        skipWithExtra(MineBidActivity.class, bundle);
    }

    /**
     * Prices in GoodsBidInfo are in ten-thousand yuan, as the dialog prints them with 万元, while
     * the typed price is compared in yuan, hence the factor 10000 below. A null car only shows a
     * toast.
     */
    private void openBidConfirmDialog(CircleCarDetail mCircleCarDetail, GoodsBidInfo mGoodsBidInfo) {
        if (mCircleCarDetail != null) {
            CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_new);
            customDialog.show();
            TextView carModelNameTv = customDialog.findViewById(R.id.carModelName);
            if (mCircleCarDetail != null) {
                carModelNameTv.setText(mCircleCarDetail.getCarModelName());
            }
            TextView cancelTv = customDialog.findViewById(R.id.cancel);
            TextView okTv = customDialog.findViewById(R.id.ok);
            EditText etPrice = customDialog.findViewById(R.id.etPrice);
            EditText etRemark = customDialog.findViewById(R.id.etRemark);
            TextView tvBeginBidPrice = customDialog.findViewById(R.id.tvBeginBidPrice);
            TextView tvMaxPrice = customDialog.findViewById(R.id.tvMaxPrice);
            LinearLayout linearMaxPrice = customDialog.findViewById(R.id.linearMaxPrice);
            TextView tvMarkUp = customDialog.findViewById(R.id.tvMarkUp);
            TextView tvMyBidPrice = customDialog.findViewById(R.id.tvMyBidPrice);

            // Each hint appears only when its value is present; a price of zero counts as absent.
            if (mGoodsBidInfo != null) {
                if (mGoodsBidInfo.getUserTopBidPrice() != 0) {
                    tvBeginBidPrice.setVisibility(View.VISIBLE);
                    tvBeginBidPrice.setText(String.format(Locale.CHINA, "您的上次报价 %.2f万元", mGoodsBidInfo.getUserTopBidPrice()));
                }
                if (mGoodsBidInfo.getTopBidPrice() != 0) {
                    linearMaxPrice.setVisibility(View.VISIBLE);
                    tvMaxPrice.setText(String.format(Locale.CHINA, "%.2f万元", mGoodsBidInfo.getTopBidPrice()));
                }
                if (mGoodsBidInfo.getMarkUp() != null) {
                    tvMarkUp.setVisibility(View.VISIBLE);
                    tvMarkUp.setText(String.format(Locale.CHINA, "车辆加价幅度 %s元", mGoodsBidInfo.getMarkUp()));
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
                    // Mirrors the trimmed input with a yuan suffix; clearing the field clears the
                    // mirror.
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

            okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order and each failure ends the save with a toast: empty
                    // price, fewer than four digits, below the minimum, remark longer than 30
                    // characters.
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                        ToastUtil.shortToast("请输入金额");
                        return;
                    }
                    Integer itemPrice = NumberUtil.formatPrice(etPrice.getText().toString().trim());
                    // Counts the digits of the parsed price: 999 has three and is rejected, 1000
                    // passes.
                    if (String.valueOf(itemPrice).length() < 4) {
                        ToastUtil.shortToast("最少输入4位金额");
                        return;
                    }
                    // Minimum: the highest bid so far if any, else the user's own last bid, plus
                    // the markup when given. Example: top bid 12.5 gives 125000, plus markup 500
                    // is 125500, so 125400 is rejected and the toast shows the minimum back in
                    // ten-thousands.
                    if (mGoodsBidInfo != null && mGoodsBidInfo.getTopBidPrice() != 0.0) {
                        // The cast drops any fraction of a yuan.
                        Integer bidPrice = (int) (mGoodsBidInfo.getTopBidPrice() * 10000);
                        //加价幅度
                        if (mGoodsBidInfo.getMarkUp() != null) {
                            bidPrice += mGoodsBidInfo.getMarkUp();
                        }
                        if (itemPrice < bidPrice) {
                            ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(bidPrice, 10000) + "万元");
                            return;
                        }
                    } else if (mGoodsBidInfo != null && mGoodsBidInfo.getUserTopBidPrice() != 0.0) {
                        Integer bidPrice = (int) (mGoodsBidInfo.getUserTopBidPrice() * 10000);
                        //加价幅度
                        if (mGoodsBidInfo.getMarkUp() != null) {
                            bidPrice += mGoodsBidInfo.getMarkUp();
                        }
                        if (itemPrice < bidPrice) {
                            ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(bidPrice, 10000) + "万元");
                            return;
                        }
                    } else {
                        // With no earlier bids, a non-zero shoot price is the floor; here the raw
                        // text is parsed as a double rather than using itemPrice.
                        if (mCircleCarDetail.getShootPrice() != null && mCircleCarDetail.getShootPrice() != 0) {
                            double bidPrice = Double.parseDouble(etPrice.getText().toString().trim());
                            double shootPrice = Double.parseDouble(String.valueOf(mCircleCarDetail.getShootPrice()));
                            if (bidPrice < shootPrice) {
                                ToastUtil.shortToast("投标价格不得低于" + shootPrice + "元");
                                return;
                            }
                        }
                    }


                    if (etRemark.getText().toString().trim().length() > 30) {
                        ToastUtil.shortToast("最多输入30个字");
                        return;
                    }
                    // Sends the parsed price, bid type 3 and the untrimmed remark; the dialog
                    // closes without waiting for the presenter's answer.
                    mPresenter.saveGoodsBidInfo(mCircleCarDetail.getGoodsId(), circleId == null ? 0 : circleId, itemPrice, 3, etRemark.getText().toString());
                    KeyboardUtils.hideKeyboard(etPrice);
                    customDialog.dismiss();
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(etPrice);
                    customDialog.dismiss();
                }
            });
        } else {
            ToastUtil.shortToast("暂无车辆信息，无法投标");
        }
    }

    /**
     * Offers store opening; a user who already has a store at level 2 gets that page with
     * onlyShowCeo set, anyone else the plain page.
     */
    public void toOpenStore() {
        CustomDialog customDialog1 = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_no_more);
        customDialog1.show();
        TextView btnCancel = customDialog1.findViewById(R.id.btnCancel);
        TextView btnBind = customDialog1.findViewById(R.id.btnWxlittle);
        btnBind.setOnClickListener(v -> {
            customDialog1.dismiss();
            if (SpUtil.isHaveStore() && SpUtil.getSotreLevel() == 2) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("onlyShowCeo", true);
                ARouterUtil.goActivity("/store/openStoreMerge", bundle);
            } else {
                ARouterUtil.goActivity("/store/openStoreMerge");
            }
        });
        btnCancel.setOnClickListener(v -> customDialog1.dismiss());
    }


    /**
     * Posts to itself: each message shows the next notice and schedules the following one 3000 ms
     * later. It keeps only a weak reference to the activity and does nothing once that has been
     * cleared.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // The index wraps by modulo: with three notices the counter 0, 1, 2, 3
                        // shows notices 0, 1, 2, 0.
                        mNoticeTv.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length]);
                        mSwitcherCount++;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                        break;
                }
            }
        }
    }


    /**
     * Same self-rescheduling loop as MyHandler, driving tvNotice4s from m4sAdvertisements.
     */
    private class My4sHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public My4sHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 2:
                        // Example: with two notices the counter 0, 1, 2 shows notices 0, 1, 0.
                        tvNotice4s.setText(m4sAdvertisements[mSwitcher4sCount % m4sAdvertisements.length]);
                        mSwitcher4sCount++;
                        m4sHandler.sendEmptyMessageDelayed(HOME_4sAD_RESULT, 3000);
                        break;
                }
            }
        }
    }


}
