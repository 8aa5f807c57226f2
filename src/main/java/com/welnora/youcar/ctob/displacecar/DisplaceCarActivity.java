/*
 * Shows a filterable, pageable list of vehicles for a trade-in listing and keeps a single mutable
 * FilterConditions object as the query every request uses. The drop-down menu popup, the province
 * picker result and the filter-tag chips each change fields of that object, then call autoRefresh
 * on the refresh layout. Its refresh listener hands the object to the presenter's
 * refreshOrderList. The presenter answers through the view callbacks loadOrderList,
 * refreshOrderList, loadMoreOrderList and fail, which fill the shared item list, notify the
 * adapter and switch the StateView between loading, empty, retry and content. A Handler loop also
 * rotates notice texts in a TextSwitcher every three seconds once the presenter delivers them.
 */
package com.welnora.youcar.ctob.displacecar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DisplaceCarAdapter;
import com.welnora.youcar.adapter.FilterTagAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.displacecar.view.CtobNormalDropDownMenuPupups;
import com.welnora.youcar.util.AnimationUtil;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CityInfo;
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

/*
 * 4S置换个人车源列表
 */

public class DisplaceCarActivity extends BaseActivity<DisplaceCarPresenter, DisplaceCarContract.IDisplaceCarView> implements DisplaceCarContract.IDisplaceCarView, CtobNormalDropDownMenuPupups.OnCtbDropDownMenuListener {

    private static final String TAG = DisplaceCarActivity.class.getSimpleName();
    /**
     * Request code for ProvinceListActivity; onActivityResult acts on the picked province and
     * cities only when this code comes back with RESULT_OK.
     */
    private static final int PROVINCE_FILTER_REQUEST = 50;
    private AnimationUtil animationUtil;

    /**
     * Never reassigned in this class, so the popup and initCarBandsFilter always receive 0.
     */
    private int prefectureId = 0;
    /**
     * The adapter is built on this exact list instance, so every later update clears, adds to or
     * appends this list in place and then notifies; assigning a new list here would leave the
     * adapter showing stale data.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mList;
    private StateView mStateView;
    ConstraintLayout goodsImgLayout;
    ImageView goodsIv;
    /**
     * Static, so closing the banner with delete_ib keeps it hidden for later instances of this
     * activity in the same process; onResume reads it on every resume.
     */
    private static boolean showSysGoodsImg = true;
    SmartRefreshLayout refreshLayout;
    private DisplaceCarAdapter recommendAdapter;
    DropDownMenu mDropDownMenu;

    private CtobNormalDropDownMenuPupups dropDownMenuPupups;


    //Top Views
    TextSwitcher tvNotice4s;
    /**
     * Set by selectMoreFilter and read by the next pull-to-refresh, which sends isNeedCarsCount =
     * 1 once and then clears the flag, so later refreshes send 0.
     */
    private boolean filterMore = false;
    private My4sHandler m4sHandler;
    private String centerTitle = "4S置换·个人车源";
    /**
     * Stays null until showNoticeAd gets a non-empty list; the rotation handler is only started
     * after it is filled, so the modulo in handleMessage never divides by a zero length.
     */
    private String[] m4sAdvertisements = null;
    private final int HOME_4sAD_RESULT = 2;
    /**
     * Grows by one on each rotation tick; the shown text is the index count % length, e.g. with 3
     * notices and count 4 the text at index 1 is shown.
     */
    private int mSwitcher4sCount = 0;

    /**
     * Last province and city choices from the picker; they are sent back as extras when the picker
     * is reopened and are read by setTopArea to build the header label.
     */
    private ArrayList<CityInfo> filterCityInfo;
    private ProvinceGroup filterProvince;
    /**
     * The single query object; the popup receives the same instance through setFilterConditions,
     * so changes made there and here both reach the next presenter call.
     */
    private FilterConditions conditions;

    TextView tvCarCount;
    //Filter
    LinearLayout filterLayout;
    MaxLineTagFlowLayout flowLayout;

