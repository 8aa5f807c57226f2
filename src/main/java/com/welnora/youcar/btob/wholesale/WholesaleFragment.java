package com.welnora.youcar.btob.wholesale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.btob.search.SearchCarActivity;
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
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.bean.btob.SysGoodsImgBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.zhy.view.flowlayout.TagView;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 批发标签页：车源列表，顶部选地区和搜索，下拉筛选栏(排序、品牌、年限、价格、更多)，已选条件显示为可点掉的标签。
 * Every filter change writes into the one `conditions` object (the drop-down popup edits the same
 * object) and calls autoRefresh, whose listener reloads the list from page 1.
 */
public class WholesaleFragment extends BaseFragment<WholesaleContract.IWholesaleView, WholesalePresenter>
        implements WholesaleContract.IWholesaleView, DropDownMenuPupups.OnDropDownMenuListener {

    private static final int PROVINCE_FILTER_REQUEST = 50;

    @BindView(R.id.top_tv_location)
    TextView topTvLocation;
    @BindView(R.id.num_tv)
    TextView numTv;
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
    @BindView(R.id.goodsImg_layout)
    ConstraintLayout goodsImgLayout;
    @BindView(R.id.goods_iv)
    ImageView goodsIv;

    /**
     * The message tab of the host activity, for the unread badge.
     */
    RadioButton msgRb;

    private FilterConditions conditions;
    private DropDownMenuPupups dropDownMenuPupups;
    private FilterTagAdapter tagAdapter;
    private List<FilterTagTextView.FilterParams> filterArray;
    private RecommendOrderAdapter recommendAdapter;
    private List<RecommendCarInfo> mList;
    private StateView mStateView;
    private AnimationUtil animationUtil;
    private HomePageDateInfo homePageDateInfo;
    /**
     * 车辆区域-省、市
     */
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;
    /**
     * 更多筛选后的第一次刷新要返回符合条件的车辆数
     */
    private boolean filterMore = false;
    /**
     * Whether the goods picture was loaded and not closed by the user.
     */
    private boolean showSysGoodsImg = false;
    private boolean isVisibleToUser;

    @Override
    protected WholesalePresenter createPresenter() {
        return MVPFactory.createPresenter(WholesalePresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_wholesale;
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        msgRb = getActivity().findViewById(R.id.rd_msg);
        conditions = new FilterConditions();
        conditions.setPrefectureId(null);
        topTvLocation.setText(R.string.nationwide_txt);
        numTv.setVisibility(View.GONE);
        goodsImgLayout.setVisibility(View.GONE);
        animationUtil = new AnimationUtil();
        flowLayout.setMaxLine(2);
        filterArray = new ArrayList<>();
        mList = new ArrayList<>();
        setRefresh();
        dropDownMenuPupups = new DropDownMenuPupups(getActivity(), this, mDropDownMenu, 0);
        dropDownMenuPupups.setOnDropDownMenuListener(this);
        dropDownMenuPupups.setFilterConditions(conditions);
        mPresenter.initCarBandsFilter(0);
        mPresenter.loadSysGoodsImg();

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty inflate their layouts so the buttons can be wired; showLoading
        // then sets what is seen first.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> {
                    mStateView.showLoading();
                    mPresenter.loadOrderList(conditions);
                });
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> mPresenter.refreshOrderList(conditions));
        mStateView.showLoading();
        mPresenter.loadOrderList(conditions);
    }

    private void setRefresh() {
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Only the first refresh after a "more" filter asks for the car count.
            conditions.setIsNeedCarsCount(filterMore ? 1 : 0);
            if (filterMore) {
                filterMore = false;
            }
            mPresenter.refreshOrderList(conditions);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> mPresenter.loadMoreOrderList(conditions));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isAdded()) {
            if (!TextUtils.isEmpty(SpUtil.getToken())) {
                mPresenter.loadUserHomePageDate();
            }
            updateGoodsImg();
            if (recommendAdapter != null) {
                recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
                recommendAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            updateGoodsImg();
        }
    }

    /**
     * The picture invites people without a login or without a store to open one.
     */
    private void updateGoodsImg() {
        if (goodsImgLayout == null) {
            return;
        }
        if (showSysGoodsImg && (TextUtils.isEmpty(SpUtil.getToken()) || !SpUtil.isHaveStore())) {
            goodsImgLayout.setVisibility(View.VISIBLE);
        } else {
            goodsImgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCarBrands(List<BrandsBean> bands) {
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.updateCarBrands(bands);
        }
    }

    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    /**
     * First page. The layout manager, divider and adapter are made on the first result only.
     */
    @Override
    public void loadOrderList(List<RecommendCarInfo> datas) {
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            mList.addAll(datas);
        }
        if (recommendAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
            recommendAdapter = new RecommendOrderAdapter(getContext(), mList, R.layout.item_home_layout);
            recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            recyclerView.setAdapter(recommendAdapter);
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

    @Override
    public void refreshOrderList(List<RecommendCarInfo> datas) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (recommendAdapter == null) {
            loadOrderList(datas);
            return;
        }
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            mList.addAll(datas);
        }
        recommendAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * A null or empty page leaves the list as it is; the footer stops either way.
     */
    @Override
    public void loadMoreOrderList(List<RecommendCarInfo> datas) {
        if (datas != null && !datas.isEmpty()) {
            mList.addAll(datas);
            if (recommendAdapter != null) {
                recommendAdapter.notifyDataSetChanged();
            }
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadTipTotalCount(String tipTotalCount) {
        if (!TextUtils.isEmpty(tipTotalCount)) {
            tvCarCount.setText(tipTotalCount);
            tvCarCount.setVisibility(View.VISIBLE);
            animationUtil.setHideAnimation(tvCarCount, 2000);
        }
    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo pageDateInfo) {
        this.homePageDateInfo = pageDateInfo;
        if (pageDateInfo != null && pageDateInfo.getNoReadCount() != null) {
            SpUtil.saveRongyunUnredUnm(pageDateInfo.getNoReadCount());
        }
        getMsgUnReadNum();
    }

    /**
     * The message tab's badge: the server's unread count plus the chat's unread count.
     */
    private void getMsgUnReadNum() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int n = 0;
                if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
                    n = homePageDateInfo.getNoReadCount();
                }
                if (integer != null) {
                    n += integer;
                }
                if (msgRb != null) {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, n == 0 ? R.drawable.tab_msg_selector : R.drawable.tab_msg_new_selector, 0, 0);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Shows the first picture of the list; an empty list keeps the picture hidden.
     */
    @Override
    public void showSysGoodsImg(List<SysGoodsImgBean> datas) {
        if (datas != null && !datas.isEmpty() && datas.get(0) != null && !TextUtils.isEmpty(datas.get(0).getImgUrl())) {
            showSysGoodsImg = true;
            GlideUtil.loadImg(getContext(), datas.get(0).getImgUrl(), goodsIv);
        } else {
            showSysGoodsImg = false;
        }
        updateGoodsImg();
    }

    private BaseRecycleAdapter.OnItemClickListener listListener = (view, datas, position) -> {
        RecommendCarInfo car = (RecommendCarInfo) datas.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", car.getOrderId());
        skipWithExtra(CarDetailActivity.class, bundle);
    };

    @OnClick({R.id.top_tv_location, R.id.goods_iv, R.id.btn_reset, R.id.top_et_search, R.id.delete_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_tv_location:
                Intent intent = new Intent(getContext(), ProvinceListActivity.class);
                if (filterProvince != null) {
                    intent.putExtra("province", filterProvince);
                }
                if (filterCityInfo != null) {
                    intent.putExtra("cityInfo", filterCityInfo);
                }
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
            case R.id.top_et_search:
                // The popup reads the keyword from this result.
                startActivityForResult(new Intent(getContext(), SearchCarActivity.class), DropDownMenuPupups.SEARCH_REQUEST);
                break;
            case R.id.goods_iv:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                } else if (!SpUtil.isHaveStore()) {
                    ARouterUtil.goActivity("/store/openStoreMerge");
                }
                break;
            case R.id.delete_ib:
                showSysGoodsImg = false;
                goodsImgLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_reset:
                filterProvince = null;
                filterCityInfo = null;
                setTopArea(null, null);
                filterArray.clear();
                if (tagAdapter != null) {
                    tagAdapter.notifyDataChanged();
                }
                filterLayout.setVisibility(View.GONE);
                conditions.reset();
                if (dropDownMenuPupups != null) {
                    dropDownMenuPupups.clearAllFilters();
                }
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Removes every tag of one type and clears its conditions.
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
        filterArray.addAll(params);
        tagAdapter.notifyDataChanged();
        if (filterArray.isEmpty()) {
            filterLayout.setVisibility(View.GONE);
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Paired tag types (3/4 year, 5/6 price, 7/8 mileage) clear both bounds.
     */
    private void clearFilterCondition(FilterTagTextView.FilterParams param) {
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
                break;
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
            case 13:
                conditions.setKeyword(null);
                break;
            default:
                break;
        }
    }

    /**
     * All params share the type of the first; tags of that type already shown are replaced.
     */
    private void updateFilterTags(List<FilterTagTextView.FilterParams> params) {
        if (params == null || params.isEmpty()) {
            if (filterArray.isEmpty()) {
                filterLayout.setVisibility(View.GONE);
            }
            return;
        }
        filterLayout.setVisibility(View.VISIBLE);
        if (tagAdapter == null) {
            tagAdapter = new FilterTagAdapter(getContext(), filterArray);
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagClickListener((view, position, parent) -> {
                if (view instanceof TagView && ((TagView) view).getTagView() instanceof FilterTagTextView) {
                    FilterTagTextView tagView = (FilterTagTextView) ((TagView) view).getTagView();
                    filterArray.remove(tagView.getParams());
                    tagAdapter.notifyDataChanged();
                    if (tagView.getParams().getTagType() == 13) {
                        conditions.setKeyword(null);
                    }
                    if (dropDownMenuPupups != null) {
                        dropDownMenuPupups.removeFilter(tagView.getParams());
                    }
                    if (filterArray.isEmpty()) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    refreshLayout.autoRefresh();
                }
                return true;
            });
        }
        int type = params.get(0).getTagType();
        for (FilterTagTextView.FilterParams param : new ArrayList<>(filterArray)) {
            if (param.getTagType() == type) {
                filterArray.remove(param);
            }
        }
        filterArray.addAll(params);
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void selectCarBrand(BrandsBean brandsBean) {
        conditions.setBrandId(brandsBean.getBrandId());
        conditions.setSeriesIds(null);
        refreshLayout.autoRefresh();
    }

    @Override
    public void selectCarSeries(BrandsBean bean, List<Integer> ids) {
        conditions.setBrandId(bean.getBrandId());
        if (ids != null && !ids.isEmpty()) {
            conditions.setSeriesIds(TextUtils.join(",", ids.toArray()));
        } else {
            conditions.setSeriesIds(null);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void selectCarYear(Integer min, Integer max) {
        conditions.setMinCarYear(min);
        conditions.setMaxCarYear(max);
        refreshLayout.autoRefresh();
    }

    @Override
    public void selectCarPrice(Integer min, Integer max) {
        conditions.setMinPrice(min);
        conditions.setMaxPrice(max);
        refreshLayout.autoRefresh();
    }

    /**
     * Overwrites every "more" condition; a null or empty argument clears it. The next refresh asks
     * for the car count.
     */
    @Override
    public void selectMoreFilter(BrandsBean brand, ArrayList<Integer> series, ProvinceGroup provinceValue, ArrayList<String> cityValues,
                                 Microcode appearance, Microcode interior, Microcode condition,
                                 StateLinearLayout.FilterValue mileage, StateLinearLayout.FilterValue carPrice, StateLinearLayout.FilterValue carYear,
                                 ArrayList<Integer> grade, ArrayList<Integer> fuel, ArrayList<Integer> manufacturer, ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypes,
                                 ArrayList<Integer> bodyColor, ArrayList<Integer> transmission, ArrayList<Integer> other, ArrayList<Integer> accident) {
        filterMore = true;
        conditions.setBrandId(brand != null ? brand.getBrandId() : null);
        conditions.setSeriesIds(join(series));
        filterProvince = provinceValue;
        conditions.setProvinceName(provinceValue != null ? provinceValue.getProvinceName() : null);
        conditions.setCityNames(cityValues != null && !cityValues.isEmpty() ? TextUtils.join(",", cityValues.toArray()) : null);
        conditions.setAppearance(appearance != null ? appearance.getCode() : null);
        conditions.setInterior(interior != null ? interior.getCode() : null);
        conditions.setWorkCondition(condition != null ? condition.getCode() : null);
        conditions.setMinMileage(mileage != null ? mileage.getMinValue() : null);
        conditions.setMaxMileage(mileage != null ? mileage.getMaxValue() : null);
        conditions.setMinPrice(carPrice != null ? carPrice.getMinValue() : null);
        conditions.setMaxPrice(carPrice != null ? carPrice.getMaxValue() : null);
        conditions.setMinCarYear(carYear != null ? carYear.getMinValue() : null);
        conditions.setMaxCarYear(carYear != null ? carYear.getMaxValue() : null);
        conditions.setDischargeLevels(join(grade));
        conditions.setFuelTypes(join(fuel));
        conditions.setManufacturers(join(manufacturer));
        conditions.setSeriesTypes(join(seriesTypes));
        conditions.setVehicleTypes(join(vehicleTypes));
        conditions.setColors(join(bodyColor));
        conditions.setTransmission(join(transmission));
        conditions.setOrderType(join(other));
        conditions.setAccidentTypes(join(accident));
        setTopArea(provinceValue, cityValues);
        refreshLayout.autoRefresh();
    }

    /**
     * [1, 3] becomes "1,3"; null or empty gives null.
     */
    private static String join(List<Integer> values) {
        return values != null && !values.isEmpty() ? TextUtils.join(",", values.toArray()) : null;
    }

    /**
     * An empty value falls back to sort type 1.
     */
    @Override
    public void selectOrderType(String value) {
        conditions.setSortType(TextUtils.isEmpty(value) ? 1 : Integer.parseInt(value));
        refreshLayout.autoRefresh();
    }

    @Override
    public void searchKeyWord(String word) {
        conditions.setKeyword(word);
        refreshLayout.autoRefresh();
    }

    @Override
    public void removeFilterTags(int codeId) {
        removeTags(codeId);
    }

    @Override
    public void changeFilterTags(List<FilterTagTextView.FilterParams> params) {
        updateFilterTags(params);
    }

    /**
     * Results of the search, the "more" filter and the area picker. The popup sees each result
     * first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dropDownMenuPupups != null) {
            dropDownMenuPupups.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");
            ArrayList<String> cityNames = new ArrayList<>();
            if (filterCityInfo != null) {
                for (CityInfo info : filterCityInfo) {
                    if (info.getCityId() != null && !TextUtils.isEmpty(info.getCityName())) {
                        cityNames.add(info.getCityName());
                    }
                }
            }
            conditions.setProvinceName(filterProvince != null ? filterProvince.getProvinceName() : null);
            conditions.setCityNames(cityNames.isEmpty() ? null : TextUtils.join(",", cityNames.toArray()));
            setTopArea(filterProvince, cityNames);
            if (dropDownMenuPupups != null) {
                dropDownMenuPupups.setCarArea(filterProvince, filterCityInfo);
            }
            refreshLayout.autoRefresh();
        }
    }

    /**
     * No province and no city: nationwide. Cities: the first name and the count. A province alone:
     * its name.
     */
    private void setTopArea(ProvinceGroup province, List<String> cityNames) {
        if (cityNames != null && !cityNames.isEmpty()) {
            topTvLocation.setText(cityNames.get(0));
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(cityNames.size()));
        } else {
            numTv.setVisibility(View.GONE);
            if (province != null && !TextUtils.isEmpty(province.getProvinceName())) {
                topTvLocation.setText(province.getProvinceName());
            } else {
                topTvLocation.setText(R.string.nationwide_txt);
            }
        }
    }
}
