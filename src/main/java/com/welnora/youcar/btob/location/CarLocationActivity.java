/*
 * Lets the user pick a province and then a city, and returns both to the calling activity as a
 * result. init starts the presenter's first load behind a loading view, and the presenter answers
 * through loadAllProvince, refreshAllProvince or loadFail. Tapping a province row opens a
 * CarCityPopWindow below the top bar, which fetches that province's cities. Picking a city puts
 * the ids and names into the result Intent and finishes. The popup is created lazily, reused
 * across taps, and dropped in onPause.
 */
package com.welnora.youcar.btob.location;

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
import com.welnora.youcar.widget.SideBar;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarLocationActivity extends BaseBackActivity<CarLocationPresenter, CarLocatonContract.ICarLocaitonView> implements CarLocatonContract.ICarLocaitonView {
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.top_bar)
    RelativeLayout topLayout;
    @BindView(R.id.tv_letter_overlay)
    TextView overlayTv;

    private List<ProvinceGroup> mProvices;
    private ProvinceAdapter mAdapter;
    private StateView mStateView;
    private CarCityPopWindow cityPopWindow;
    private ProvinceGroup selectProvince;
    /**
     * Result extra keys that callers use to read the picked province and city.
     */
    public static final String PROVINCEID = "provinceId";
    public static final String PROVINCENAME = "provinceName";
    public static final String CITYID = "cityId";
    public static final String CITYNAME = "cityName";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_location;
    }

    @Override
    protected CarLocationPresenter createPresenter() {
        return MVPFactory.createPresenter(CarLocationPresenter.class);
    }


    @Override
    protected int getStrRes() {
        return R.string.select_location_title;
    }

    @Override
    protected void init() {
        super.init();
        mProvices = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // Pull-to-refresh goes through refreshProvince, so the reply refills the existing list
        // instead of rebuilding the adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshProvince());
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry returns the retry view so its button can be wired up, and the loading state
        // set next then replaces it on screen.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.initProvince();
        });
        mStateView.showLoading();
        mPresenter.initProvince();
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.shortToast(msg);
        // finishRefresh runs only if a pull was in progress, since loadFail also handles the first
        // load and retries.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        mStateView.showRetry();
    }

    @Override
    public void loadAllProvince(List<ProvinceGroup> mData) {
        mStateView.showContent();
        // Each successful first load or retry builds a new adapter and rewires the side bar.
        mProvices = mData;
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProvinceAdapter(this, mProvices);
        rvLocation.setAdapter(mAdapter);
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            // A result of -1 means there is no row for that letter, and the list does not move.
            int position = mAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                rvLocation.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvLocation.getLayoutManager();
                // Places the matched row at the top edge rather than anywhere in view.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        sideBar.setTextView(overlayTv);
        mAdapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, List<ProvinceGroup> mDatas, int position) {
                showCitysByProvince(mDatas.get(position));
            }

            @Override
            public void autoOpenSlidMenu(View itemView, List<ProvinceGroup> mDatas, int position) {

            }
        });
    }

    @Override
    public void refreshAllProvince(List<ProvinceGroup> mData) {
        mStateView.showContent();
        // Refills mProvices in place. If this arrives before any full load, mAdapter is still null
        // and only the list is updated.
        if (!mProvices.isEmpty()) {
            mProvices.clear();
        }
        mProvices.addAll(mData);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    private void showCitysByProvince(ProvinceGroup provinceGroup) {
        selectProvince = provinceGroup;
        if (selectProvince != null) {
            if (cityPopWindow == null) {
                // Built once and kept in cityPopWindow, so the listeners registered below last
                // until onPause discards it.
                cityPopWindow = new CarCityPopWindow(this);
                cityPopWindow.setShowAtDown(true);
                cityPopWindow.setOnBeforeShowCallback((popupWindow, anchorView, contentView) -> {
                    if (anchorView != null) {
                        // Offsets the popup by the anchor's height so it opens below the top bar.
                        cityPopWindow.setOffsetY(anchorView.getHeight());
                        return true;
                    }
                    return false;
                });
                cityPopWindow.setOnSelectItemListener((provinceId, cityInfo) -> {
                    if (cityPopWindow != null && cityPopWindow.isShowing()) {
                        cityPopWindow.dismiss();
                    }
                    Intent intent = new Intent();
                    // provinceId comes from the popup and the name from selectProvince, the last
                    // tapped row. CITYID is null when the placeholder entry was picked.
                    intent.putExtra(PROVINCEID, provinceId);
                    intent.putExtra(PROVINCENAME, selectProvince.getProvinceName());
                    intent.putExtra(CITYID, cityInfo.getCityId());
                    intent.putExtra(CITYNAME, cityInfo.getCityName());
                    setResult(RESULT_OK, intent);
                    this.finish();
                });
            }
            // Starts the city load before showing, so a reused popup may briefly show the previous
            // province's list.
            cityPopWindow.setProvinceId(selectProvince.getProvinceId());
            cityPopWindow.showPopupWindow(topLayout);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing and clearing here makes the next tap build a fresh popup. A popup that is not
        // showing is kept.
        if (cityPopWindow != null && cityPopWindow.isShowing()) {
            cityPopWindow.dismiss();
            cityPopWindow = null;
        }
    }
}
