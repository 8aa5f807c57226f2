/*
 * Fetches pages of sell-clue records through SellCluesFragModel, using the stored token, the
 * current pageNum and a fixed pageSize of 10. loadList and loadRefreshList both reset to page one,
 * loadMoreList advances the counter, and each passes the model's record list to the matching view
 * callback. Results reach the view only when isRef() returns true.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.welnora.youcar.ctob.selling_clues.model.SellCluesFragModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class SellingCluesPresenter extends BasePresenter<SellingCluesContract.ISellingCluesView> implements SellingCluesContract.ISellingCluesPresenter {
    /**
     * Page last requested, starting at 1; only loadMoreList moves it past 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @Override
    public void loadList() {
        pageNum = 1;
        // A new model is built for each request, using the page values as they stand at that
        // moment.
        MVPFactory.createModel(SellCluesFragModel.class,SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell storeApplySell) {
                        if (isRef()) {
                            if (storeApplySell != null) {
                                mViewRef.get().showList(storeApplySell.getBuyStoreApplySellVos());
                            } else {
                                // A null response is passed on as a null list, which the view
                                // treats as an empty page.
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the first-page load reports failure to the view; the refresh and
                        // load-more paths below just log it.
                        LogUtil.e("获取列表数据失败");
                        if (isRef()) {
                            mViewRef.get().fail();
                        }
                    }
                });
    }

    @Override
    public void loadRefreshList() {
        pageNum = 1;
        MVPFactory.createModel(SellCluesFragModel.class,SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell response) {
                        if (isRef()) {
                            if (response != null) {
                                mViewRef.get().showRefreshList(response.getBuyStoreApplySellVos());
                            } else {
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }

    @Override
    public void loadMoreList() {
        // Increments pageNum and assigns the result back, so the net effect is one step: from page
        // 1, the first pull-up requests page 2 and the next requests page 3.
        pageNum = pageNum += 1;
        MVPFactory.createModel(SellCluesFragModel.class,SpUtil.getToken(),pageNum,pageSize)
                .load(new IModel.OnCompleteListener<StoreApplySell>() {
                    @Override
                    public void onSuccess(StoreApplySell response) {
                        if (isRef()) {
                            if (response != null) {
                                mViewRef.get().showMoreList(response.getBuyStoreApplySellVos());
                            } else {
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtil.e("获取列表数据失败");
                    }
                });
    }
}
