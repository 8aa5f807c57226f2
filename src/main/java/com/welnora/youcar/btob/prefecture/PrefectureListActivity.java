/*
 * Shows a refreshable, pageable list of cars for one prefecture, taken from the "prefectureId"
 * extra, and lets the user narrow it with drop-down filters, removable filter tags, a region
 * picker, a search screen and a reset button. All filter state lives in one shared
 * FilterConditions object. Each selection callback writes into it and then calls autoRefresh on
 * the refresh layout. That fires the refresh listener, which passes the same object to the
 * presenter. The presenter answers through the view callbacks here, which fill mList, update the
 * adapter and switch the StateView between loading, retry, empty and content.
 */
package com.welnora.youcar.btob.prefecture;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterTagAdapter;
import com.welnora.youcar.adapter.RecommendOrderAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.btob.search.SearchCarActivity;
import com.welnora.youcar.btob.wholesale.WholesaleContract;
import com.welnora.youcar.btob.wholesale.WholesalePresenter;
import com.welnora.youcar.btob.wholesale.view.DropDownMenuPupups;
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
import com.welnora.youcar.util.AnimationUtil;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving list, brand and count results, and as the drop-down
 * menu's listener, receiving filter selections and tag changes.
 */
public class PrefectureListActivity extends BaseBackActivity<WholesalePresenter, WholesaleContract.IWholesaleView> implements WholesaleContract.IWholesaleView, DropDownMenuPupups.OnDropDownMenuListener {

    DropDownMenu mDropDownMenu;

    SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    MaxLineTagFlowLayout flowLayout;

    TextView titleTv;

    TextView tvCarCount;

    TextView topTvLocation;
    TextView numTv;
    LinearLayout filterLayout;

    /**
     * Zero when the extra is absent; init then leaves the prefecture filter unset rather than
     * sending 0.
     */
    private int prefectureId;
    /**
     * Backing list for the adapter; loads append to it, refreshes replace its contents, and the
     * adapter is notified after each change.
     */
    private List<RecommendCarInfo> mList;

    private DropDownMenuPupups dropDownMenuPupups;
    private RecommendOrderAdapter recommendAdapter;
    /**
     * 车辆区域-省
     */
    private ProvinceGroup filterProvince;
    /**
     * 车辆区域-市
     */
    private ArrayList<CityInfo> filterCityInfo;

    /**
     * Single query object passed to every presenter load, refresh and load-more call, so any field
     * set here persists until overwritten, cleared by a tag removal or reset.
     */
    private FilterConditions conditions;

    private AnimationUtil animationUtil;
    /**
     * Tags currently shown in the flow layout; FilterTagAdapter is built over this list and
     * notifyDataChanged is called after it is changed.
     */
    private List<FilterTagTextView.FilterParams> filterArray;
    private FilterTagAdapter tagAdapter;
    /**
     * 是否更多，重置总数
     */
    private boolean filterMore = false;//筛选条件是否是更多

    @Override
    protected WholesalePresenter createPresenter() {
        return MVPFactory.createPresenter(WholesalePresenter.class);
    }

    private StateView mStateView;
    /**
     * Request code for the region picker; the search screen is started with 40 and its result is
     * left to dropDownMenuPupups.onActivityResult.
     */
    private static final int PROVINCE_FILTER_REQUEST = 50;
    /**
     * Filled from the "title" extra in init; it stays "" if there is no bundle, and
     * Bundle.getString gives null if the bundle has no "title".
     */
    private String centerTitle = "";

    @Override
    protected String getCenterStr() {
        return centerTitle;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prefecture_list;
    }

