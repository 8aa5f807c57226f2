/*
 * Drives the buyer-request list screen and its delete action. Each public method builds a model
 * through MVPFactory, passing the paging values and the session token from SpUtil, and the model
 * reports back through an OnCompleteListener. The pageNum field is shared by the three list
 * methods: a first load or a refresh resets it to 1, and load-more advances it before asking for
 * the next page. Every callback checks isRef() before reaching the view. List results go to a
 * different view method for each entry point, so the view can decide whether to replace or append.
 */
package com.welnora.youcar.btob.buy_item;

import com.welnora.youcar.btob.buy_item.model.AskDeleteModel;
import com.welnora.youcar.btob.buy_item.model.MyAskModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

public class PeerBuyPresenter extends BasePresenter<PeerBuyContract.IPeerBuyView> implements PeerBuyContract.IPeerBuyPresenter {

    /**
     * Current page, counted from 1. Only loadMySelAsks and refreshMySelAsks set it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void loadMySelAsks() {
        pageNum = 1;
        MVPFactory.createModel(MyAskModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos result) {
                // A null result is passed on as a null list rather than dropped, so the view's
                // show method must accept null.
                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showMySelAsks(result.getAskListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMySelAsks(null);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                // List failures go to the generic showMessage, unlike delete failures, which have
                // their own view method.
                if (isRef()) {
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void refreshMySelAsks() {
        // Sends the same request as loadMySelAsks; only the view callback differs, so the view can
        // treat refreshed data separately from a first load.
        pageNum = 1;
        MVPFactory.createModel(MyAskModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos result) {
                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showRefreshMySelAsks(result.getAskListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showRefreshMySelAsks(null);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()) {
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void loadMoreMySelAsks() {
        // Advanced before the request. Right after loadMySelAsks (page 1), the first call fetches
        // page 2 and the next one page 3.
        pageNum += 1;
        MVPFactory.createModel(MyAskModel.class, pageNum, pageSize, SpUtil.getToken()).load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos result) {
                if (result != null) {
                    if (isRef()) {
                        mViewRef.get().showMoreMySelAsks(result.getAskListVos());
                    }
                } else {
                    if (isRef()) {
                        mViewRef.get().showMoreMySelAsks(null);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()) {
                    mViewRef.get().showMessage(errMsg);
                }
            }
        });
    }

    @Override
    public void deleteMySelfAsk(int toAsk) {
        // Deletion is keyed by the ask id plus the token. On success the model's result string
        // goes straight to showDeleteSuccess.
        MVPFactory.createModel(AskDeleteModel.class, toAsk, SpUtil.getToken()).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isRef()) {
                    mViewRef.get().showDeleteSuccess(result);
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (isRef()) {
                    mViewRef.get().showDeleteFail(errMsg);
                }
            }
        });
    }
}
