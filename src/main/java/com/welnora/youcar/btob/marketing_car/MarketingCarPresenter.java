/*
 * Loads the wholesale car list for the view in pages, in three ways: a first load, a
 * pull-to-refresh and the next page. Each call builds a MarkingCarModel through MVPFactory from
 * the stored token, the filter arguments and the shared paging fields. It then passes the
 * response's goods list, or null when the response body is null, to the matching show method of
 * the view. It does this only while the view reference is still held. The only state the three
 * methods share is pageNum: loadList and loadRefreshList reset it to 1, and loadMoreList advances
 * it before requesting.
 */
package com.welnora.youcar.btob.marketing_car;

import com.welnora.youcar.btob.marketing_car.model.MarkingCarModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.MarketingCar;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class MarketingCarPresenter extends BasePresenter<MarketingCarView.IMarketingCarView> implements MarketingCarView.IMarketingCarPresenter{

    /**
     * Page index sent with every request. It is shared by all three load methods, so the page
     * loadMoreList asks for depends on how many calls came before it.
     */
    private int pageNum = 1;
    /**
     * Fixed page size passed to every request; nothing here changes it.
     */
    private int pageSize = 10;

    @Override
    public void loadList(String brandId, String seriesIds, int type) {
        // Reset so that a first load always asks for page 1, whatever paging happened before.
        pageNum = 1;
        MVPFactory.createModel(MarkingCarModel.class, SpUtil.getToken(), brandId, seriesIds, type, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingCar>() {
                    @Override
                    public void onSuccess(MarketingCar marketingCar) {
                        // isRef guards against the view having been detached while the request was
                        // in flight; without it, mViewRef.get() could be used after the screen is
                        // gone.
                        if (isRef()){
                            if (marketingCar != null)
                                mViewRef.get().showList(marketingCar.getWholesaleGoodsVos());
                            else
                                mViewRef.get().showList(null);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the view gets no call, so it is never told that the first
                        // load failed.
                        LogUtil.e("首次获取批发车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadRefreshList(String brandId, String seriesIds, int type) {
        // Refresh restarts paging the same way loadList does; only the view callback differs.
        pageNum = 1;
        MVPFactory.createModel(MarkingCarModel.class, SpUtil.getToken(), brandId, seriesIds, type, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingCar>() {
                    @Override
                    public void onSuccess(MarketingCar marketingCar) {
                        if (isRef()){
                            if (marketingCar != null)
                                mViewRef.get().showRefreshList(marketingCar.getWholesaleGoodsVos());
                            else
                                mViewRef.get().showRefreshList(null);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("刷新获取批发车辆列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList(String brandId, String seriesIds, int type) {
        // Advanced before the request. For example, after loadList has fetched page 1, two
        // loadMoreList calls fetch pages 2 and 3.
        pageNum += 1;
        MVPFactory.createModel(MarkingCarModel.class, SpUtil.getToken(), brandId, seriesIds, type, pageNum, pageSize)
                .load(new IModel.OnCompleteListener<MarketingCar>() {
                    @Override
                    public void onSuccess(MarketingCar marketingCar) {
                        if (isRef()) {
                            // A null body reaches the view as showMoreList(null), so the view has
                            // to accept a null list.
                            if (marketingCar != null)
                                mViewRef.get().showMoreList(marketingCar.getWholesaleGoodsVos());
                            else
                                mViewRef.get().showMoreList(null);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("更多获取批发车辆列表数据失败");
                    }
                });
    }
}