    private FilterTagAdapter tagAdapter;
    /**
     * Backing list of tagAdapter, which holds this reference, so tag changes mutate it in place
     * and then call notifyDataChanged.
     */
    private List<FilterTagTextView.FilterParams> filterArray;

    ImageView titleBackIv;
    TextView titleTv;
    TextView titleBackTvRight;
    TextView numTv;

    RecyclerView recyclerView;

    @Override
    protected DisplaceCarPresenter createPresenter() {
        return MVPFactory.createPresenter(DisplaceCarPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_displace_car_list;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText(centerTitle);
        titleBackTvRight.setText(R.string.nationwide_txt);
        // A fresh query starts with no prefecture restriction; the popup receives this same
        // instance a few steps below.
        conditions = new FilterConditions();
        conditions.setPrefectureId(null);
        animationUtil = new AnimationUtil();
        flowLayout.setMaxLine(2);
        filterArray = new ArrayList<>();
        mList = new ArrayList<>();
        setRefresh();
        dropDownMenuPupups = new CtobNormalDropDownMenuPupups(this, null, mDropDownMenu, prefectureId);
        dropDownMenuPupups.setOnDropDownMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);
        dropDownMenuPupups.updateiShowManufacturer(false);
        mPresenter.initCarBandsFilter(prefectureId);
        mPresenter.initProvinceFilter();
        // StateView wraps the refresh layout so the loading, empty and retry layouts cover the
        // list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here only to inflate those layouts so their buttons
        // can get click listeners; the later showLoading call decides what is actually visible
        // during the first request.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            // Retry after a failure goes through loadOrderList, so the result arrives in the
            // loadOrderList callback, while the empty-state button below uses the refresh path and
            // lands in refreshOrderList.
            mPresenter.loadOrderList(conditions);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view->{
            mPresenter.refreshOrderList(conditions);
        });
        mStateView.showLoading();
        // First request with the default conditions; its result creates the adapter in
        // loadOrderList.
        mPresenter.loadOrderList(conditions);

        // The switcher asks this factory for the two TextViews it alternates between, each limited
        // to two lines and ellipsized at the end.
        tvNotice4s.setFactory(() -> {
            TextView t = new TextView(this);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            t.setTextColor(getResources().getColor(R.color.white));
            t.setMaxLines(2);
            t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            t.setEllipsize(TextUtils.TruncateAt.END);
            return t;
        });
        tvNotice4s.setInAnimation(this, R.anim.enter_bottom);
        tvNotice4s.setOutAnimation(this, R.anim.leave_top);

