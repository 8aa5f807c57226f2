/*
 * Loads pages of StoreApplySellSys records for the system sell-clue list and passes each result to
 * the view through the callback that matches the kind of request. Each call creates a fresh
 * SellCluesFragSysModel via MVPFactory from the stored token, pageNum and pageSize, then waits on
 * an OnCompleteListener. pageNum is shared state: loadList and loadRefreshList set it back to 1
 * and loadMoreList increments it. Load-more must therefore follow a first load or refresh to page
 * through from the start.
 */
package com.welnora.youcar.ctob.selling_clues;

import com.welnora.youcar.ctob.selling_clues.model.SellCluesFragSysModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class SellCluesFragSysPresenter extends BasePresenter<SellCluesFragSysView.ISellCluesFragView>
        implements SellCluesFragSysView.ISellCluesFragPresenter {

    /**
     * Current page. It is reset to 1 by first load and refresh and bumped by load-more, so three
     * load-mores after a refresh request page 4.
     */
    private int pageNum = 1;
    /**
     * Records requested per page, fixed at 10.
     */
    private int pageSize = 10;

    @Override
    public void loadList() {
        pageNum = 1;
        MVPFactory.createModel(SellCluesFragSysModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySellSys>() {
            @Override
            public void onSuccess(StoreApplySellSys data) {
                // The view reference may be gone by the time the network answers, so nothing is
                // delivered unless isRef confirms it. A null body becomes a null list, which the
                // view treats as empty.
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showList(data.getBuyStoreSysApplySellVos());
                    } else {
                        mViewRef.get().showList(null);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LogUtil.e("获取列表数据失败");
                // The view is only notified of failure on the first load; the refresh and
                // load-more failure handlers below only log.
                if (isRef()) {
                    mViewRef.get().fail();
                }
            }
        });
    }

    @Override
    public void loadRefreshList() {
        pageNum = 1;
        MVPFactory.createModel(SellCluesFragSysModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySellSys>() {
            @Override
            public void onSuccess(StoreApplySellSys data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showRefreshList(data.getBuyStoreSysApplySellVos());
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
        // Moved forward before building the model, so page 2 is requested right after page 1.
        pageNum++;
        MVPFactory.createModel(SellCluesFragSysModel.class, SpUtil.getToken(), pageNum, pageSize).load(new IModel.OnCompleteListener<StoreApplySellSys>() {
            @Override
            public void onSuccess(StoreApplySellSys data) {
                if (isRef()) {
                    if (data != null) {
                        mViewRef.get().showMoreList(data.getBuyStoreSysApplySellVos());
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
