/*
 * Loads pages of retail cars for a brand, series and prefecture filter. Each call builds a
 * MarkingRetailCarModel from the stored token, the filter values, the current page number and a
 * page size of 10. loadList and loadRefreshList reset to page 1 and differ only in which view
 * method gets the result. loadMoreList advances the shared page counter before requesting. The
 * returned retail goods list, or null when data is null, reaches the view only while isRef() is
 * true. Failures are only logged, so the view is not told about them.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import com.welnora.youcar.btob.marketing_retail_car.model.MarkingRetailCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingRetailCarPresenter extends BasePresenter<MarketingRetailCarView.IMarketingRetailCarView> implements MarketingRetailCarView.IMarketingRetailCarPresenter {
    /**
     * Shared by all three loads. A first load or a refresh puts it back to 1, so later load-more
     * calls continue from there.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadList(String brandId, String seriesIds, int prefectureId) {
        pageNum = 1;
        MVPFactory.createModel(MarkingRetailCarModel.class, SpUtil.getToken(), brandId, seriesIds, prefectureId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingRetailCar>() {
                    @Override
                    public void onSuccess(MarketingRetailCar data) {
                        // mViewRef is dereferenced only when isRef() holds, so a result that
                        // arrives when isRef() is false is dropped.
                        if (isRef()) {
                            if (data != null) {
                                mViewRef.get().showList(data.getRetailGoodsVos());
                            } else {
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        LogUtil.e("首次获取零售车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadRefreshList(String brandId, String seriesIds, int prefectureId) {
        pageNum = 1;
        MVPFactory.createModel(MarkingRetailCarModel.class, SpUtil.getToken(), brandId, seriesIds, prefectureId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingRetailCar>() {
                    @Override
                    public void onSuccess(MarketingRetailCar data) {
                        if (isRef()) {
                            if (data != null) {
                                mViewRef.get().showRefreshList(data.getRetailGoodsVos());
                            } else {
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        LogUtil.e("刷新获取零售车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList(String brandId, String seriesIds, int prefectureId) {
        // The counter rises before the request: after loadList, the first loadMoreList asks for
        // page 2, then page 3.
        ++pageNum;

        MVPFactory.createModel(MarkingRetailCarModel.class, SpUtil.getToken(), brandId, seriesIds, prefectureId, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingRetailCar>() {
                    @Override
                    public void onSuccess(MarketingRetailCar data) {
                        if (isRef()) {
                            if (data != null) {
                                // The page's list is handed over as-is; the view decides how to
                                // append it.
                                mViewRef.get().showMoreList(data.getRetailGoodsVos());
                            } else {
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Nothing is sent to the view on failure.
                        LogUtil.e("更多获取零售车辆列表数据失败");
                    }
                });
    }
}