        // The handler must exist before loadNoticeAd, because showNoticeAd sends its first message
        // on it.
        m4sHandler = new My4sHandler(this);
        mPresenter.loadNoticeAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The promo banner is only offered to users with no token or no store, and even then only
        // while it has not been dismissed; users with both never see it.
        if (TextUtils.isEmpty(SpUtil.getToken()) || !SpUtil.isHaveStore()) {
            goodsImgLayout.setVisibility(showSysGoodsImg ? View.VISIBLE : View.GONE);
        } else {
            goodsImgLayout.setVisibility(View.GONE);
        }
    }

    private void setRefresh() {
        // Content is disabled during refresh and load-more so taps cannot hit the list while it is
        // being replaced.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Asks the server for a car count only on the first refresh after the more-filters
            // panel was applied.
            conditions.setIsNeedCarsCount(filterMore ? 1 : 0);
            if (filterMore) {
                filterMore = false;
            }
            mPresenter.refreshOrderList(conditions);
        });
        // Load-more sends the same conditions object; results are appended in loadMoreOrderList.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> mPresenter.loadMoreOrderList(conditions));
    }

    /**
     * Click handler for the top views; each case matches one view id.
     */
    public void onClickTop(View v) {
        switch (v.getId()) {
            case R.id.delete_ib:
                showSysGoodsImg = false;
                goodsImgLayout.setVisibility(View.GONE);
                break;
            case R.id.goods_iv:
                // Banner tap leads to login when there is no token, otherwise to opening a store
                // when the user has none; a user with both gets no navigation.
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                } else if (!SpUtil.isHaveStore()) {
                    ARouterUtil.goActivity("/store/openStoreMerge");
                    return;
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_back_tv_right:
                Intent intent = new Intent(this, ProvinceListActivity.class);
                // Passing the previous choice lets the picker start from it; on the first open
                // neither extra is sent.
                if (filterProvince != null) {
                    intent.putExtra("province", filterProvince);
                }
                if (filterCityInfo != null) {
                    intent.putExtra("cityInfo", filterCityInfo);
                }
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
        }
    }


    @Override
    public void loadProvince(List<ProvinceGroup> list) {

    }

    @Override
    public void loadCarBrands(List<BrandsBean> brandList) {
        // Brand data may arrive before or after the popup exists, hence the null check.
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.updateCarBrands(brandList);
        }
    }

    @Override
    public void fail() {
        // Ends a running pull-to-refresh so its spinner stops, then shows the retry layout whose
        // button reloads with the current conditions.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if(mStateView != null)
            mStateView.showRetry();
    }

    @Override
    public void loadTipTotalCount(String count) {

    }


    @Override
    public void loadOrderList(List<BidCarDetailItem.BuyGoodsBean> buyGoodsBeans) {
        // A non-empty result replaces the list content; an empty result leaves mList untouched and
        // goes to the one-time suggestion below.
        if (buyGoodsBeans != null && !buyGoodsBeans.isEmpty()) {
            if (!mList.isEmpty())
                mList.clear();
            mList.addAll(buyGoodsBeans);
        } else {
            // The flag is persisted before the dialog opens, so the suggestion to switch to
            // nationwide appears at most once per stored preference.
            if (!SpUtil.getCtoBFirstTipChangeCity()) {
                SpUtil.saveCtoBFirstTipChangeCity(true);
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("当前城市暂无车辆");
                dialog.setMsg("切换全国看看?");
                dialog.setPositiveLabel("确定");
                dialog.setNegativeLabel("取消");
                // Accepting clears the city and province from the conditions, the stored
                // preference and the header, then reloads so the query covers the whole country.
                dialog.setPositiveListener((dia, which) -> {
                    dia.dismiss();
                    titleBackTvRight.setText(R.string.nationwide_txt);
                    numTv.setVisibility(View.GONE);
                    conditions.setCityNames(null);
                    conditions.setProvinceName(null);
                    SpUtil.saveProvinceAndCityName(null, null);
                    setTopArea(null, null);
                    mPresenter.loadOrderList(conditions);
                });

                dialog.show(getSupportFragmentManager(), TAG);
            }
        }

        // The list, its divider and its adapter are set up on the first result only; later results
        // just notify the existing adapter over the shared mList.
        if (recommendAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    LinearLayoutManager.VERTICAL));
            recommendAdapter = new DisplaceCarAdapter(this, mList, R.layout.item_displace_layout);
            // Enables per-item countdown timers; onDestroy cancels them through cancelAllTimers.
            recommendAdapter.showDownTimer(true);
            recyclerView.setAdapter(recommendAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            recommendAdapter.setOnItemClickListener(listListener);
            recommendAdapter.setOnItemClickBtnListener(new DisplaceCarAdapter.OnBidBtnClickListener() {
                @Override
                public void onBidBtnClick(View view, int position) {
                }
            });
        } else {
            recommendAdapter.notifyDataSetChanged();
        }

        // Empty state when nothing is in the list, otherwise the content; e.g. a first response of
        // 0 items shows the no-car layout.
        if(mStateView != null){
            if (mList.isEmpty())
                mStateView.showEmpty();
            else
                mStateView.showContent();
        }
    }

    /**
     * Opens the detail screen for the tapped item, passing its goodsId in a Bundle.
     */
    BaseRecycleAdapter.OnItemClickListener listListener = (view, list, position) -> {
        BidCarDetailItem.BuyGoodsBean data = (BidCarDetailItem.BuyGoodsBean) list.get(position);
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", data.getGoodsId());
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };

    private void initLocation() {
        if (SpUtil.getCtoBFirstTipChangeCity()) {
            filterProvince = new ProvinceGroup();
            filterCityInfo = new ArrayList<>();
            conditions.setProvinceName(SpUtil.getProvinceName() != null ? SpUtil.getProvinceName() : null);
            conditions.setCityNames(SpUtil.getCityName() != null ? SpUtil.getCityName() : null);
            filterProvince.setProvinceName(SpUtil.getProvinceName() != null ? SpUtil.getProvinceName() : null);
            if (!TextUtils.isEmpty(SpUtil.getCityName())) {
                String[] arr = SpUtil.getCityName().split(",");
                for (String cityName : arr) {
                    if (!TextUtils.isEmpty(cityName)) {
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.setCityName(cityName);
                        filterCityInfo.add(cityInfo);
                    }
                }
            }
            mPresenter.loadOrderList(conditions);
            setTopArea();
        } else {
            mapLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(true);

            mapLocationClient.setLocationOption(locationOption);
            mapLocationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String provinceName = aMapLocation.getProvince().trim();
                        String cityName = aMapLocation.getCity().trim();

                        titleBackTvRight.setText(cityName);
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

    private AMapLocationClient mapLocationClient;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the adapter's countdown timers so they no longer fire after the screen is gone.
        if(recommendAdapter != null)
            recommendAdapter.cancelAllTimers();

        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }
    }

    @Override
    public void refreshOrderList(List<BidCarDetailItem.BuyGoodsBean> buyGoodsBeans) {
        // A refresh always starts from an empty list, so a refresh that returns nothing ends in
        // the empty state rather than keeping old items.
        if (mList != null) {
            mList.clear();
        }
        if (buyGoodsBeans != null && !buyGoodsBeans.isEmpty()) {
            mList.addAll(buyGoodsBeans);
        }
        recommendAdapter.notifyDataSetChanged();

        // Stops the pull-to-refresh spinner once data is in place; autoRefresh calls also end
        // here.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void loadMoreOrderList(List<BidCarDetailItem.BuyGoodsBean> buyGoodsBeans) {
        // Only a non-empty page is appended and notified; an empty page leaves the list as it was
        // but still ends the load-more spinner.
        if (buyGoodsBeans != null && !buyGoodsBeans.isEmpty()) {
            mList.addAll(buyGoodsBeans);
            recommendAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.longToast(msg);
    }

    /**
     * Drives the notice rotation; each handled message shows the next text and schedules the
     * following one.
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
            // Acts only while the activity is still reachable and only for the rotation message
            // code.
            if (activity != null && msg.what == HOME_4sAD_RESULT) {
                tvNotice4s.setText(m4sAdvertisements[mSwitcher4sCount % m4sAdvertisements.length]);
                mSwitcher4sCount++;
                // Re-posts itself with a 3000 ms delay, so a single initial message keeps the
                // rotation going.
                m4sHandler.sendEmptyMessageDelayed(HOME_4sAD_RESULT, 3000);
            }
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void showNoticeAd(List<String> list) {
        // Copies the notices into an array and starts the rotation with an immediate message; a
        // null or empty list leaves the switcher unchanged.
        if (list != null && !list.isEmpty()) {
            m4sAdvertisements = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                m4sAdvertisements[i] = list.get(i);
            }
            m4sHandler.sendEmptyMessage(HOME_4sAD_RESULT);
        }
    }

    private void openConfirmDialog(BidCarDetailItem.BuyGoodsBean BuyGoodsBean) {
        CustomDialog customDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid);
        customDialog.show();
        TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
        TextView ok = (TextView) customDialog.findViewById(R.id.ok);

        EditText etPrice = (EditText) customDialog.findViewById(R.id.etPrice);
        EditText etRemark = (EditText) customDialog.findViewById(R.id.etRemark);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入金额");
                    return;
                }

                KeyboardUtils.hideKeyboard(etPrice);
                customDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                customDialog.dismiss();
            }
        });
    }

    public void onViewClicked(View view) {
        // Reset clears the tag chips, hides their row, resets the conditions and the popup's
        // selections, then refreshes; the header is rebuilt from filterProvince and
        // filterCityInfo, which reset does not clear.
        if (view.getId() == R.id.btn_reset) {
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

    @Override
    public void searchKeyWord(String s) {
        // Each popup callback below follows the same pattern: write one part of the query into
        // conditions, then autoRefresh, whose listener passes the updated conditions to the
        // presenter.
        conditions.setKeyword(s);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectOrderType(String value) {
        Log.e(TAG, "selectCarYearCtb4: ");
        // An empty value means sort type 1; otherwise the value must be a decimal integer string,
        // e.g. "3" becomes 3, because parseInt throws on anything else.
        if (TextUtils.isEmpty(value)) {
            conditions.setSortType(1);
        } else {
            conditions.setSortType(Integer.parseInt(value));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarBrand(BrandsBean parcelableExtra) {
        Log.e(TAG, "selectCarYearCtb3: ");
        // Only the brand changes here; series IDs already set in conditions stay as they are.
        conditions.setBrandId(parcelableExtra.getBrandId());
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarSeries(BrandsBean brand, List<Integer> series) {
        Log.e(TAG, "selectCarYearCtb2: ");
        conditions.setBrandId(brand.getBrandId());
        if (series == null || series.isEmpty()) {
            conditions.setSeriesIds(null);
        } else {
            // Series IDs go to the query as one comma-joined string, e.g. [12, 34] becomes
            // "12,34".
            conditions.setSeriesIds(TextUtils.join(",", series.toArray()));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarYearCtb(Integer min, Integer max) {
        // Null bounds are stored as given, so a null min or max leaves that side of the range open
        // in the query.
        Log.e(TAG, "selectCarYearCtb: " + min + "," + max);
        conditions.setMinCarYear(min);
        conditions.setMaxCarYear(max);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarPrice(Integer min, Integer max) {
        Log.e(TAG, "selectCarYearCtb1: ");
        conditions.setMinPrice(min);
        conditions.setMaxPrice(max);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectMoreFilter(BrandsBean brands, ArrayList<Integer> series, ProvinceGroup provinceGroup, ArrayList<String> cityNames, Microcode appearance, Microcode interior, Microcode workCondition, StateLinearLayout.FilterValue mileage, StateLinearLayout.FilterValue price, StateLinearLayout.FilterValue year, ArrayList<Integer> dischargeLevels, ArrayList<Integer> fuelTypes
            , ArrayList<Integer> manufacturers, ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypes, ArrayList<Integer> colors, ArrayList<Integer> transmissions, ArrayList<Integer> orderTypes, ArrayList<Integer> accidentTypes) {
        // Marks that the next refresh should ask for the car count.
        filterMore = true;

        conditions.setBrandId(brands != null ? brands.getBrandId() : null);
        if (series == null || series.isEmpty()) {
            conditions.setSeriesIds(null);
        } else {
            conditions.setSeriesIds(TextUtils.join(",", series.toArray()));
        }
        conditions.setProvinceName(provinceGroup != null ? provinceGroup.getProvinceName() : null);
        String provinceName = provinceGroup != null ? provinceGroup.getProvinceName() : null;
        // City resolution: chosen cities are joined with commas; with no cities and no province,
        // or with the nationwide name, cities are cleared; otherwise the stored auto city decides,
        // e.g. stored city equal to the selected name sets cities to that name and province to the
        // stored auto province, a different one clears cities, and no stored city clears both.
        if (cityNames == null || cityNames.isEmpty()) {
            if (provinceName == null) {
                conditions.setCityNames(null);
            } else {
                if (provinceName.equals("全国")) {
                    conditions.setCityNames(null);
                } else {
                    if (SpUtil.getAutoCityName() == null) {
                        conditions.setProvinceName(null);
                        conditions.setCityNames(null);
                    } else {
                        String province = SpUtil.getAutoCityName();
                        if (province.equals(provinceName)) {
                            conditions.setCityNames(provinceName);
                            conditions.setProvinceName(SpUtil.getAutoProName());
                        } else {
                            conditions.setCityNames(null);
                        }
                    }
                }
            }
        } else {
            conditions.setCityNames(TextUtils.join(",", cityNames.toArray()));
        }
        // Each optional selection maps to its code or range value, and null clears the matching
        // query field.
        conditions.setAppearance(appearance != null ? appearance.getCode() : null);
        conditions.setInterior(interior != null ? interior.getCode() : null);
        conditions.setWorkCondition(workCondition != null ? workCondition.getCode() : null);
        conditions.setMinMileage(mileage != null ? mileage.getMinValue() : null);
        conditions.setMaxMileage(mileage != null ? mileage.getMaxValue() : null);
        conditions.setMinPrice(price != null ? price.getMinValue() : null);
        conditions.setMaxPrice(price != null ? price.getMaxValue() : null);
        conditions.setMinCarYear(year != null ? year.getMinValue() : null);
        conditions.setMaxCarYear(year != null ? year.getMaxValue() : null);
        // The list filters below use the same rule: null or empty clears the field, anything else
        // is comma-joined.
        if (dischargeLevels == null || dischargeLevels.isEmpty()) {
            conditions.setDischargeLevels(null);
        } else {
            conditions.setDischargeLevels(TextUtils.join(",", dischargeLevels.toArray()));
        }
        if (fuelTypes == null || fuelTypes.isEmpty()) {
            conditions.setFuelTypes(null);
        } else {
            conditions.setFuelTypes(TextUtils.join(",", fuelTypes.toArray()));
        }
        if (manufacturers == null || manufacturers.isEmpty()) {
            conditions.setManufacturers(null);
        } else {
            conditions.setManufacturers(TextUtils.join(",", manufacturers.toArray()));
        }
        if (seriesTypes == null || seriesTypes.isEmpty()) {
            conditions.setSeriesTypes(null);
        } else {
            conditions.setSeriesTypes(TextUtils.join(",", seriesTypes.toArray()));
        }
        if (vehicleTypes == null || vehicleTypes.isEmpty()) {
            conditions.setVehicleTypes(null);
        } else {
            conditions.setVehicleTypes(TextUtils.join(",", vehicleTypes.toArray()));
        }
        if (colors == null || colors.isEmpty()) {
            conditions.setColors(null);
        } else {
            conditions.setColors(TextUtils.join(",", colors.toArray()));
        }
        if (transmissions == null || transmissions.isEmpty()) {
            conditions.setTransmissions(null);
        } else {
            conditions.setTransmissions(TextUtils.join(",", transmissions.toArray()));
        }
        if (orderTypes == null || orderTypes.isEmpty()) {
            conditions.setOrderType(null);
        } else {
            conditions.setOrderType(TextUtils.join(",", orderTypes.toArray()));
        }
        if (accidentTypes == null || accidentTypes.isEmpty()) {
            conditions.setAccidentTypes(null);
        } else {
            conditions.setAccidentTypes(TextUtils.join(",", accidentTypes.toArray()));
        }
        // The header shows the area chosen in this panel, not the picker's stored selection.
        setTopArea(provinceGroup, cityNames);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> params) {
        // Tag updates from the popup go to the chip row; see updateFilterTags for how same-type
        // tags are replaced.
        updateFilterTags(params);
    }

    @Override
    public void removeFilterTags(int tagType) {
        removeTags(tagType);
    }

    @Override
    public void selectMarkPirceType(String value) {
        Log.e(TAG, "selectCarYearCtb6: ");
        // An empty value means hasPrice 1; a non-empty value must parse as an integer.
        if (TextUtils.isEmpty(value)) {
            conditions.setHasPrice(1);
        } else {
            conditions.setHasPrice(Integer.parseInt(value));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup sees every result first, whatever the request code, so its own picker requests
        // are handled there.
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == RESULT_OK) {
            // The picker returns the province under "province" and the cities under "city".
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");

            ArrayList<String> cityNames = null;
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                cityNames = new ArrayList<>();
                for (CityInfo info : filterCityInfo) {
                    // Only cities with both a non-null id and a non-empty name count as chosen.
                    if (info.getCityId() != null && !TextUtils.isEmpty(info.getCityName())) {
                        cityNames.add(info.getCityName());
                    }
                }
            }
            String provinceName = filterProvince != null ? filterProvince.getProvinceName() : null;
            // Same city resolution as in selectMoreFilter, applied to the picker's result.
            conditions.setProvinceName(filterProvince != null ? filterProvince.getProvinceName() : null);
            if (cityNames == null || cityNames.isEmpty()) {
                if (provinceName == null) {
                    conditions.setCityNames(null);
                } else {
                    if (provinceName.equals("全国")) {
                        conditions.setCityNames(null);
                    } else {
                        if (SpUtil.getAutoCityName() == null) {
                            conditions.setProvinceName(null);
                            conditions.setCityNames(null);
                        } else {
                            String province = SpUtil.getAutoCityName();
                            if (province.equals(provinceName)) {
                                conditions.setCityNames(provinceName);
                                conditions.setProvinceName(SpUtil.getAutoProName());
                            } else {
                                conditions.setCityNames(null);
                            }
                        }
                    }
                }
            } else {
                conditions.setCityNames(TextUtils.join(",", cityNames.toArray()));
            }
            // Persists the province and the comma-joined cities, or null when none were chosen.
            SpUtil.saveProvinceAndCityName(provinceName, cityNames != null && !cityNames.isEmpty() ? TextUtils.join(",", cityNames.toArray()) : null);
            setTopArea();
            if (dropDownMenuPupups != null) {
                // Keeps the popup's area selection in step with the picker's choice before the
                // refresh runs.
                dropDownMenuPupups.setCarArea(filterProvince, filterCityInfo);
            }
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void removeTags(int type) {
        if (filterArray.isEmpty()) {
            return;
        }
        // Walks the original list while removing from a copy, avoiding a
        // ConcurrentModificationException, then copies the survivors back into filterArray so the
        // adapter keeps the same list.
        List<FilterTagTextView.FilterParams> others = new ArrayList<>(filterArray);
        for (FilterTagTextView.FilterParams param : filterArray) {
            if (param.getTagType() == type) {
                others.remove(param);
            }
        }
        filterArray.clear();
        if (!others.isEmpty()) {
            filterArray.addAll(others);
        }
        tagAdapter.notifyDataChanged();
        // The chip row is hidden once no tags remain.
        if (filterArray.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        }
    }

    private void clearFilterCondition(FilterTagTextView.FilterParams param) {
        if (param == null) {
            return;
        }
        switch (param.getTagType()) {
            case 1:
                conditions.setBrandId(null);
                break;
            case 2:
                conditions.setSeriesIds(null);
                break;
            case 3:
            case 4:
                conditions.setMinCarYear(null);
                conditions.setMaxCarYear(null);
                break;
            case 5:
            case 6:
                conditions.setMinPrice(null);
                conditions.setMaxPrice(null);
                break;
            case 7:
            case 8:
                conditions.setMinMileage(null);
                conditions.setMaxMileage(null);
            case 9:
                conditions.setAppearance(null);
                break;
            case 10:
                conditions.setInterior(null);
                break;
            case 11:
                conditions.setWorkCondition(null);
                break;
            case 12:
                conditions.setDischargeLevels(null);
                break;
            case 14:
                conditions.setProvinceName(null);
                break;
            case 15:
                conditions.setCityNames(null);
                break;
        }
    }

    private void updateFilterTags(List<FilterTagTextView.FilterParams> params) {
        // A null or empty update hides the row but leaves filterArray as it was.
        if (params == null || params.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
            return;
        }
        filterLayout.setVisibility(View.VISIBLE);
        if (tagAdapter == null) {
            // The adapter is created on the first non-empty update and bound to filterArray for
            // the activity's lifetime.
            tagAdapter = new FilterTagAdapter(this, filterArray);
            flowLayout.setAdapter(tagAdapter);
            // Tapping a chip removes its tag, tells the popup to drop the matching filter, hides
            // the row when it was the last chip, and refreshes the list.
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                if (view instanceof TagView) {
                    TagView tagView1 = (TagView) view;
                    if (tagView1.getTagView() instanceof FilterTagTextView) {
                        FilterTagTextView tagView = (FilterTagTextView) tagView1.getTagView();
                        filterArray.remove(tagView.getParams());
                        tagAdapter.notifyDataChanged();
                        if (dropDownMenuPupups != null) {
                            dropDownMenuPupups.removeFilter(tagView.getParams());
                        }
                        if (filterArray.size() == 0) {
                            filterLayout.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }
                // Returning true marks the tap as handled.
                return true;
            });
        }
        // tags of the same type as the new ones are replaced
        boolean samaName = false;
        for (FilterTagTextView.FilterParams t : filterArray) {
            // Only the type of the first new tag is checked, so a batch is treated as one type;
            // any existing tags of that type are replaced by it.
            if (t.getTagType() == params.get(0).getTagType()) {
                samaName = true;
                break;
            }
        }
        // Removal loops over a copy, so filterArray can be changed without a
        // ConcurrentModificationException.
        List<FilterTagTextView.FilterParams> others = new ArrayList<>(filterArray);
        if (samaName) {
            for (FilterTagTextView.FilterParams param : others) {
                if (param.getTagType() == params.get(0).getTagType()) {
                    filterArray.remove(param);
                }
            }
        }
        filterArray.addAll(params);
        tagAdapter.notifyDataChanged();
    }

    //顶部地区显示
    private void setTopArea() {
        // With cities chosen, the first city's name is shown with the count badge, e.g. 3 cities
        // show the first name and "3"; even a single city shows the badge "1". Without cities, the
        // province name or the nationwide label is shown and the badge is hidden.
        if (filterCityInfo == null || filterCityInfo.isEmpty()) {
            if (filterProvince == null) {
                titleBackTvRight.setText(R.string.nationwide_txt);
                numTv.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(filterProvince.getProvinceName())) {
                    titleBackTvRight.setText(filterProvince.getProvinceName());
                } else {
                    titleBackTvRight.setText(R.string.nationwide_txt);
                }
                numTv.setVisibility(View.GONE);
            }
        } else {
            titleBackTvRight.setText(filterCityInfo.get(0).getCityName());
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(filterCityInfo.size()));
        }
    }

    /**
     * Header from explicit arguments: nothing chosen shows the nationwide label, a province alone
     * shows its name, and cities show the first name, with the count badge only when there are two
     * or more.
     */
    private void setTopArea(ProvinceGroup provinceGroup, ArrayList<String> cityNames) {
        if (provinceGroup == null && (cityNames == null || cityNames.isEmpty())) {
            titleBackTvRight.setText(R.string.nationwide_txt);
            numTv.setVisibility(View.GONE);
        } else {
            if (cityNames == null || cityNames.isEmpty()) {
                titleBackTvRight.setText(provinceGroup.getProvinceName());
                numTv.setVisibility(View.GONE);
            } else {
                titleBackTvRight.setText(cityNames.get(0));
                if (cityNames.size() > 1) {
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(String.valueOf(cityNames.size()));
                } else {
                    numTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
