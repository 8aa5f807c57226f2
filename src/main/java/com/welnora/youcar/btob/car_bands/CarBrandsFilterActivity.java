/*
 * Lets the user pick a car brand and, optionally, some of its series, and hands the choice back to
 * the caller as an activity result. init reads the region id, the brand chosen earlier and the
 * series chosen earlier from the launching intent, then asks the presenter for the brand list.
 * Results arrive through loadCarBrands, refreshCarBrands or loadFail. Tapping a brand opens a
 * reusable CarSeriesByBrandWindow popup, and the right title button returns the tapped brand with
 * the series checked in that popup. currentBrandsBean is shared by the tap handler, the popup
 * listener and rightClick, so every result carries the most recently tapped brand.
 */
package com.welnora.youcar.btob.car_bands;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.btob.wholesale.CarSeriesByBrandWindow;
import com.welnora.youcar.widget.SideBar;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型筛选
 */
public class CarBrandsFilterActivity extends BaseBackActivity<CarBrandsPresenter, CarBrandsContract.ICarBrandsView> implements CarBrandsContract.ICarBrandsView {

    /**
     * Result extra key for the chosen BrandsBean; whoever reads the result must use this exact
     * string.
     */
    public static final String CAEBRAND="carBrand";
    /**
     * Result extra key for the ArrayList of chosen CarSeriesInfo, which only rightClick sets.
     */
    public static final String CARSERIES="carSeries";
    @BindView(R.id.top_bar)
    RelativeLayout topLayout;
    @BindView(R.id.rv_brand)
    RecyclerView brandRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 侧边字符
     */
    @BindView(R.id.side_bar)
    SideBar sideBar;

    @BindView(R.id.tv_letter_overlay)
    TextView overlayTv;
    /**
     * Never changed in this class, so every presenter load call receives false.
     */
    private boolean hiddenNoLimit=false;

    private StateView mStateView;

    private CarSeriesByBrandWindow brandWindow;
    private CarBandsAdapter bandsAdapter;

    /**
     * Set once in loadCarBrands and handed to the adapter; refreshCarBrands clears and refills
     * this same list instead of replacing it.
     */
    private List<BrandsBean> brands;

    /**
     * 当前选中品牌
     */
    private BrandsBean currentBrandsBean;
    // 所属地区
    private int prefectureId;

    /**
     * Brand chosen earlier, taken from the "brands" extra; stays null when absent, and then no
     * brand is pre-marked and auto-open is off.
     */
    private BrandsBean filterBrands;
    /**
     * Series chosen earlier, taken from the "seriesIds" extra; their ids become the popup's
     * initial selection.
     */
    private ArrayList<CarSeriesInfo> filterSeries;

    @Override
    protected CarBrandsPresenter createPresenter() {
        return MVPFactory.createPresenter(CarBrandsPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // A missing key falls back to region 0.
        if(getIntent().getExtras()!=null) {
            prefectureId = getIntent().getExtras().getInt("prefectureId",0);
        }
        //筛选传过来的品牌
        if(getIntent().hasExtra("brands")){
            filterBrands = getIntent().getParcelableExtra("brands");
        }

        //筛选传过来的车系
        if(getIntent().hasExtra("seriesIds")){
            filterSeries = getIntent().getParcelableArrayListExtra("seriesIds");
        }

        // Only pull-to-refresh is active; a refresh goes through refreshCarBands and ends in
        // refreshCarBrands or loadFail.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshCarBands(prefectureId, hiddenNoLimit);
        });