    @Override
    protected void init() {
        super.init();
        conditions = new FilterConditions();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                prefectureId = bundle.getInt("prefectureId", 0);
                centerTitle = bundle.getString("title");
            }
        }
        // Maps the "no prefecture" value 0 to null, so the presenter gets either a real id or no
        // prefecture filter at all.
        conditions.setPrefectureId(prefectureId == 0 ? null : prefectureId);

        topTvLocation.setText(R.string.nationwide_txt);
        animationUtil = new AnimationUtil();
        flowLayout.setMaxLine(2);
        filterArray = new ArrayList<>();
        mList = new ArrayList<>();
        setRefresh();
        dropDownMenuPupups = new DropDownMenuPupups(this, null, mDropDownMenu, prefectureId);
        dropDownMenuPupups.setOnDropDownMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);
        // Asks the presenter for the brand list of this prefecture; the answer arrives in
        // loadCarBrands and is forwarded to the drop-down menu.
        mPresenter.initCarBandsFilter(prefectureId);

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are each called once so their layouts are inflated and the
        // buttons can get listeners. Retry reloads by appending, while the empty view's button
        // runs a full refresh.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(view -> mPresenter.loadOrderList(conditions));
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(view -> mPresenter.refreshOrderList(conditions));
        // Called after the two calls above so the loading view is the one left visible while the
        // first page is fetched.
        mStateView.showLoading();
        mPresenter.loadOrderList(conditions);
    }

    private void setRefresh() {
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            //刷新
            conditions.setIsNeedCarsCount(filterMore ? 1 : 0);
            if (filterMore){
                filterMore = false;
            }
            mPresenter.refreshOrderList(conditions);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            //加载更多
            mPresenter.loadMoreOrderList(conditions);
        });
    }

    @Override
    public void loadCarBrands(List<BrandsBean> beanList) {
        if (dropDownMenuPupups != null)
            dropDownMenuPupups.updateCarBrands(beanList);
    }

    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void loadOrderList(List<RecommendCarInfo> list) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
        }
        if (recommendAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            recommendAdapter = new RecommendOrderAdapter(this, mList, R.layout.item_home_layout);
            // Login state comes from whether a stored token is non-empty; with the stored store
            // flag it is given to the adapter once, when the adapter is created.
            recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            recyclerView.setAdapter(recommendAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recommendAdapter.setOnItemClickListener(listListener);
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        if (mStateView != null) {
            // An empty mList after the load shows the empty view, whose button triggers a refresh.
            if (mList.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        }
    }

    @Override
    public void refreshOrderList(List<RecommendCarInfo> list) {
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void loadMoreOrderList(List<RecommendCarInfo> list) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadTipTotalCount(String count) {
        if (!TextUtils.isEmpty(count)) {
            tvCarCount.setText(count);
            tvCarCount.setVisibility(View.VISIBLE);
            animationUtil.setHideAnimation(tvCarCount, 2000);
        }
    }

    @Override
    public void showSysGoodsImg(List<SysGoodsImgBean> list) {

    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo info) {
    }

    /**
     * *
     * 删除FlowLayout某类标签
     *
     * @param tagType 需要删除标签类型
     */
    private void removeTags(int tagType) {
        if (filterArray.isEmpty()) {
            return;
        }
        // The loop walks filterArray while removing from the copy newList, so the list being
        // iterated is never changed mid-loop. filterArray is then rebuilt from the copy.
        List<FilterTagTextView.FilterParams> newList = new ArrayList<>(filterArray);
        for (FilterTagTextView.FilterParams params : filterArray) {
            if (params.getTagType() == tagType) {
                newList.remove(params);
                clearFilterCondition(params);
            }
        }
        filterArray.clear();
        if (!newList.isEmpty()) {
            filterArray.addAll(newList);
        }
        tagAdapter.notifyDataChanged();
        //如果全部标签被删除，隐藏filterLayout
        if (filterArray.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    private void clearFilterCondition(FilterTagTextView.FilterParams params) {
        // Maps a tag type to the query fields it controls; paired types share one range. For
        // example, removing tag 5 or tag 6 clears both the minimum and maximum price. Tags 7 and 8
        // clear the mileage range and also the appearance code. Types outside 1 to 12 change
        // nothing.
        if (params != null) {
            switch (params.getTagType()) {
                case 1://品牌
                    conditions.setBrandId(null);
                    break;
                case 2://系列
                    conditions.setSeriesIds(null);
                    break;
                case 3://出厂日期
                case 4:
                    conditions.setMinCarYear(null);
                    conditions.setMaxCarYear(null);
                    break;
                case 5://价格
                case 6:
                    conditions.setMinPrice(null);
                    conditions.setMaxPrice(null);
                    break;
                case 7://里程
                case 8:
                    conditions.setMinMileage(null);
                    conditions.setMaxMileage(null);
                    conditions.setAppearance(null);
                    break;
                case 9://外观
                    conditions.setAppearance(null);
                    break;
                case 10://内饰
                    conditions.setInterior(null);
                    break;
                case 11://发动机/工况
                    conditions.setWorkCondition(null);
                    break;
                case 12://排放级别
                    conditions.setDischargeLevels(null);
                    break;
            }
        }
    }

    /**
     * 更新FlowLayout，如果有新的同类标签代替之前同类标签
     *
     * @param filterParams
     */
    private void updateFilterTags(List<FilterTagTextView.FilterParams> filterParams) {
        // The tag type of the first element decides which existing tags are replaced, so every tag
        // in one call is treated as one type. For example, with [brand(1), price(5)] shown and new
        // [price(5)], the result is [brand(1), new price(5)].
        if (filterParams != null && !filterParams.isEmpty()) {
            filterLayout.setVisibility(View.VISIBLE);
            // The adapter and click listener are created on the first non-empty update only.
            // Before that, tagAdapter is null.
            if (tagAdapter == null) {
                tagAdapter = new FilterTagAdapter(PrefectureListActivity.this, filterArray);
                flowLayout.setAdapter(tagAdapter);
                // Tapping a tag removes it from the bar and tells the drop-down menu to drop the
                // matching filter. It then refreshes the list. Returning true marks the click as
                // handled.
                flowLayout.setOnTagClickListener((view, position, parent) -> {
                    if (view instanceof TagView) {
                        TagView tagContainer = (TagView) view;
                        if (tagContainer.getTagView() instanceof FilterTagTextView) {
                            FilterTagTextView tagView = (FilterTagTextView) tagContainer.getTagView();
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
                    return true;
                });
            }
            boolean flag = false;
            // FlowLayout是否存在相同类型标签
            for (FilterTagTextView.FilterParams params : filterArray) {
                if (params.getTagType() == filterParams.get(0).getTagType()) {
                    flag = true;
                    break;
                }
            }

            // Iterates over a copy so removing matching tags from filterArray does not disturb the
            // loop.
            List<FilterTagTextView.FilterParams> newList = new ArrayList<>(filterArray);
            if (flag) {
                // 删除
                for (FilterTagTextView.FilterParams params : newList) {
                    if (params.getTagType() == filterParams.get(0).getTagType()) {
                        filterArray.remove(params);
                    }
                }
            }
            filterArray.addAll(filterParams);
            tagAdapter.notifyDataChanged();
        } else {
            // A null or empty list hides the whole tag bar but leaves filterArray and its tags
            // unchanged.
            filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler for the search box, the location label and the reset button. Other view ids
     * fall through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_et_search://搜索
                skipForResult(SearchCarActivity.class, 40);
                break;
            case R.id.top_tv_location://选择定位
                Intent intent = new Intent(this, ProvinceListActivity.class);
                // The current province and cities are sent back to the picker as the "province"
                // and "cityInfo" extras when they are set.
                if (filterProvince != null) {
                    intent.putExtra("province", filterProvince);
                }
                if (filterCityInfo != null) {
                    intent.putExtra("cityInfo", filterCityInfo);
                }
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
            case R.id.btn_reset:
                // Reset runs setTopArea before clearing anything else, then empties the tags and
                // conditions, refreshes the list and clears the drop-down menu's own selections.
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
                break;
        }
    }

    @Override
    public void searchKeyWord(String key) {
        conditions.setKeyword(key);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectOrderType(String condition) {
        if (TextUtils.isEmpty(condition)) {
            conditions.setSortType(1);
        } else {
            conditions.setSortType(Integer.parseInt(condition));
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarBrand(BrandsBean brandsBean) {
        conditions.setBrandId(brandsBean.getBrandId());
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarSeries(BrandsBean brandsBean, List<Integer> seriesIds) {
        conditions.setBrandId(brandsBean.getBrandId());
        if (seriesIds != null && !seriesIds.isEmpty()){
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarYear(Integer min, Integer max) {
        conditions.setMinCarYear(min);
        conditions.setMaxCarYear(max);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarPrice(Integer min, Integer max) {
        conditions.setMinPrice(min);
        conditions.setMaxPrice(max);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectMoreFilter(BrandsBean brandsBean,
                                 ArrayList<Integer> seriesIds,
                                 ProvinceGroup province,
                                 ArrayList<String> cityInfo,
                                 Microcode externalRange,
                                 Microcode internalRange,
                                 Microcode workRange,
                                 StateLinearLayout.FilterValue distanceValue,
                                 StateLinearLayout.FilterValue priceValue,
                                 StateLinearLayout.FilterValue carYearValue,
                                 ArrayList<Integer> dischargeLevels,
                                 ArrayList<Integer> fuelTypes,
                                 ArrayList<Integer> manufacturers,
                                 ArrayList<Integer> seriesTypes,
                                 ArrayList<Integer> vehicleTypes,
                                 ArrayList<Integer> colors,
                                 ArrayList<Integer> transmission,
                                 ArrayList<Integer> orderType,
                                 ArrayList<Integer> accidentTypes) {
        // Makes the refresh triggered at the end of this method request the car count, through the
        // refresh listener.
        filterMore = true;
        conditions.setBrandId(brandsBean != null ? brandsBean.getBrandId() : null);
        if (seriesIds != null && !seriesIds.isEmpty()) {
            // List filters are sent as comma-joined strings. For example, series ids [12, 34]
            // become "12,34", and the same joining is used for each list field below.
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        conditions.setProvinceName(province != null ? province.getProvinceName() : null);
        if (cityInfo != null && !cityInfo.isEmpty()) {
            conditions.setCityNames(TextUtils.join(",", cityInfo.toArray()));
        } else {
            conditions.setCityNames(null);
        }

        conditions.setAppearance(externalRange != null ? externalRange.getCode() : null);
        conditions.setInterior(internalRange != null ? internalRange.getCode() : null);
        conditions.setWorkCondition(workRange != null ? workRange.getCode() : null);

        conditions.setMinMileage(distanceValue != null ? distanceValue.getMinValue() : null);
        conditions.setMaxMileage(distanceValue != null ? distanceValue.getMaxValue() : null);

        conditions.setMinPrice(priceValue != null ? priceValue.getMinValue() : null);
        conditions.setMaxPrice(priceValue != null ? priceValue.getMaxValue() : null);

        conditions.setMinCarYear(carYearValue != null ? carYearValue.getMinValue() : null);
        conditions.setMaxCarYear(carYearValue != null ? carYearValue.getMaxValue() : null);

        if (dischargeLevels != null && !dischargeLevels.isEmpty()) {
            conditions.setDischargeLevels(TextUtils.join(",", dischargeLevels.toArray()));
        } else {
            conditions.setDischargeLevels(null);
        }

        if (fuelTypes != null && !fuelTypes.isEmpty()) {
            conditions.setFuelTypes(TextUtils.join(",", fuelTypes.toArray()));
        } else {
            conditions.setFuelTypes(null);
        }

        if (manufacturers != null && !manufacturers.isEmpty()) {
            conditions.setManufacturers(TextUtils.join(",", manufacturers.toArray()));
        } else {
            conditions.setManufacturers(null);
        }

        if (seriesTypes != null && !seriesTypes.isEmpty()) {
            conditions.setSeriesTypes(TextUtils.join(",", seriesTypes.toArray()));
        } else {
            conditions.setSeriesTypes(null);
        }
        if (vehicleTypes != null && !vehicleTypes.isEmpty()) {
            conditions.setVehicleTypes(TextUtils.join(",", vehicleTypes.toArray()));
        } else {
            conditions.setVehicleTypes(null);
        }
        if (colors != null && !colors.isEmpty()) {
            conditions.setColors(TextUtils.join(",", colors.toArray()));
        } else {
            conditions.setColors(null);
        }
        if (transmission != null && !transmission.isEmpty()) {
            conditions.setTransmission(TextUtils.join(",", transmission.toArray()));
        } else {
            conditions.setTransmission(null);
        }
        if (orderType != null && !orderType.isEmpty()) {
            conditions.setOrderType(TextUtils.join(",", orderType.toArray()));
        } else {
            conditions.setOrderType(null);
        }
        if (accidentTypes != null && !accidentTypes.isEmpty()) {
            conditions.setAccidentTypes(TextUtils.join(",", accidentTypes.toArray()));
        } else {
            conditions.setAccidentTypes(null);
        }
        // Updates the location label from this panel's province and cities. filterProvince and
        // filterCityInfo are not changed here.
        setTopArea(province, cityInfo);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> filterTags) {
        updateFilterTags(filterTags);
    }

    @Override
    public void removeFilterTags(int tagType) {
        removeTags(tagType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == RESULT_OK) {
            // The picker returns a province parcelable and a parcelable city list; both are kept
            // so the picker can be reopened with them.
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");
            ArrayList<String> cityInfo = null;
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                cityInfo = new ArrayList<>();
                // Only cities with a non-null id and a non-empty name are sent as names. For
                // example, cities A and B give the city filter "A,B".
                for (CityInfo info : filterCityInfo) {
                    if (info.getCityId() != null && !TextUtils.isEmpty(info.getCityName())) {
                        cityInfo.add(info.getCityName());
                    }
                }
            }
            // 设置区划查询
            conditions.setProvinceName(filterProvince != null ? filterProvince.getProvinceName() : null);
            if (cityInfo != null && !cityInfo.isEmpty()) {
                conditions.setCityNames(TextUtils.join(",", cityInfo.toArray()));
            } else {
                conditions.setCityNames(null);
            }
            // 设置顶部选择车区域名称
            setTopArea();
            // Passes the new region to the drop-down menu so its area selection matches the one
            // chosen through the location label.
            if (dropDownMenuPupups != null) {
                dropDownMenuPupups.setCarArea(filterProvince, filterCityInfo);
            }
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Label from the stored picker result: with cities, the first city's name plus the count, for
     * example "A" and 2. With only a province, its name. With neither, the label keeps its current
     * text and the count is hidden.
     */
    private void setTopArea() {
        if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
            //选择城市
            topTvLocation.setText(filterCityInfo.get(0).getCityName());
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(filterCityInfo.size()));
        } else {
            //选择省份
            if (filterProvince != null && !TextUtils.isEmpty(filterProvince.getProvinceName())) {
                topTvLocation.setText(filterProvince.getProvinceName());
            }
            numTv.setVisibility(View.GONE);
        }
    }

    /**
     * Label from a "more" panel selection. Nothing chosen shows the nationwide text. Otherwise
     * cities take priority over the province, so this branch reads the province only when the city
     * list is null or empty.
     */
    private void setTopArea(ProvinceGroup giveProvince, ArrayList<String> giveCityArray) {
        if (giveProvince == null && (giveCityArray == null || giveCityArray.isEmpty())) {
            //清空省份
            topTvLocation.setText(R.string.nationwide_txt);
            numTv.setVisibility(View.GONE);
        } else {
            if (giveCityArray != null && !giveCityArray.isEmpty()) {
                //选择城市,设置地区名称
                topTvLocation.setText(giveCityArray.get(0));
                numTv.setVisibility(View.VISIBLE);
                numTv.setText(String.valueOf(giveCityArray.size()));
            } else {
                //选择省份,设置地区名称
                topTvLocation.setText(giveProvince.getProvinceName());
                numTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the detail screen for the tapped car, passing its order id under "orderId". Each item
     * in the adapter's data is cast to RecommendCarInfo.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, datas, position) -> {
        RecommendCarInfo carInfo = (RecommendCarInfo) datas.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", carInfo.getOrderId());
        skipWithExtra(CarDetailActivity.class, bundle);
    };


}
