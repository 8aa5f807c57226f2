/*
 * Fetches pages of StoreApplySell records and hands each result to one of three view callbacks,
 * depending on whether the request was a first load, a pull-to-refresh or a load-more. Every
 * request builds a new SellCluesFragModel through MVPFactory from the saved token, the current
 * page number and a fixed page size, and gets the outcome back through an OnCompleteListener. The
 * three methods share pageNum: the first two reset it to 1 and the third advances it. Load-more
 * therefore depends on an earlier first load or refresh having set the starting page.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.welnora.youcar.ctob.selling_clues.model.SellCluesFragModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class SellCluesFragPresenter extends BasePresenter<SellCluesFragView.ISellCluesFragView>
        implements SellCluesFragView.ISellCluesFragPresenter {

    /**
     * Page asked for by the latest request. loadList and loadRefreshList reset it to 1 and
     * loadMoreList increments it, so after a refresh and two load-mores it is 3.
     */
    private int pageNum = 1;
    /**
     * Number of records requested per page; it never changes.
     */
    private int pageSize = 10;

    @Override
    public void loadList() {
        pageNum = 1;
        MVPFactory.createModel(SellCluesFragModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySell>() {
            @Override
            public void onSuccess(StoreApplySell data) {
                // isRef guards against a view that was detached before the asynchronous result
                // arrived. A null payload is still forwarded as null, so the view can fall back to
                // its empty layout.
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showList(data.getBuyStoreApplySellVos());
                    } else {
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("获取列表数据失败");
                if (isRef()) {
                    // Of the three requests, only the first load tells the view it failed; the
                    // refresh and load-more failure handlers below only log.
                    mViewRef.get().fail();
                }
            }
        });
    }

    @Override
    public void loadRefreshList() {
        pageNum = 1;
        MVPFactory.createModel(SellCluesFragModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySell>() {
            @Override
            public void onSuccess(StoreApplySell data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showRefreshList(data.getBuyStoreApplySellVos());
                    } else {
                        mViewRef.get().showRefreshList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("获取列表数据失败");
            }
        });
    }

    @Override
    public void loadMoreList() {
        // Incremented before the request, so the model gets the next page: after the first page, 1
        // becomes 2.
        pageNum++;
        MVPFactory.createModel(SellCluesFragModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySell>() {
            @Override
            public void onSuccess(StoreApplySell data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showMoreList(data.getBuyStoreApplySellVos());
                    } else {
                        mViewRef.get().showMoreList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("获取列表数据失败");
            }
        });
    }

}
