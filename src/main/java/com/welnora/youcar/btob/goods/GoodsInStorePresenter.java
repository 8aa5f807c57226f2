/*
 * Pages through a store's in-store goods and sends single operations to the server: moving an item
 * to the warehouse, marking goods sold offline and changing prices. Each public method builds a
 * model with MVPFactory.createModel and starts it with load. The arguments go in the order of that
 * model's @Param-numbered fields, with the token from SpUtil. Replies come back through an
 * OnCompleteListener and reach the view only while isRef() holds. List failures go to showMessage
 * and operation failures to operateMessage, and the page counter is the only state kept between
 * calls.
 */
package com.welnora.youcar.btob.goods;

import com.welnora.youcar.btob.goods.model.GoodsInStoreModel;
import com.welnora.youcar.btob.goods.model.GoodsToWarehouseModel;
import com.welnora.youcar.btob.goods.model.GoodsWholesalePriceModel;
import com.welnora.youcar.btob.goods.model.OfflineSoldGoods;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class GoodsInStorePresenter extends BasePresenter<GoodsInStoreContract.IGoodsInStoreView> implements GoodsInStoreContract.IGoodsInStorePresenter {

    /**
     * Page of the latest list request: loadGoods and refreshLoadGoods set it to 1, and
     * loadMoreGoods adds one before asking, so after a first load two load-more calls request
     * pages 2 and 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadGoods() {
        // Starting again from page 1 means the next loadMoreGoods call asks for page 2.
        pageNum = 1;
        MVPFactory.createModel(GoodsInStoreModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserInStoreGoods>() {
                    @Override
                    public void onSuccess(UserInStoreGoods userInStoreGoods) {
                        // A null body is still passed on as showGoods(null), so the view must
                        // handle a null list.
                        if (userInStoreGoods != null) {
                            // isRef() is checked before every view call, so a reply that arrives
                            // while it is false is dropped instead of reaching mViewRef.get().
                            if (isRef()) {
                                mViewRef.get().showGoods(userInStoreGoods.getUserInStoreGoodsListVos());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showGoods(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void refreshLoadGoods() {
        // Same request as loadGoods; only the view callback differs, so the view can tell a
        // refresh apart from a first load.
        pageNum = 1;
        MVPFactory.createModel(GoodsInStoreModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserInStoreGoods>() {
                    @Override
                    public void onSuccess(UserInStoreGoods userInStoreGoods) {
                        if (userInStoreGoods != null) {
                            if (isRef()) {
                                mViewRef.get().showRefreshGoods(userInStoreGoods.getUserInStoreGoodsListVos());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showRefreshGoods(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMoreGoods() {
        // The counter is raised before the request, so the page asked for is always the one after
        // the last page requested.
        pageNum += 1;
        MVPFactory.createModel(GoodsInStoreModel.class, pageNum, pageSize, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<UserInStoreGoods>() {
                    @Override
                    public void onSuccess(UserInStoreGoods userInStoreGoods) {
                        if (userInStoreGoods != null) {
                            if (isRef()) {
                                mViewRef.get().showMoreGoods(userInStoreGoods.getUserInStoreGoodsListVos());
                            }
                        } else {
                            if (isRef()) {
                                mViewRef.get().showMoreGoods(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void doStoreGoodsToWarehouse(int goodsId) {
        // goodsId and the token fill the model's first and second @Param fields, and the server's
        // message on success goes to storeGoodsToWarehouseSuccess.
        MVPFactory.createModel(GoodsToWarehouseModel.class, goodsId, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (isRef()) {
                            mViewRef.get().storeGoodsToWarehouseSuccess(msg);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().operateMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void doOfflineSoldGoods(String goodsIds) {
        // goodsIds is sent on unchanged as one string, so any joining of several ids happens in
        // the caller.
        MVPFactory.createModel(OfflineSoldGoods.class, goodsIds, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (isRef()) {
                            mViewRef.get().offlineSoldGoodsSuccess(msg);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()) {
                            mViewRef.get().operateMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void modifyPrice(int goodsId, Integer wholesalePce, Integer retaIlPrice) {
        // A null price means leave it unchanged: it becomes -1 here and GoodsWholesalePriceModel
        // turns -1 back into null before the request, so modifyPrice(7, null, 1500) sends no
        // wholesale price and a retail price of 1500.
        if (wholesalePce == null) {
            wholesalePce = -1;
        }
        if (retaIlPrice == null) {
            retaIlPrice = -1;
        }
        // The order goodsId, wholesale price, token, retail price matches the model's @Param
        // numbering 1 to 4, with the token third rather than last.
        MVPFactory.createModel(GoodsWholesalePriceModel.class, goodsId, wholesalePce, SpUtil.getToken(), retaIlPrice)
                .load(new IModel.OnCompleteListener<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        if (isRef()){
                            mViewRef.get().modifyPriceSuccess(msg);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (isRef()){
                            mViewRef.get().operateMessage(msg);
                        }
                    }
                });
    }
}
