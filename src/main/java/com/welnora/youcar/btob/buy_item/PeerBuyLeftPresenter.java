/*
 * Fetches pages of purchase requests for the fragment. The three loaders differ only in paging and
 * in which view callback gets the result: loadAsks and loadRefreshAsks restart at page one, and
 * loadMoreAsks advances the shared pageNum. Each writes pageNum and pageSize into the caller's
 * map, so the fragment's params keep them afterwards, then builds an AskModel from that map and
 * the stored token. Null data is passed on as a null list, errors go to showMessage, and isRef is
 * checked before every callback.
 */
package com.welnora.youcar.btob.buy_item;

import com.welnora.youcar.btob.buy_item.model.AskModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.Map;

public class PeerBuyLeftPresenter extends BasePresenter<PeerBuyLeftContract.IPeerBuyLeftView> implements PeerBuyLeftContract.IPeerBuyLeftPresenter {

    /**
     * Current page, shared by all three loaders; loadAsks leaves it at 1, two loadMoreAsks calls
     * then take it to 3, and a refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    @Override
    public void loadAsks(Map<String, String> params) {

        pageNum = 1;
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        IModel<AskVos> askModel = MVPFactory.createModel(AskModel.class, params, SpUtil.getToken());
        askModel.load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos data) {
                if (data != null) {
                    if (isRef())
                        mViewRef.get().showAsks(data.getAskListVos());
                } else {
                    if (isRef())
                        mViewRef.get().showAsks(null);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef())
                    mViewRef.get().showMessage(errorMsg);
            }
        });
    }

    @Override
    public void loadRefreshAsks(Map<String, String> params) {

        pageNum = 1;
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        IModel<AskVos> askModel = MVPFactory.createModel(AskModel.class, params, SpUtil.getToken());
        askModel.load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos data) {
                if (data != null) {
                    if (isRef())
                        mViewRef.get().showRefreshAsks(data.getAskListVos());
                } else {
                    if (isRef())
                        mViewRef.get().showRefreshAsks(null);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef())
                    mViewRef.get().showMessage(errorMsg);
            }
        });
    }

    @Override
    public void loadMoreAsks(Map<String, String> params) {
        // Advanced before the request is built, so the request asks for the page after the last
        // one requested.
        pageNum++;
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        IModel<AskVos> askModel = MVPFactory.createModel(AskModel.class, params, SpUtil.getToken());
        askModel.load(new IModel.OnCompleteListener<AskVos>() {
            @Override
            public void onSuccess(AskVos data) {
                if (data != null) {
                    if (isRef())
                        mViewRef.get().showMoreAsks(data.getAskListVos());
                } else {
                    if (isRef())
                        mViewRef.get().showMoreAsks(null);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (isRef())
                    mViewRef.get().showMessage(errorMsg);
            }
        });
    }
}
