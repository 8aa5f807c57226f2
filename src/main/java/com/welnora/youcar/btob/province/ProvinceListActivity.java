/*
 * Lets the user pick a province, and optionally cities within it, and returns the choice as the
 * activity result. init reads any earlier choice from the intent and asks ProvincePresenter for
 * the grouped list. loadProvince builds the adapter and wires the letter side bar, while
 * refreshProvince refills the same list on pull-to-refresh. Tapping a province with an ID opens
 * CityPopWindow below the top bar; a province without an ID, the select-all row or the right-hand
 * button finishes with the result. The popup is created lazily and dropped in onPause.
 */
package com.welnora.youcar.btob.province;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ProvinceAdapter;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.widget.SideBarHasDw;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListActivity extends BaseBackActivity<ProvincePresenter, ProvinceContract.IProvinceView> implements ProvinceContract.IProvinceView {
    /**
     * Extra key for the chosen ProvinceGroup, both in the incoming intent and in the result.
     */
    public static final String PROVINCE = "province";
    /**
     * Result extra key for the selected CityInfo list.
     */
    public static final String CITY = "city";
    @BindView(R.id.top_bar)
    RelativeLayout topLayout;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.side_bar)
    SideBarHasDw sideBar;
    @BindView(R.id.tv_letter_overlay)
    TextView overlayTv;
    private ProvinceAdapter mAdapter;
    private List<ProvinceGroup> mProvices;
    private ProvinceGroup filterProvince;//列表页的选中省份信息
    /**
     * Handed to the popup for preselection each time it is shown; cleared when the popup's close
     * row is used.
     */
    private ArrayList<CityInfo> filterCityInfo;//列表页的城市列表信息
    private CityPopWindow cityPopWindow;
    private StateView mStateView;//事图状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_list;
    }

    @Override
    protected ProvincePresenter createPresenter() {
        return MVPFactory.createPresenter(ProvincePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Both extras are optional; without them no province is marked and no city is preselected.
        if (getIntent().hasExtra(PROVINCE)){
            filterProvince = getIntent().getParcelableExtra(PROVINCE);
        }
        if (getIntent().hasExtra("cityInfo")){
            filterCityInfo = getIntent().getParcelableArrayListExtra("cityInfo");
        }
        mProvices = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Pull-to-refresh goes to refreshProvince, which refills the existing list instead of
        // rebuilding the adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshProvince());
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry is called here only to reach the retry view so its button can be wired;
        // showLoading then replaces it until the first load result arrives.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.initProvinceFilter());
        mStateView.showLoading();
        mPresenter.initProvinceFilter();
    }

    @Override
    public void loadFail(String err) {
        ToastUtil.shortToast(err);
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        mStateView.showRetry();
    }

    @Override
    protected int getStrRes() {
        return R.string.filter_location_txt;
    }

    @Override
    public void loadProvince(List<ProvinceGroup> mProvices) {
        // Only item rows (type 2) with an ID are checked, and each is set selected or deselected
        // by comparing its ID by int value with the incoming province.
        if (mProvices != null && filterProvince != null && filterProvince.getProvinceId() != null){
            for (ProvinceGroup group:mProvices){
             if (group.getType() == 2){
                 if (group.getProvinceId() != null){
                     group.setSelected(group.getProvinceId().intValue() == filterProvince.getProvinceId().intValue());
                 }
             }
            }
        }
        mStateView.showContent();
        // The given list replaces the one from init and becomes the adapter's list, so later
        // refreshes mutate this same list.
        this.mProvices = mProvices;
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProvinceAdapter(this, this.mProvices);
        rvProvince.setAdapter(mAdapter);
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = mAdapter.getPositionForSection(s.charAt(0));
            // -1 means there is no row for that letter. Otherwise scrollToPositionWithOffset with
            // offset 0 puts the letter's header at the top instead of merely bringing it into
            // view.
            if (position != -1) {
                rvProvince.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvProvince.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        sideBar.setTextView(overlayTv);
        mAdapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<ProvinceGroup> provinceGroups, int position) {
                ProvinceGroup group = provinceGroups.get(position);
                showCitysByProvince(group,false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<ProvinceGroup> provinceGroups, int position) {
                ProvinceGroup group = provinceGroups.get(position);
                showCitysByProvince(group,true);
            }
        });
    }

    @Override
    public void refreshProvince(List<ProvinceGroup> provinces) {
        mStateView.showContent();
        // Clears and refills in place because the adapter holds this same list. mAdapter is null
        // until an initial load succeeds, and then only the stored list changes.
        if (!mProvices.isEmpty()){
            mProvices.clear();
        }
        mProvices.addAll(provinces);
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Provinces without an ID, such as the whole-country and located-city rows built by the
     * presenter, end the activity at once with just that province; others open the city popup.
     */
    private void showCitysByProvince(ProvinceGroup province,boolean canOpen){
        if (null != province){
            if (province.getProvinceId() != null){

                if (cityPopWindow == null){
                    cityPopWindow = new CityPopWindow(this);
                    cityPopWindow.setShowAtDown(true);
                    // Hides the popup's own OK button; the activity's right-hand button takes its
                    // role.
                    cityPopWindow.setActivity(true);
                    // Offsets the popup by the anchor's height so it opens just below topLayout,
                    // returning true only when an anchor exists.
                    cityPopWindow.setOnBeforeShowCallback((basePopup, anchorView, inputMethodShow) -> {
                        if (null != anchorView){
                            cityPopWindow.setOffsetY(anchorView.getHeight());
                            return true;
                        }
                        return false;
                    });
                    cityPopWindow.setOnSelectChangeListener(new CityPopWindow.OnSelectChangeListener() {
                        @Override
                        public void onSelectItem(ProvinceGroup province, List<Integer> cityIndexs) {
                            // The right-hand confirm button is shown only while at least one city
                            // is selected.
                            if (cityIndexs != null && !cityIndexs.isEmpty()){
                                getRightTextView().setVisibility(View.VISIBLE);
                            }else {
                                getRightTextView().setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onSelectAll(ProvinceGroup province) {
                            if (cityPopWindow != null && cityPopWindow.isShowing()){
                                cityPopWindow.dismiss();
                            }
                            // Finishes with only the province and no city list.
                            Intent intent = new Intent();
                            intent.putExtra(PROVINCE,province);
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }

                        @Override
                        public void onCloseSlideMenu() {
                            // Clearing the incoming city list means later popups start with
                            // nothing preselected.
                            if (null != filterCityInfo && !filterCityInfo.isEmpty()){
                                filterCityInfo.clear();
                            }
                            if (cityPopWindow != null && cityPopWindow.isShowing()){
                                cityPopWindow.dismiss();
                            }
                            getRightTextView().setVisibility(View.GONE);
                        }

                        @Override
                        public void onClickOk(ProvinceGroup province,ArrayList<CityInfo> selectCityInfos){}
                    });
                }
                // setProvince starts the fetch, whose result is posted to the main thread. Because
                // this runs on the main thread, setSelectCityInfos always takes effect before that
                // result is handled, so preselection still applies.
                cityPopWindow.setProvince(province);
                cityPopWindow.setSelectCityInfos(filterCityInfo);
                cityPopWindow.showPopupWindow(topLayout);
            }else {
                //不查询城市，直接返回
                Intent intent = new Intent();
                intent.putExtra(PROVINCE,province);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume; it reappears only when the popup reports a city selection.
        getRightTextView().setVisibility(View.GONE);
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        if (cityPopWindow != null && cityPopWindow.isShowing()){
            cityPopWindow.dismiss();
        }
        Intent intent = new Intent();
        // Returns the popup's province under PROVINCE and its selected cities under CITY.
        intent.putExtra(PROVINCE,cityPopWindow.getProvince());
        intent.putParcelableArrayListExtra(CITY,cityPopWindow.getCityInfoList());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected String getRightStr() {
        return "确定";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a popup that is showing is dismissed and dropped. The next tap then builds a fresh
        // one with new listeners and no selection.
        if (cityPopWindow != null && cityPopWindow.isShowing()){
            cityPopWindow.dismiss();
            cityPopWindow = null;
        }
    }
}
