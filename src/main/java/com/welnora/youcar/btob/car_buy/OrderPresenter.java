/*
 * Drives a paged order list for one identity and status and runs the single-order actions on it.
 * loadExchange and refreshExchange both fetch page 1 and differ only in the view method they call;
 * loadMoreExchange fetches the next page and steps back when that fails. The three actions (cancel
 * dispute, confirm, reshelf) send one request each and do not touch the page counter. Every
 * callback reaches the view only while isRef() holds.
 */
package com.welnora.youcar.btob.car_buy;

import com.welnora.youcar.btob.car_buy.model.ExchangeListModel;
import com.welnora.youcar.btob.car_buy.model.OrderBargainModel;
import com.welnora.youcar.btob.dispute_info.model.CancelDisputeModel;
import com.welnora.youcar.btob.goods_warehouse.model.ReshelfGoodsModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

/**
 * 订单列表：分页加载、下拉刷新、加载更多，以及取消争议、成交、重新上架
 */
public class OrderPresenter extends BasePresenter<OrderContract.IOrderView> implements OrderContract.IOrderPresenter {

    /**
     * One counter shared by all three list calls; both loadExchange and refreshExchange set it
     * back to 1.
     */
    private int pageNum = 1;
    /**
     * Fixed at 10 and sent with every list request.
     */
    private int pageSize = 10;

    @Override
    public void loadExchange(String identity, String status) {
        // A full load always starts over from the first page.
        pageNum = 1;
        MVPFactory.createModel(ExchangeListModel.class, identity, status, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewExchangeListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewExchangeListResponseDTOs result) {
                        if (isRef()) {
                            // A null result reaches the view as a null list, so the view must
                            // handle null as well as empty.
                            mViewRef.get().showExchanges(result != null ? result.getDtos() : null);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void loadMoreExchange(String identity, String status) {
        // Incremented before the request so the model asks for the next page; e.g. after a load of
        // page 1 this sends page 2.
        pageNum++;
        MVPFactory.createModel(ExchangeListModel.class, identity, status, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewExchangeListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewExchangeListResponseDTOs result) {
                        if (isRef()) {
                            // A successful but empty page keeps the increment; only onFail steps
                            // the counter back.
                            mViewRef.get().showMoreExchanges(result != null ? result.getDtos() : null);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // 加载失败，页码退回
                        pageNum--;
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void refreshExchange(String identity, String status) {
        // Same request as loadExchange; only the view method differs, so the view can end its
        // pull-to-refresh state.
        pageNum = 1;
        MVPFactory.createModel(ExchangeListModel.class, identity, status, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<ViewExchangeListResponseDTOs>() {
                    @Override
                    public void onSuccess(ViewExchangeListResponseDTOs result) {
                        if (isRef()) {
                            mViewRef.get().showRefreshExchanges(result != null ? result.getDtos() : null);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void cancelDispute(String id) {
        // The id is passed as is, with the stored token; success and failure both report the
        // server message text.
        MVPFactory.createModel(CancelDisputeModel.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (isRef()) {
                            mViewRef.get().showSuccess(message);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void confirmExchange(String id) {
        // The id passed here becomes OrderBargainModel's orderNo.
        MVPFactory.createModel(OrderBargainModel.class, id, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (isRef()) {
                            mViewRef.get().showSuccess(message);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().showMessage(message);
                        }
                    }
                });
    }

    @Override
    public void onReshelf(int id) {
        // The int id is turned into a string, e.g. 42 becomes "42", before it is handed to the
        // model.
        MVPFactory.createModel(ReshelfGoodsModel.class, id + "", SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (isRef()) {
                            // Reshelving reports through its own pair of view methods instead of
                            // showSuccess and showMessage.
                            mViewRef.get().reshelfSuccess(message);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()) {
                            mViewRef.get().reshelfError(message);
                        }
                    }
                });
    }
}
