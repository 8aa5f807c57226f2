/*
 * Lets the user pick a location filter from a province list grouped by letter, and returns the
 * choice to the caller through setResult. init shows a loading state and asks the presenter for
 * data; the presenter then calls back loadProvince, refreshProvince or loadFail. Tapping a
 * province opens CityPopWindow for its cities, and the right title button switches between
 * multi-select and confirm, so isSigleMul and the button text together decide which result
 * rightClick builds. Rows with no province id, such as the nationwide row, finish the screen at
 * once with that row as the result.
 */
package com.welnora.youcar.btob.province;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarSubscriptionProvinceAdapter;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.widget.SideBarHasDw;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 车辆订阅筛选 地州城市-城市
 *
 */
public class CarSubscriptionProvinceListActivity extends BaseBackActivity<CarSubscriptionProvincePresenter, ProvinceContract.IProvinceView> implements ProvinceContract.IProvinceView {


    RelativeLayout topLayout;
    RecyclerView rvProvince;
    SmartRefreshLayout refreshLayout;
    SideBarHasDw sideBar;
    TextView overlayTv;
    TextView titleBackTvRight;
    private StateView mStateView;
    /**
     * Rows shown by the list, header rows and province rows mixed; after loadProvince this is the
     * list handed to the adapter, which is why refreshProvince refills it in place.
     */
    private List<ProvinceGroup> mProvices;
    private CarSubscriptionProvinceAdapter mAdapter;
    /**
     * When set, loadProvince marks the province row with the same id as selected.
     */
    private ProvinceGroup filterProvince;
    private CityPopWindow cityPopWindow;
    /**
     * Cities passed to the popup as its preselection; closing the popup empties this list.
     */
    private ArrayList<CityInfo> filterCityInfo;
    /**
     * 0 is single mode, where a tap opens the city popup; 1 is multi mode, entered through the
     * right button.
     */
    private int isSigleMul = 0; //是否为多选
    /**
     * Result extra telling the caller which mode produced the result: 0 for an immediate single
     * pick, otherwise the value of isSigleMul when confirming.
     */
    public static final String ISSINGLEMUL = "isSigleMul";  //是否为多选标志
    public static final String PROVINCE = "province";  //返回的目标Key
    public static final String CITY = "city";  //返回的目标Key
    public static final String PROVINCES = "provinces";  //多选时返回的目标Key

    @Override
    protected int getStrRes() {
        return R.string.filter_location_txt;
    }

