/*
 * Shows car brands in a four-column grid and returns the user's pick to the caller through
 * setResult and finish. After a brand, the pick continues through slide-down panels for a factory,
 * a series, or a series and then a model. init reads three boolean extras, wires pull-to-refresh
 * and a retry view, and asks the presenter for brands. The presenter answers with loadCarBrands,
 * refreshCarBrands or loadFail. Each panel is built once and reused, so the chosen brand and
 * series are kept in fields that its listener reads.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.widget.SideBarNoShap;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CarBrandsActivity extends BaseBackActivity<CarBrandsPresenter, CarBrandsContract.ICarBrandsView>
        implements CarBrandsContract.ICarBrandsView {

    /**
     * These views are assigned by CarBrandsActivity_ViewBinding.
     */
    RecyclerView brandRv;
    SmartRefreshLayout mRefreshLayout;
    SideBarNoShap sideBar;
    TextView overlayTv;

    /**
     * Anchor passed to showPopupWindow for all three panels, whose vertical offset is set to its
     * height.
     */
    RelativeLayout topLayout;
    /**
     * Keys of the result Intent extras. Which keys are filled depends on the panel that ends the
     * selection.
     */
    public static final String BRANDID = "brandId"; // 品牌ID
    public static final String BRANDNAME = "brandName"; // 品牌名
    public static final String SERIESID = "seriesId"; // 车系ID
    public static final String SERIESNAME = "seriesName"; // 车系名
    public static final String FACTOURYID = "carFactoryId"; //  厂商ID
    public static final String FACTOURYNAME = "carFactoryName"; //  厂商名
    public static final String MODELID = "modelId"; // 车型ID
    public static final String MODELNAME = "modelName"; // 车型名
    public static final String GUIDANCEPRICE = "guidancePrice";  // 指导价
    /**
     * hiddenNoLimit is passed to every presenter load. getCarFactory and isPeerBuyPublish choose
     * which panel follows a brand click.
     */
    private boolean hiddenNoLimit = false;
    private boolean getCarFactory = false;
    private boolean isPeerBuyPublish = false;

    // 品牌列表
    private List<BrandsBean> brands;
    // 品牌适配器
    private CarBandsAdapter bandsAdapter;
    // 车系菜单
    private CarSeriesByBrandPopWindow brandWindow;
    // 车型菜单
    private CarModelByBrandAndSeriesPopWindow modelWindow;
    // 厂商选择面板
    private CarFactoryByBrandPopWindow factorWindowFactory;
    // 品牌信息
    private BrandsBean mBrandsBean;
    // 车系信息
    private CarSeriesInfo mCarSeries;

    /**
     * Switches between the loading, retry and content states. It is created in init by injecting
     * it into this activity.
     */
    private StateView mStateView;

    @Override
    protected CarBrandsPresenter createPresenter() {
        return MVPFactory.createPresenter(CarBrandsPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_brands;
    }

    @Override
    protected int getStrRes() {
        return R.string.select_brand_title;
    }

    @Override
    protected void init() {
        super.init();
        // Each flag is overwritten only when its key is in the extras, so with no extras all three
        // stay false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("hiddenNoLimit")) {
            hiddenNoLimit = bundle.getBoolean("hiddenNoLimit");
        }
        if (bundle != null && bundle.containsKey("getCarFactory")) {
            getCarFactory = bundle.getBoolean("getCarFactory");
        }
        if (bundle != null && bundle.containsKey("isPeerBuyPublish")) {
            isPeerBuyPublish = bundle.getBoolean("isPeerBuyPublish");
        }
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        // Pull-to-refresh goes through refreshCarBands. Its answer, refreshCarBrands, refills the
        // existing list rather than rebuilding the adapter.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshCarBands(0, hiddenNoLimit));
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry() is called here to get the retry layout so its bt_retry button can get a
        // listener. The retry reruns the initial load. showLoading() then takes over at once while
        // the first request runs.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initCarBandsFilter(0, hiddenNoLimit));
        mStateView.showLoading();

        mPresenter.initCarBandsFilter(0, hiddenNoLimit);
    }

    @Override
    public void loadFail(String e) {
        ToastUtil.shortToast(e);
        // Ends a pull-to-refresh that is still running. A failed first load leaves the refresh
        // layout as it is.
        if (mRefreshLayout.isRefreshing()) mRefreshLayout.finishRefresh();
        mStateView.showRetry();
    }

    @Override
    public void loadCarBrands(List<BrandsBean> brands) {
        mStateView.showContent();
        this.brands = brands;

        // Every successful initial load, including one started by retry, builds a new grid layout
        // manager and a new adapter over the list it receives.
        brandRv.setLayoutManager(new GridLayoutManager(this, 4));
        bandsAdapter = new CarBandsAdapter(this, this.brands);
        brandRv.setAdapter(bandsAdapter);

        sideBar.setOnTouchingLetterChangedListener(s -> {
            // Maps the first char of the touched letter to an adapter position. -1 means no brand
            // is listed under that letter.
            int position = bandsAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                brandRv.scrollToPosition(position);
                //scrollToPosition只滚动到该位置附近，再用偏移滚动将该项置顶
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) brandRv.getLayoutManager();
                // The cast holds because GridLayoutManager extends LinearLayoutManager. For
                // example, a letter whose first brand is at position 8 puts the third row of the
                // four-column grid at the top.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        sideBar.setTextView(overlayTv);

        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, List<BrandsBean> dataClean, int position) {
                // The brand is taken by position from dataClean, the list the adapter passes in,
                // not from this.brands.
                if (getCarFactory) {
                    showCarFactoryByBrandWindow(dataClean.get(position));
                } else {
                    showCarSeriesByBrandWindow(dataClean.get(position));
                }
            }

            @Override
            public void autoOpenSlidMenu(View view, List<BrandsBean> dataClean, int position) {

            }
        });
    }

    @Override
    public void refreshCarBrands(List<BrandsBean> data) {
        // Depends on loadCarBrands having run, since it refills in place the brands list assigned
        // there, the same list the adapter was built with.
        mStateView.showContent();
        if (!brands.isEmpty()) brands.clear();
        brands.addAll(data);
        mRefreshLayout.finishRefresh();
    }


    /**
     * Opens the factory panel for a brand. The panel and its listeners are built on first use
     * only, so the listener reads the brand from mBrandsBean, which is updated on every call
     * before the panel is shown.
     */
    private void showCarFactoryByBrandWindow(BrandsBean bean) {
        mBrandsBean = bean;
        if (mBrandsBean != null) {
            if (factorWindowFactory == null) {
                factorWindowFactory = new CarFactoryByBrandPopWindow(this);
                factorWindowFactory.setShowAtDown(true);
                // Before each show, the panel's Y offset is set to the anchor view's height. With
                // no anchor the callback returns false.
                factorWindowFactory.setOnBeforeShowCallback((popup, target, gravity) -> {
                    if (target != null) {
                        factorWindowFactory.setOffsetY(target.getHeight());
                        return true;
                    } else return false;
                });
                factorWindowFactory.setOnSelectItemListener(new CarFactoryByBrandPopWindow.OnSelectItemListener() {
                    @Override
                    public void onSelectItem(int position, CarSeriesInfo carSeriesBean) {
                        if (factorWindowFactory != null && factorWindowFactory.isShowing()) {
                            factorWindowFactory.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.putExtra(BRANDID, mBrandsBean.getBrandId());
                        intent.putExtra(BRANDNAME, mBrandsBean.getBrandName());
                        // The factory result reuses CarSeriesInfo: its series id and name are
                        // returned under the carFactoryId and carFactoryName keys.
                        intent.putExtra(FACTOURYID, carSeriesBean.getSeriesId());
                        intent.putExtra(FACTOURYNAME, carSeriesBean.getSeriesName());
                        CarBrandsActivity.this.setResult(Activity.RESULT_OK, intent);
                        CarBrandsActivity.this.finish();
                    }

                    @Override
                    public void onCloseSlideMenu() {
                        if (factorWindowFactory != null && factorWindowFactory.isShowing()) {
                            factorWindowFactory.dismiss();
                        }
                    }
                });
            }
            // The brand id is set again on every call because one panel instance serves every
            // brand that is clicked.
            factorWindowFactory.setBrandId(mBrandsBean.getBrandId());
            factorWindowFactory.showPopupWindow(topLayout);
        }
    }

    /**
     * 显示车系选择面板
     */
    private void showCarSeriesByBrandWindow(BrandsBean bean) {
        // Stored in a field because the series listener below is created once and must see the
        // brand from the latest click.
        mBrandsBean = bean;
        if (mBrandsBean != null) {
            if (brandWindow == null) {
                brandWindow = new CarSeriesByBrandPopWindow(this);
                brandWindow.setShowAtDown(true);
                brandWindow.setOnBeforeShowCallback((popup, target, gravity) -> {
                    if (target != null) {
                        brandWindow.setOffsetY(target.getHeight());
                        return true;
                    } else return false;
                });
                brandWindow.setOnSelectItemListener(new CarSeriesByBrandPopWindow.OnSelectItemListener() {
                    @Override
                    public void onSelectItem(int position, CarSeriesInfo carSeriesBean) {
                        // Without isPeerBuyPublish, a series pick leads on to the model panel.
                        // With it, the activity returns the brand and series at once.
                        if (!isPeerBuyPublish) {
                            showCarModelByBrandAndSeries(carSeriesBean);
                        } else {
                        /*1.关闭车系选择,2返回数据,3finish()*/
                            if (brandWindow != null && brandWindow.isShowing()) {
                                brandWindow.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.putExtra(BRANDID, mBrandsBean.getBrandId());
                            intent.putExtra(BRANDNAME, mBrandsBean.getBrandName());
                            intent.putExtra(SERIESID, carSeriesBean.getSeriesId());
                            intent.putExtra(SERIESNAME, carSeriesBean.getSeriesName());
                            // No model is chosen on this path, so model id 0 and a one-space model
                            // name are returned, and no guidance price is put.
                            intent.putExtra(MODELID, 0);
                            intent.putExtra(MODELNAME, " ");
                            CarBrandsActivity.this.setResult(Activity.RESULT_OK, intent);
                            CarBrandsActivity.this.finish();
                        }
                    }

                    @Override
                    public void onCloseSlideMenu() {
                        if (brandWindow != null && brandWindow.isShowing()) {
                            brandWindow.dismiss();
                        }
                    }
                });
            }
            brandWindow.setBrandId(mBrandsBean.getBrandId());
            brandWindow.showPopupWindow(topLayout);
        }
    }

    /**
     * 显示车型选择面板
     */
    private void showCarModelByBrandAndSeries(CarSeriesInfo carSeries) {
        // Like mBrandsBean, mCarSeries is read by the model listener when an item is chosen, so it
        // must hold the series from the latest series pick.
        mCarSeries = carSeries;
        if (mCarSeries != null) {
            if (modelWindow == null) {
                modelWindow = new CarModelByBrandAndSeriesPopWindow(this);
                modelWindow.setShowAtDown(true);
                modelWindow.setOnBeforeShowCallback((popup, target, gravity) -> {
                    if (target != null) {
                        modelWindow.setOffsetY(target.getHeight());
                        return true;
                    } else return false;
                });
                // Builds the full result: the brand id from the picked model, the brand name from
                // mBrandsBean, the series from mCarSeries, and the model's id, name and guidance
                // price.
                modelWindow.setOnSelectItemListener((position, carModelsBean) -> {
                    if (brandWindow != null && brandWindow.isShowing()) {
                        brandWindow.dismiss();
                    }
                    Intent intent = new Intent();
                    intent.putExtra(BRANDID, carModelsBean.getBrandId());
                    intent.putExtra(BRANDNAME, mBrandsBean.getBrandName());
                    intent.putExtra(SERIESID, mCarSeries.getSeriesId());
                    intent.putExtra(SERIESNAME, mCarSeries.getSeriesName());
                    intent.putExtra(MODELID, carModelsBean.getModelId());
                    intent.putExtra(MODELNAME, carModelsBean.getModelName());
                    intent.putExtra(GUIDANCEPRICE, carModelsBean.getGuidancePrice());//车型指导价
                    CarBrandsActivity.this.setResult(Activity.RESULT_OK, intent);
                    CarBrandsActivity.this.finish();
                });
            }
            // Both ids come from the chosen series, so the model panel is given that brand and
            // series on every show.
            modelWindow.setBrandId(mCarSeries.getBrandId(), mCarSeries.getSeriesId());
            modelWindow.showPopupWindow(topLayout);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the series and model panels are dismissed and dropped here, and only if they are
        // showing. A later click then builds a fresh panel with new listeners.
        if (brandWindow != null && brandWindow.isShowing()) {
            brandWindow.dismiss();
            brandWindow = null;
        }
        if (modelWindow != null && modelWindow.isShowing()) {
            modelWindow.dismiss();
            modelWindow = null;
        }
    }
}
