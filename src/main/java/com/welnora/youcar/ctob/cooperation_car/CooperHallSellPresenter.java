/*
 * Fetches pages of cooperation goods for one car type and hands them to the view. Each request
 * builds a new CooperHallSellModel from the stored token, the shared pageNum and a pageSize of 10.
 * loadList and refreshList reset pageNum to 1, while loadMoreList increments it before asking. A
 * non-empty response goes through DisplaceCarPresenter.formatSurplusTime first, and an empty or
 * missing one is sent as null. Each callback checks isRef() before using mViewRef.
 */
package com.welnora.youcar.ctob.cooperation_car;

import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class CooperHallSellPresenter extends BasePresenter<CooperHallSellContract.IView> implements CooperHallSellContract.IPresenter {
    /**
     * Rows asked for per request.
     */
    private int pageSize = 10;
    /**
     * Shared by all three requests and counted from 1; it holds the last page asked for.
     */
    private int pageNum = 1;

    @Override
    public void loadList(int carType) {
        pageNum = 1;
        MVPFactory.createModel(CooperHallSellModel.class, SpUtil.getToken(), pageNum, pageSize, carType)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods bidBuyGoods) {
                        // A null response, a null list and an empty list are all treated alike and
                        // delivered as null.
                        if(bidBuyGoods != null && bidBuyGoods.getUserGoodsVos() != null && !bidBuyGoods.getUserGoodsVos().isEmpty()){
                            List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(bidBuyGoods.getUserGoodsVos());
                            if(isRef()){
                                mViewRef.get().showList(list);
                            }
                        }else{
                            if(isRef()){
                                mViewRef.get().showList(null);
                            }
                        }
                    }
                    @Override
                    public void onFail(String err) {
                        if(isRef()){
                            // Only loadList reports a failure to the view.
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList(int carType) {
        pageNum = 1;
        MVPFactory.createModel(CooperHallSellModel.class, SpUtil.getToken(), pageNum, pageSize, carType)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods bidBuyGoods) {
                        if(bidBuyGoods != null && bidBuyGoods.getUserGoodsVos() != null && !bidBuyGoods.getUserGoodsVos().isEmpty()){
                            List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(bidBuyGoods.getUserGoodsVos());
                            if(isRef()){
                                mViewRef.get().showRefreshList(list);
                            }
                        }else{
                            if(isRef()){
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }
                    @Override
                    public void onFail(String err) {
                        // A failed refresh is only logged, and the view gets no call.
                        if(isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList(int carType) {
        // Incremented before the request: after loadList asks for page 1, two pull-ups ask for
        // pages 2 and then 3. pageNum is not stepped back when a page comes back empty or fails.
        pageNum++;
        MVPFactory.createModel(CooperHallSellModel.class, SpUtil.getToken(), pageNum, pageSize, carType)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods bidBuyGoods) {
                        if(bidBuyGoods != null && bidBuyGoods.getUserGoodsVos() != null && !bidBuyGoods.getUserGoodsVos().isEmpty()){
                            List<BidCarDetailItem.BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(bidBuyGoods.getUserGoodsVos());
                            if(isRef()){
                                mViewRef.get().showMoreList(list);
                            }
                        }else{
                            if(isRef()){
                                // A null page tells the view there is nothing to append.
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }
                    @Override
                    public void onFail(String err) {
                        if(isRef()){
                            // A failed load-more is only logged, and the view gets no call.
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }
}
