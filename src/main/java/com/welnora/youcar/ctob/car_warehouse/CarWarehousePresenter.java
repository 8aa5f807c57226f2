/*
 * Fetches pages of warehouse goods for the warehouse view and deletes an entry, each time through
 * a model built by MVPFactory with the stored token. loadList and refreshList both reset pageNum
 * to 1 and differ only in which view callback receives the result. loadMoreList advances pageNum
 * first and hands the page to showMoreList. Each non-empty result passes through
 * DisplaceCarPresenter.formatSurplusTime before it reaches the view; a missing or empty list is
 * sent on as null. pageNum is the only state kept between calls.
 */
package com.welnora.youcar.ctob.car_warehouse;

import com.welnora.youcar.ctob.car_has_sell.model.CarHasSellDelModel;
import com.welnora.youcar.ctob.car_warehouse.model.CarWarehouseModel;
import com.welnora.youcar.ctob.displacecar.DisplaceCarPresenter;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

/**
 * 二手车仓库
 */

public class CarWarehousePresenter extends BasePresenter<CarWarehouseContract.ICarWarehouseView> implements CarWarehouseContract.ICarWarehousePresenter {


    /**
     * Sent with every list request as the page size.
     */
    private int pageSize = 10;
    /**
     * One-based: loadList and refreshList set it to 1, and each loadMoreList raises it by one
     * before its request, so two pulls after a load ask for pages 2 and 3.
     */
    private int pageNum = 1;

    @Override
    public void loadList() {
        pageNum = 1;
        MVPFactory.createModel(CarWarehouseModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods data) {
                        // Null data, a null list and an empty list all reach the view as
                        // showList(null), which the view shows as the empty page.
                        if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                            List<BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                            // The view is called only when isRef() holds; otherwise the result is
                            // dropped.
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
                        // Only loadList reports a failure to the view; refreshList and
                        // loadMoreList only log it.
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList() {
        pageNum = 1;
        MVPFactory.createModel(CarWarehouseModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods data) {
                        // Same null-or-empty check as loadList; a null result still lets the view
                        // end its pull-down animation.
                        if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                            List<BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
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
    public void loadMoreList() {
        // Raised before the request: after loadList has fetched page 1, the first pull up asks for
        // page 2.
        pageNum++;
        MVPFactory.createModel(CarWarehouseModel.class, SpUtil.getToken(), pageNum, pageSize)
                .load(new IModel.OnCompleteListener<BidBuyGoods>() {
                    @Override
                    public void onSuccess(BidBuyGoods data) {
                        // A null result still reaches showMoreList so the view can end its
                        // load-more animation.
                        if (data != null && data.getUserGoodsVos() != null && !data.getUserGoodsVos().isEmpty()) {
                            List<BuyGoodsBean> list = DisplaceCarPresenter.formatSurplusTime(data.getUserGoodsVos());
                            if (isRef()) {
                                mViewRef.get().showMoreList(list);
                            }
                        } else {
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

    @Override
    public void delteBuyGoods(Integer goodsId) {
        // Deletion is built from CarHasSellDelModel with the token and goodsId; on success the
        // view's delSuccess reloads page one.
        MVPFactory.createModel(CarHasSellDelModel.class, SpUtil.getToken(), goodsId)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isRef()) {
                            mViewRef.get().delSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure message is shown as a toast directly, without the isRef()
                        // check used elsewhere.
                        ToastUtil.shortToast(msg);
                    }
                });
    }
}