    @Override
    protected CarSubscriptionProvincePresenter createPresenter() {
        return MVPFactory.createPresenter(CarSubscriptionProvincePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_list;
    }

    @Override
    protected void init() {
        super.init();
        mProvices = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Pull-to-refresh goes through the presenter's refresh path, which ends in refreshProvince
        // rather than loadProvince, so the existing adapter is kept.
        refreshLayout.setOnRefreshListener((RefreshLayout v) -> mPresenter.refreshProvince());
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry inflates the retry layout so its button can be wired; retry reloads through
        // the first-load path, and showLoading below replaces the retry view straight away.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.initProvinceFilter());

        mStateView.showLoading();
        mPresenter.initProvinceFilter();
    }

    @Override
    protected String getRightStr() {
        return "多选";
    }


    @Override
    public void loadFail(String msg) {
        ToastUtil.shortToast(msg);
        // Stops the pull-to-refresh spinner when this failure came from a refresh.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        mStateView.showRetry();
    }

    @Override
    public void loadProvince(List<ProvinceGroup> data) {
        int provinceId;
        if (data != null) {
            //设置选中
            if (filterProvince != null && filterProvince.getProvinceId() != null) {
                provinceId = filterProvince.getProvinceId();
                Iterator<ProvinceGroup> it = data.iterator();
                while (it.hasNext()) {
                    ProvinceGroup b = it.next();
                    // Only province rows (type 2) with an id are touched; header rows and the
                    // nationwide row keep their state.
                    if (b.getType() == 2 && b.getProvinceId() != null) {
                        b.setSelected(b.getProvinceId() == provinceId);
                    }
                }
            }
        }

        mStateView.showContent();
        mProvices = data;
        // A new layout manager and adapter are built on every load; the side bar listener below
        // casts this layout manager back to LinearLayoutManager.
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarSubscriptionProvinceAdapter(this, mProvices);
        mAdapter.setMaxSelect(10);
        // The adapter starts in single mode; rightClick switches it to multi mode with
        // setSingleMul(false).
        mAdapter.setSingleMul(true);
        rvProvince.setAdapter(mAdapter);
        sideBar.setOnTouchingLetterChangedListener((final String s) -> {
            // The side bar sends a letter string and its first char is looked up as a section; -1
            // means no row starts with that letter, so nothing scrolls. The offset of 0 then puts
            // the matching header row at the top instead of just into view.
            int position = mAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                rvProvince.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvProvince.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        sideBar.setTextView(overlayTv);
        mAdapter.setOnItemClickListener(new CarSubscriptionProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, List<ProvinceGroup> mdata, int position) {
                //多选
                if (isSigleMul == 1) {
                    // In multi mode a tap acts only on rows without a province id, returning that
                    // row as a single pick with mode 0; other taps do nothing here.
                    if (mdata.get(position).getProvinceId() == null) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(PROVINCE, mdata.get(position));
                        resultIntent.putExtra(ISSINGLEMUL, 0);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                } else {  //单选
                    showCitysByProvince(mdata.get(position), false);
                }
            }

            @Override
            public void autoOpenSlidMenu(View v, List<ProvinceGroup> mdata, int position) {

            }
        });
    }

    @Override
    public void refreshProvince(List<ProvinceGroup> data) {
        mStateView.showContent();
        // The list is cleared and refilled rather than reassigned, so an adapter already built
        // over it sees the new rows after notifyDataSetChanged; before the first loadProvince
        // there is no adapter, and the rows only land in the list.
        if (!mProvices.isEmpty()) {
            mProvices.clear();
        }
        mProvices.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    /**
     * 点击省份，展开城市
     *
     * @param province
     * @param isNotActiveClick
     */
    private void showCitysByProvince(ProvinceGroup province, boolean isNotActiveClick) {
        if (province != null) {
            // A row without an id, such as the nationwide row, is returned as the result with mode
            // 0 without opening the popup.
            if (province.getProvinceId() == null) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra(PROVINCE, province);
                resultIntent.putExtra(ISSINGLEMUL, 0);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                // Opening the popup puts the screen back in single mode with the button on
                // confirm, so the next rightClick calls sigleSelect.
                titleBackTvRight.setText("确定");
                isSigleMul = 0;
                // The popup and its listeners are built once and reused for later provinces until
                // onPause discards it.
                if (cityPopWindow == null) {
                    cityPopWindow = new CityPopWindow(this);
                    cityPopWindow.setShowAtDown(true);
                    cityPopWindow.setActivity(true);
                    cityPopWindow.setOnBeforeShowCallback((target, anchor, hasShowAnim) -> {
                        if (anchor != null) {
                            // Shifts the popup down by the anchor's height; with no anchor the
                            // callback returns false instead.
                            cityPopWindow.setOffsetY(anchor.getHeight());
                        } else {
                            return false;
                        }
                        return true;
                    });
                    cityPopWindow.setOnSelectChangeListener(new CityPopWindow.OnSelectChangeListener() {
                        @Override
                        public void onSelectAll(ProvinceGroup province) {
                            if (cityPopWindow != null && cityPopWindow.isShowing()) {
                                cityPopWindow.dismiss();
                            }
                            //返回全省属性

                            Intent intent = new Intent();
                            intent.putExtra(PROVINCE, province);
                            // Choosing the whole province returns only the province, with no city
                            // list and no mode extra.
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onSelectItem(ProvinceGroup province, List<Integer> gradeItemIds) {

                        }

                        @Override
                        public void onCloseSlideMenu() {
                            //关闭城市弹窗
                            if (filterCityInfo != null && !filterCityInfo.isEmpty())
                                filterCityInfo.clear();
                            if (cityPopWindow != null)
                                if (cityPopWindow.isShowing())
                                    cityPopWindow.dismiss();
                        }

                        @Override
                        public void onClickOk(ProvinceGroup province, ArrayList<CityInfo> cities) {

                        }
                    });
                }
                //设置地州的选中城市
                cityPopWindow.setProvince(province);
                // Province and preselected cities are set on every open, before showPopupWindow
                // anchors the popup to the top bar.
                cityPopWindow.setSelectCityInfos(filterCityInfo);
                cityPopWindow.showPopupWindow(topLayout);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        // The button text is the mode switch: 多选 enters multi mode, and 确定 confirms in whatever
        // mode is current.
        if (("多选").equals(titleBackTvRight.getText())) {
            isSigleMul = 1;
            titleBackTvRight.setText("确定");
            if (mAdapter != null) {
                mAdapter.setSingleMul(false);
            }
        } else if (("确定").equals(titleBackTvRight.getText())) {
            if (isSigleMul == 0) {
                sigleSelect();
            } else if (isSigleMul == 1) {
                //多选
                if (mAdapter != null) {
                    Intent intent = new Intent();
                    // Multi mode returns the adapter's selected provinces under PROVINCES, with
                    // mode 1.
                    intent.putParcelableArrayListExtra(PROVINCES, mAdapter.getSelectProvinces());
                    intent.putExtra(ISSINGLEMUL, isSigleMul);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }


    /**
     * Returns the province and the cities chosen in the popup, with mode 0; the popup is dismissed
     * first, and its getters are read afterwards.
     */
    private void sigleSelect() {
        if (cityPopWindow != null) {
            if (cityPopWindow.isShowing()) {
                cityPopWindow.dismiss();
            }
        }

        Intent intent = new Intent();
        intent.putExtra(PROVINCE, cityPopWindow.getProvince());
        intent.putParcelableArrayListExtra(CITY, cityPopWindow.getCityInfoList());
        intent.putExtra(ISSINGLEMUL, isSigleMul);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A showing popup is dismissed and discarded so it does not outlive the visible activity;
        // the next province tap builds a fresh one.
        if (cityPopWindow != null && cityPopWindow.isShowing()) {
            cityPopWindow.dismiss();
            cityPopWindow = null;
        }
    }
}
