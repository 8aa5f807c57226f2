/*
 * Shows a pull-to-refresh list of recommended cars that the user narrows with a drop-down filter
 * menu and a row of removable filter tags. One FilterConditions object holds every query
 * parameter. Menu callbacks and tag removals write to it and then call autoRefresh, whose listener
 * asks the presenter for a fresh page. The presenter answers through loadOrderList,
 * refreshOrderList or loadMoreOrderList, which all edit the single mList the adapter was built on.
 * init must run before any callback, because it creates the conditions, the lists and the popup
 * menu that the later methods use.
 */
package com.welnora.youcar.btob.recommend_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterTagAdapter;
import com.welnora.youcar.adapter.RecommendOrderAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.wholesale.WholesaleContract;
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

public class ReCommendActivity extends BaseBackActivity<RecommendPresenter, WholesaleContract.IWholesaleView>
        implements WholesaleContract.IWholesaleView, DropDownMenuPupups.OnDropDownMenuListener {

    /**
     * Request code checked in onActivityResult; a RESULT_OK result for it carries a "province"
     * parcelable and a "city" parcelable list.
     */
    private static final int PROVINCE_FILTER_REQUEST = 0x00032;

    @BindView(R.id.title_back_tv_center)
    TextView titleTv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.flowlayout)
    MaxLineTagFlowLayout flowLayout;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.tv_carCount)
    TextView tvCarCount;

    private FilterTagAdapter tagAdapter;
    private FilterConditions conditions;
    private DropDownMenuPupups dropDownMenuPupups;
    /**
     * Set by selectMoreFilter and read by the next pull-to-refresh, which asks for a car count
     * once and then clears it.
     */
    private boolean filterMore = false;

    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;

    /**
     * Backing list of the tag adapter. It is only edited in place, never reassigned, so the
     * adapter keeps seeing the current tags.
     */
    private List<FilterTagTextView.FilterParams> filterArray;
    private RecommendOrderAdapter recommendAdapter;
    /**
     * The adapter is built on this exact list, so every result callback clears or appends to it
     * rather than replacing it.
     */
    private List<RecommendCarInfo> mList;
    private StateView mStateView;
    private int prefectureId;
    private AnimationUtil animationUtil;

    @Override
    protected RecommendPresenter createPresenter() {
        return MVPFactory.createPresenter(RecommendPresenter.class);
    }

    private String centerTitle = "精品推荐";

    @Override
    protected String getCenterStr() {
        return centerTitle;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();

        conditions = new FilterConditions();
        // A prefectureId of 0 becomes null, so no prefecture filter is sent.
        conditions.setPrefectureId(prefectureId == 0 ? null : prefectureId);
        animationUtil = new AnimationUtil();
        // The tag row is capped at two lines.
        flowLayout.setMaxLine(2);
        filterArray = new ArrayList<>();
        mList = new ArrayList<>();
        setRefresh();
        // The popup gets the same prefectureId and, next, the conditions object it reports
        // selections against.
        dropDownMenuPupups = new DropDownMenuPupups(this, null, mDropDownMenu, prefectureId);
        dropDownMenuPupups.setOnDropDownMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);

        // Brands come back asynchronously through loadCarBrands.
        mPresenter.initCarBandsFilter(prefectureId);

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here only to inflate each layout and reach its
        // button, and showLoading then sets the state actually shown. Retry appends through
        // loadOrderList, while the empty view's button replaces the list through refreshOrderList.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadOrderList(conditions));
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.refreshOrderList(conditions));
        mStateView.showLoading();
        // The first page arrives in loadOrderList, which also builds the adapter.
        mPresenter.loadOrderList(conditions);
    }

    @Override
    public void showSysGoodsImg(List<SysGoodsImgBean> goodsImgs) {

    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo info) {

    }

    /**
     * Content is disabled while loading or refreshing, so rows cannot be tapped while mList is
     * being changed. The refresh listener sends isNeedCarsCount 1 only on the first refresh after
     * selectMoreFilter and then clears the flag. For example, "more filter" followed by two pulls
     * sends 1 and then 0. Load-more reuses the same conditions object.
     */
    private void setRefresh() {
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            conditions.setIsNeedCarsCount(filterMore ? 1 : 0);
            if (filterMore) {
                filterMore = false;
            }
            mPresenter.refreshOrderList(conditions);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreOrderList(conditions));
    }


    /**
     * Turns off the popup's condition display, then passes the brand list to it for the brand
     * menu.
     */
    @Override
    public void loadCarBrands(List<BrandsBean> list) {
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.updateShowCondition(false);
        }

        dropDownMenuPupups.updateCarBrands(list);
    }

    /**
     * Stops a running pull-to-refresh and switches the state view to the retry layout.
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
     * Appends results, so it suits the first load and the retry button. Layout manager, divider
     * and adapter are set up only on the first call; later calls just notify, which keeps the
     * divider from being added twice. Login and store state are read once, when the adapter is
     * created. An empty result on an empty list shows the empty layout.
     */
    @Override
    public void loadOrderList(List<RecommendCarInfo> data) {
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
        }

        if (recommendAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

            recommendAdapter = new RecommendOrderAdapter(this, mList, R.layout.item_home_layout);
            recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            recyclerView.setAdapter(recommendAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recommendAdapter.setOnItemClickListener(listListener);
        } else {
            recommendAdapter.notifyDataSetChanged();
        }

        if (mStateView != null) {
            if (mList.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        }

    }

    /**
     * Replaces the list: clear, add the new rows, notify, stop the spinner, then pick the empty or
     * content state. A null or empty result leaves mList empty and shows the empty layout.
     */
    @Override
    public void refreshOrderList(List<RecommendCarInfo> data) {
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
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

    /**
     * Appends a page and notifies only when rows arrived, but always ends the load-more indicator
     * so an empty last page does not leave it spinning.
     */
    @Override
    public void loadMoreOrderList(List<RecommendCarInfo> data) {
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
            recommendAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Opens the car detail screen, passing the tapped row's order id under the key "orderId".
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, cars, position) -> {
        RecommendCarInfo car = (RecommendCarInfo) cars.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", car.getOrderId());
        skipWithExtra(CarDetailActivity.class, bundle);
    };

    @Override
    public void loadTipTotalCount(String totalCount) {

    }

    /**
     * Removes every tag of one type and clears the matching conditions. It iterates over
     * filterArray while deleting from a copy, to avoid a concurrent-modification error. It then
     * refills filterArray in place so the adapter's reference stays valid. This method uses
     * tagAdapter, so a tag must have been added through updateFilterTags first.
     */
    private void removeTags(int tagType) {
        if (filterArray.isEmpty()) {
            return;
        }
        List<FilterTagTextView.FilterParams> params = new ArrayList<>(filterArray);
        for (FilterTagTextView.FilterParams param : filterArray) {
            if (param.getTagType() == tagType) {
                params.remove(param);
                clearFilterCondition(param);
            }
        }
        filterArray.clear();
        if (!params.isEmpty()) {
            filterArray.addAll(params);
        }
        tagAdapter.notifyDataChanged();
        if (filterArray.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Maps a tag type to the condition fields it clears. Types 3 and 4 both clear the whole year
     * range, 5 and 6 the price range, and 7 and 8 the mileage range, so removing either bound's
     * tag drops both bounds. Types not listed here leave the conditions unchanged.
     */
    private void clearFilterCondition(FilterTagTextView.FilterParams param) {
        if (param == null) {
            return;
        }
        switch (param.getTagType()) {
            case 1:
                conditions.setBrandId(null);
                return;

            case 2:
                conditions.setSeriesIds(null);
                return;

            case 3:
            case 4:
                conditions.setMinCarYear(null);
                conditions.setMaxCarYear(null);
                return;

            case 5:
            case 6:
                conditions.setMinPrice(null);
                conditions.setMaxPrice(null);
                return;

            case 7:
            case 8:
                conditions.setMinMileage(null);
                conditions.setMaxMileage(null);
                return;

            case 9:
                conditions.setAppearance(null);
                return;

            case 10:
                conditions.setInterior(null);
                return;

            case 11:
                conditions.setWorkCondition(null);
                return;

            case 12:
                conditions.setDischargeLevels(null);
                return;
        }
    }

    /**
     * An empty or null list only hides the tag row and leaves filterArray as it was. Otherwise the
     * existing tags whose type matches params.get(0) are replaced by params. For example,
     * [brand(1), price(5)] updated with [brand(1) B] becomes [price(5), brand(1) B]. The adapter
     * and click handler are created lazily on the first non-empty call.
     */
    private void updateFilterTags(List<FilterTagTextView.FilterParams> params) {
        if (params == null || params.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
            return;
        }
        filterLayout.setVisibility(View.VISIBLE);

        if (tagAdapter == null) {
            tagAdapter = new FilterTagAdapter(this, filterArray);
            flowLayout.setAdapter(tagAdapter);
            // A tapped tag is dropped from filterArray, the popup is told to drop the same filter,
            // the row hides when no tags remain, and the list refreshes. Returning true consumes
            // the click.
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                if (view instanceof TagView && ((TagView) view).getTagView() instanceof FilterTagTextView) {
                    FilterTagTextView tagView = (FilterTagTextView) ((TagView) view).getTagView();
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
                return true;
            });
        }

        boolean replace = false;

        for (FilterTagTextView.FilterParams param : filterArray) {
            if (param.getTagType() == params.get(0).getTagType()) {
                replace = true;
                break;
            }
        }
        // Iterating a copy lets filterArray be edited inside the loop.
        List<FilterTagTextView.FilterParams> filterList = new ArrayList<>(filterArray);
        if (replace) {
            for (FilterTagTextView.FilterParams param : filterList) {
                if (param.getTagType() == params.get(0).getTagType()) {
                    filterArray.remove(param);
                }
            }
        }
        // New tags go after the retained ones, so a replaced type moves to the end of the row.
        filterArray.addAll(params);

        tagAdapter.notifyDataChanged();
    }


    /**
     * Reset clears the tags, hides the tag row, resets every condition and the popup's selections,
     * and triggers a refresh.
     */
    @OnClick({R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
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
    public void searchKeyWord(String keyword) {
        // A keyword search only sets the keyword, so every other active filter still applies to
        // the refresh.
        conditions.setKeyword(keyword);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * An empty type means sort type 1; otherwise the string is parsed, so "3" gives 3 and a
     * non-numeric value throws NumberFormatException.
     */
    @Override
    public void selectOrderType(String type) {
        if (TextUtils.isEmpty(type)) {
            conditions.setSortType(1);
        } else {
            conditions.setSortType(Integer.parseInt(type));
        }

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarBrand(BrandsBean brand) {
        // Picking a brand sets only the brand id, so a series selection made earlier stays in
        // effect.
        conditions.setBrandId(brand.getBrandId());

        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarSeries(BrandsBean brand, List<Integer> seriesIds) {
        conditions.setBrandId(brand.getBrandId());
        // Series ids are sent comma-joined, so [12, 34] becomes "12,34"; an empty or null list
        // clears the filter.
        if (seriesIds != null && !seriesIds.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", seriesIds.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarYear(Integer minYear, Integer maxYear) {
        conditions.setMinCarYear(minYear);
        conditions.setMaxCarYear(maxYear);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void selectCarPrice(Integer minPrice, Integer maxPrice) {
        conditions.setMinPrice(minPrice);
        conditions.setMaxPrice(maxPrice);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    private void setTopArea() {
    }

    private void setTopArea(ProvinceGroup province, ArrayList<String> cityNames) {
    }

    /**
     * Overwrites every condition field from the arguments, so a null or empty argument clears that
     * filter instead of keeping its earlier value. It sets filterMore so the next refresh requests
     * a car count.
     */
    @Override
    public void selectMoreFilter(BrandsBean brand, ArrayList<Integer> seriesId, ProvinceGroup province,
                                 ArrayList<String> cityNames, Microcode appearance, Microcode interior,
                                 Microcode workCondition, StateLinearLayout.FilterValue mileage, StateLinearLayout.FilterValue price
            , StateLinearLayout.FilterValue carYear, ArrayList<Integer> dischargeLevels, ArrayList<Integer> fuelTypes,
                                 ArrayList<Integer> manufacturers, ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypes,
                                 ArrayList<Integer> colors,
                                 ArrayList<Integer> transmission, ArrayList<Integer> orderType, ArrayList<Integer> accidentTypes) {
        filterMore = true;
        conditions.setBrandId(brand != null ? brand.getBrandId() : null);
        if (seriesId != null && !seriesId.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", seriesId.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        conditions.setProvinceName(province != null ? province.getProvinceName() : null);
        String proName = province != null ? province.getProvinceName() : null;
        // Cities are resolved in order. Explicit city names win. With no province, or with the
        // fixed province literal compared here, the city list is cleared. If no auto-located city
        // is stored, both province and city are cleared. If the stored auto city equals the chosen
        // province name, that name becomes the city and the stored auto province becomes the
        // province. Otherwise only the province is kept.
        if (cityNames != null && !cityNames.isEmpty()) {
            conditions.setCityNames(TextUtils.join(",", cityNames.toArray()));
        } else if (proName == null) {
            conditions.setCityNames(null);
        } else if (proName == null) {
            conditions.setCityNames(null);
        } else if (proName.equals("全国")) {
            conditions.setCityNames(null);
        } else if (SpUtil.getAutoCityName() == null) {
            conditions.setProvinceName(null);
            conditions.setCityNames(null);
        } else if (SpUtil.getAutoCityName().equals(proName)) {
            conditions.setCityNames(proName);
            conditions.setProvinceName(SpUtil.getAutoProName());
        } else {
            conditions.setCityNames(null);
        }

        // Quality filters send the chosen code, or null when nothing is chosen.
        conditions.setAppearance(appearance != null ? appearance.getCode() : null);
        conditions.setInterior(interior != null ? interior.getCode() : null);
        conditions.setWorkCondition(workCondition != null ? workCondition.getCode() : null);

        // Each range filter sets both bounds at once; a null range clears both.
        conditions.setMinMileage(mileage != null ? mileage.getMinValue() : null);
        conditions.setMaxMileage(mileage != null ? mileage.getMaxValue() : null);
        conditions.setMinPrice(price != null ? price.getMinValue() : null);
        conditions.setMaxPrice(price != null ? price.getMaxValue() : null);
        conditions.setMinCarYear(carYear != null ? carYear.getMinValue() : null);
        conditions.setMaxCarYear(carYear != null ? carYear.getMaxValue() : null);

        // Each multi-select list is sent as a comma-joined id string, or null when it is empty.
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
        // 设置顶部区域
        setTopArea(province, cityNames);

        // Like every other filter callback, this refreshes through the refresh layout so the
        // pull-to-refresh listener issues the request.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> params) {
        updateFilterTags(params);
    }

    @Override
    public void removeFilterTags(int tagType) {
        removeTags(tagType);
    }

    /**
     * The result is passed to the popup first for its own requests. For the province picker, data
     * is read directly, so a RESULT_OK result must carry an intent.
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
            ArrayList<String> cityNames = null;
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                cityNames = new ArrayList<>();
                for (CityInfo cityInfo : filterCityInfo) {
                    // Cities with no id or an empty name are skipped, so a list holding only such
                    // entries clears the city filter.
                    if (cityInfo.getCityId() != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
                        cityNames.add(cityInfo.getCityName());
                    }
                }
            }
            conditions.setProvinceName(filterProvince != null ? filterProvince.getProvinceName() : null);

            if (cityNames != null && !cityNames.isEmpty()) {
                conditions.setCityNames(TextUtils.join(",", cityNames.toArray()));
            } else {
                conditions.setCityNames(null);
            }
            setTopArea();
            if (dropDownMenuPupups != null) {
                // The popup gets the raw province and city objects so its area selection matches
                // the new conditions.
                dropDownMenuPupups.setCarArea(filterProvince, filterCityInfo);
            }
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_list;
    }
}
