/*
 * Drives the buyer's bid-order list screen. Each call builds a model through MVPFactory from the
 * saved token and the caller's arguments, starts its asynchronous load, and sends the outcome back
 * to the IBidOrderView. The three list loaders share pageNum: first load and pull-to-refresh
 * restart at page 1, while load-more moves it forward. The three trade actions keep no state and
 * pass the server's string reply to the view.
 */
package com.welnora.youcar.ctob.bid_order;

import com.welnora.youcar.ctob.bid_order.model.BidOrderModel;
import com.welnora.youcar.ctob.bid_order.model.TradeDelModel;
import com.welnora.youcar.ctob.bid_order.model.TradeFinishModel;
import com.welnora.youcar.ctob.bid_order.model.TradeUnAgreeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.BidOrder;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

public class BidOrderPresenter extends BasePresenter<BidOrderView.IBidOrderView> implements BidOrderView.IBidOrderPresenter {
    /**
     * Page counter shared by the three list loaders. loadList and loadRefreshList reset it to 1,
     * and loadMoreList raises it before building its request. For example, loadList asks for page
     * 1, two loadMoreList calls then ask for pages 2 and 3, and a refresh goes back to 1.
     */
    private int pageNum = 1;
    /**
     * Fixed page length of 10, sent with every list request.
     */
    private int pageSize = 10;

    @Override
    public void loadList(int type) {
        // Resetting here means a later loadMoreList continues from page 2.
        pageNum = 1;
        MVPFactory.createModel(BidOrderModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<BidOrder>() {
            @Override
            public void onSuccess(BidOrder data) {
                // The view is called only when isRef() returns true; otherwise the result is
                // dropped.
                if (isRef()) {
                    if (data != null) {
                        // Only the goods list inside the BidOrder wrapper reaches the view. A null
                        // response becomes showList(null), so the view must accept null.
                        mViewRef.get().showList(data.getBuyUserTradeGoodsVos());
                    } else {
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Unlike the refresh and load-more paths, a failed first load also tells the view
                // through fail().
                LogUtil.e("获取列表数据失败");
                if (isRef()) {
                    mViewRef.get().fail();
                }
            }
        });
    }

    @Override
    public void loadRefreshList(int type) {
        pageNum = 1;
        MVPFactory.createModel(BidOrderModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<BidOrder>() {
            @Override
            public void onSuccess(BidOrder data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showRefreshList(data.getBuyUserTradeGoodsVos());
                    } else {
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failed refresh is only logged; the view gets no callback.
                LogUtil.e("获取列表数据失败");
            }
        });
    }

    @Override
    public void loadMoreList(int type) {
        // Raised before the request, so pageNum always names the page most recently asked for.
        pageNum += 1;
        MVPFactory.createModel(BidOrderModel.class, SpUtil.getToken(), type, pageNum, pageSize).load(new IModel.OnCompleteListener<BidOrder>() {
            @Override
            public void onSuccess(BidOrder data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showMoreList(data.getBuyUserTradeGoodsVos());
                    } else {
                        mViewRef.get().showMoreList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Failure is only logged, so the view sees no callback for this page.
                LogUtil.e("获取列表数据失败");
            }
        });
    }


    @Override
    public void loadTradeFinish(Integer buyTradeId) {
        // Sends the token and trade id to confirm the trade as finished. On success the server's
        // string reply goes to showTradeFinish.
        MVPFactory.createModel(TradeFinishModel.class, SpUtil.getToken(), buyTradeId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isRef()) {
                    mViewRef.get().showTradeFinish(result);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The toast appears whether or not isRef() holds, and it shows the server's
                // errorMsg to the user unchanged.
                ToastUtil.shortToast(errorMsg);
                LogUtil.e("失败");
            }
        });
    }

    @Override
    public void loadTradeUnAgree(Integer buyTradeId) {
        // Same flow as loadTradeFinish, but through TradeUnAgreeModel, reporting to
        // showTradeUnAgree.
        MVPFactory.createModel(TradeUnAgreeModel.class, SpUtil.getToken(), buyTradeId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isRef()) {
                    mViewRef.get().showTradeUnAgree(result);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
                LogUtil.e("失败");
            }
        });
    }

    @Override
    public void deleteUserTrade(Integer buyTradeId) {
        // Same flow again through TradeDelModel; the view learns of the deletion through showDel.
        MVPFactory.createModel(TradeDelModel.class, SpUtil.getToken(), buyTradeId).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isRef()) {
                    mViewRef.get().showDel(result);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.shortToast(errorMsg);
                LogUtil.e("失败");
            }
        });
    }
}