        // showRetry() is called here so that the retry layout exists and its button can be wired;
        // showLoading then replaces it straight away. The button reruns the initial load.
        mStateView = StateView.inject(this,true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
           mPresenter.initCarBandsFilter(prefectureId,hiddenNoLimit);
        });

        mStateView.showLoading();
        mPresenter.initCarBandsFilter(prefectureId,hiddenNoLimit);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_brands_filter;
    }


    @Override
    protected int getStrRes() {
        return R.string.select_brand_title;
    }

    @Override
    protected String getRightStr() {
        // Confirm label; onResume hides it, and it appears once a series is checked or auto-open
        // shows the popup.
        return "确定";
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.shortToast(msg);
        // Stops a running pull-to-refresh so its indicator does not stay on, then shows the retry
        // page.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        mStateView.showRetry();
    }

    @Override
    public void loadCarBrands(List<BrandsBean> datas) {
        //记住上次选择的品牌
        if(datas != null && !datas.isEmpty()) {
            if(filterBrands != null) {
                for (BrandsBean brand : datas) {
                    if(brand.getType() == 1){
                        continue;
                    }
                    if(brand.getBrandId() != null && filterBrands.getBrandId() != null
                             && brand.getBrandId().intValue() == filterBrands.getBrandId().intValue() && brand.getType() == filterBrands.getType()){
                        brand.setSelected(true);
                    }else {
                        brand.setSelected(false);
                    }
                }
            }
        }

        mStateView.showContent();

        brands = datas;

        // Four columns. GridLayoutManager is a LinearLayoutManager, so the cast in the side-bar
        // listener holds.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        brandRv.setLayoutManager(gridLayoutManager);
        // Auto-open is requested only when an earlier brand was passed; that case reaches
        // autoOpenSlidMenu below.
        bandsAdapter = new CarBandsAdapter(this,brands);

        //判断是否需要回显,初始化自动打开第三级
        bandsAdapter.setAutoOpen(filterBrands != null);
        brandRv.setAdapter(bandsAdapter);

        // Maps the touched letter to an adapter position, where -1 means no matching section.
        // scrollToPositionWithOffset(position, 0) puts the item at the top edge, which
        // scrollToPosition alone does not guarantee.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            final int position = bandsAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                brandRv.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) brandRv.getLayoutManager();

                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        sideBar.setTextView(overlayTv);

        // A manual tap always opens the popup; the auto path opens it only when earlier series
        // exist.
        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<BrandsBean> datas, int position) {
                showCarSeriesByBrandWindow(datas.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<BrandsBean> datas, int position) {
                showCarSeriesByBrandWindow(datas.get(position), true);
            }
        });

    }

    @Override
    public void refreshCarBrands(List<BrandsBean> datas) {
        // Same marking as in loadCarBrands, with the null check on filterBrands' id done once
        // outside the loop.
        if(datas != null && !datas.isEmpty()) {
            if(filterBrands != null && filterBrands.getBrandId() != null) {
                for (BrandsBean brand : datas) {
                    if(brand.getType() == 1){
                        continue;
                    }
                    if(brand.getBrandId() != null && brand.getBrandId().intValue() == filterBrands.getBrandId().intValue() && brand.getType() == filterBrands.getType()){
                        brand.setSelected(true);
                    }else {
                        brand.setSelected(false);
                    }
                }
            }
        }
        mStateView.showContent();
        // Expects loadCarBrands to have set brands first and datas to be non-null, because addAll
        // dereferences it.
        if(!brands.isEmpty()){
            brands.clear();
        }
        brands.addAll(datas);

        mRefreshLayout.finishRefresh();
    }

    /**
     * Either ends the activity with a brand-only result or shows the series popup for the tapped
     * brand.
     */
    private void showCarSeriesByBrandWindow(BrandsBean brandsBean, boolean autoOpen) {

        // Stored before any branch, so the popup listener and rightClick report this brand even if
        // the popup was opened for an earlier one.
        this.currentBrandsBean = brandsBean;
        if(brandsBean != null){
            //没有品牌 id 的条目直接返回
            if(brandsBean.getType() == 3 && brandsBean.getBrandId() == null){
                // A type-3 entry without a brand id finishes at once with CAEBRAND only and no
                // CARSERIES extra.
                Intent intent=new Intent();

                intent.putExtra(CAEBRAND,currentBrandsBean);
                setResult(RESULT_OK,intent);
                finish();
            } else {

                // The window is built and its listeners registered only once. The listeners read
                // the currentBrandsBean field rather than a captured value, so they follow later
                // taps.
                if (brandWindow == null) {
                    brandWindow = new CarSeriesByBrandWindow(this);
                    brandWindow.setActivity(true);
                    brandWindow.setShowAtDown(true);

                    // Shifts the popup down by the anchor's height so it sits below the top bar,
                    // and returns false when there is no anchor.
                    brandWindow.setOnBeforeShowCallback((oldAnchorView, newAnchorView, isReverse) -> {
                        if(newAnchorView ==null){
                            return false;
                        }
                        brandWindow.setOffsetY(newAnchorView.getHeight());
                        return true;
                    });

                    brandWindow.setOnChangeListenter((oldList, checkedList) -> {

                        // The last entry of checkedList is an index into getCarArray(). If that
                        // series has a null id, the popup closes and only the brand is returned.
                        if(!checkedList.isEmpty()) {
                            int lastCheckedIndex =checkedList.get(checkedList.size()-1);
                            if(brandWindow.getCarArray().get(lastCheckedIndex).getSeriesId()==null){
                                if(brandWindow!=null&&brandWindow.isShowing()){
                                    brandWindow.dismiss();
                                }
                                Intent intent=new Intent();
                                intent.putExtra(CAEBRAND,currentBrandsBean);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }


                        // Confirm is visible exactly while at least one series is checked.
                        if(checkedList!=null&&!checkedList.isEmpty())getRightTextView().setVisibility(View.VISIBLE);
                        else getRightTextView().setVisibility(View.GONE);
                    });
                }

                // 准备回显数据
                List<Integer> filterSeriesIds = null;
                // Turns the earlier series into plain ids; stays null when none were passed, and
                // the popup then receives null.
                if(filterSeries != null && !filterSeries.isEmpty()){
                    filterSeriesIds = new ArrayList<>();
                    for (CarSeriesInfo series : filterSeries) {
                        filterSeriesIds.add(series.getSeriesId());
                    }
                }

                // In auto mode the popup opens, and confirm is shown, only when earlier series
                // exist. A manual tap always opens it.
                if(autoOpen) {
                    //自动打开第三级，仅在有回显车系时打开
                    if(filterSeriesIds != null && !filterSeriesIds.isEmpty()) {
                        brandWindow.setSelectSeries(filterSeriesIds);
                        brandWindow.setBrand(brandsBean);
                        brandWindow.showPopupWindow(topLayout);
                        getRightTextView().setVisibility(View.VISIBLE);
                    }
                }else {
                    brandWindow.setSelectSeries(filterSeriesIds);
                    brandWindow.setBrand(brandsBean);
                    brandWindow.showPopupWindow(topLayout);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume; the popup listener or auto-open shows it again.
        getRightTextView().setVisibility(View.GONE);
    }


    /**
     * For each selected id in popup order, adds the first CarSeriesInfo in getCarArray() with that
     * id; null or unmatched ids are skipped. Example: selection [7, null, 9] with array ids [9, 7]
     * gives [id 7, id 9]. Without a window the result has an empty list.
     */
    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        if(brandWindow!=null&&brandWindow.isShowing()){
            brandWindow.dismiss();
        }
        ArrayList<CarSeriesInfo> list=new ArrayList<>();

        if(brandWindow!=null&&brandWindow.getCarArray()!=null&&!brandWindow.getCarArray().isEmpty()
                &&brandWindow.getSelectSeries()!=null&&!brandWindow.getSelectSeries().isEmpty()){
            for (Integer id : brandWindow.getSelectSeries()){
                if(id==null)continue;
                for (CarSeriesInfo carSeriesInfo : brandWindow.getCarArray()) {
                    if(carSeriesInfo!=null&&carSeriesInfo.getSeriesId()!=null&&carSeriesInfo.getSeriesId().intValue()==id.intValue()){
                        list.add(carSeriesInfo);
                        break;
                    }
                }
            }
        }

        Intent intent=new Intent();
        intent.putExtra(CAEBRAND,currentBrandsBean);
        intent.putParcelableArrayListExtra(CARSERIES,list);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing so it does not outlive the activity.
        if(brandWindow!=null&&brandWindow.isShowing()){
            brandWindow.dismiss();
            brandWindow=null;
        }


    }
}
