/*
 * Loads bid cars for a goods status page by page and pushes them to the view. Each of the three
 * loads builds a CarBidModel from the stored token, pageNum, pageSize and goodsStatus, reformats
 * the returned items with DisplaceCarPresenter.formatSurplusTime, and hands them to the matching
 * show method. A reply with no items is passed on as null. pageNum is the only state shared
 * between calls: loadList and refreshList reset it to 1, and loadMoreList moves it forward.
 */
package com.welnora.youcar.ctob.car_bid;

import com.welnora.youcar.ctob.car_bid.model.CarBidModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class CarBidPresenter extends BasePresenter<CarBidContract.ICarBidView>
        implements CarBidContract.ICarBidPresenter {
    /**
     * Items per request, with the same size sent for every page.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    public void loadList(Integer goodsStatus) {
        // Resetting here makes the next loadMoreList request page 2.
        pageNum = 1;
        MVPFactory.createModel(CarBidModel.class, SpUtil.getToken()
                , pageNum, pageSize, goodsStatus).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                // Items are formatted only when present. A null reply, a null item list or an
                // empty list reaches the view as null, which the view shows as the empty state.
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    // Every view call is guarded by isRef(), and when it is false the reply is
                    // discarded.
                    if (isRef()) {
                        mViewRef.get().showList(list);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // Only this first-page failure notifies the view; failures in refreshList and
                // loadMoreList are only logged.
                if (isRef()) {
                    mViewRef.get().fail();
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void refreshList(Integer goodsStatus) {
        // Sends the same request as loadList but answers through showRefreshList, so the view can
        // also end its refresh spinner.
        pageNum = 1;
        MVPFactory.createModel(CarBidModel.class, SpUtil.getToken()
                , pageNum, pageSize, goodsStatus).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()) {
                        mViewRef.get().showRefreshList(list);
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    LogUtil.e("加载出错");
                }
            }
        });
    }

    @Override
    public void loadMoreList(Integer goodsStatus) {
        // The page number is advanced before the request, so after the first page of 10 the calls
        // ask for page 2, then page 3, and so on.
        pageNum++;
        MVPFactory.createModel(CarBidModel.class, SpUtil.getToken()
                , pageNum, pageSize, goodsStatus).load(new IModel.OnCompleteListener<BidBuyGoods>() {
            @Override
            public void onSuccess(BidBuyGoods data) {
                if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                    List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                    if (isRef()) {
                        mViewRef.get().showMoreList(list);
                    }
                } else {
                    // An empty page is passed as null, so the view keeps its items and only stops
                    // loading.
                    if (isRef()) {
                        mViewRef.get().showMoreList(null);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()) {
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
