/*
 * Fetches pages of subscribed cars and passes each result to the attached view. Each request
 * builds a CarSubscriptionModel from the stored token, the type code and the current pageNum and
 * pageSize, then loads it with a completion listener. loadList and refreshList reset pageNum to 1
 * and loadMoreList advances it, so the page sent depends on the order of calls. A missing or empty
 * goods list reaches the view as null, which the view treats as having no rows.
 */
package com.welnora.youcar.ctob.car_subscription;

import com.welnora.youcar.ctob.car_subscription.model.CarSubscriptionModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.SubscriptionCarDto;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class CarSubscriptionPresenter extends BasePresenter<CarSubscriptionContract.IView> implements CarSubscriptionContract.IPresenter {
    /**
     * Rows requested per page; the same 10 for every call.
     */
    private int pageSize=10;
    /**
     * Shared by all three requests. After loadList, three loadMoreList calls request pages 2, 3
     * and 4, and any load or refresh sets it back to 1.
     */
    private int pageNum=1;
    @Override
    public void loadList(Integer typeCode) {
        pageNum=1;
        MVPFactory
                .createModel(CarSubscriptionModel.class, SpUtil.getToken(),typeCode,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<SubscriptionCarDto>() {
                    @Override
                    public void onSuccess(SubscriptionCarDto info) {
                        // A null dto, a null list and an empty list all take the else branch, so
                        // the view receives either a non-empty list or null.
                        if (info != null&&info.getSubscribeGoodsVos()!=null&&!info.getSubscribeGoodsVos().isEmpty()) {
                            // The view is called only when isRef() returns true, so a result that
                            // arrives while it returns false is dropped.
                            if (isRef()){
                                mViewRef.get().showList(info.getSubscribeGoodsVos());
                            }
                        }else {
                            if (isRef()){
                                mViewRef.get().showList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Only loadList reports failure to the view; failures in refreshList and
                        // loadMoreList are only logged.
                        if (isRef()){
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void refreshList(Integer typeCode) {
        pageNum=1;
        MVPFactory
                .createModel(CarSubscriptionModel.class, SpUtil.getToken(),typeCode,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<SubscriptionCarDto>() {
                    @Override
                    public void onSuccess(SubscriptionCarDto info) {
                        // Same null and empty handling as loadList, but the result goes to
                        // showRefreshList, which also ends the refresh indicator.
                        if (info != null&&info.getSubscribeGoodsVos()!=null&&!info.getSubscribeGoodsVos().isEmpty()) {
                            if (isRef()){
                                mViewRef.get().showRefreshList(info.getSubscribeGoodsVos());
                            }
                        }else {
                            if (isRef()){
                                mViewRef.get().showRefreshList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }

    @Override
    public void loadMoreList(Integer typeCode) {
        // Advanced before the request is sent and not changed in either callback.
        pageNum+=1;
        MVPFactory
                .createModel(CarSubscriptionModel.class, SpUtil.getToken(),typeCode,pageNum,pageSize)
                .load(new IModel.OnCompleteListener<SubscriptionCarDto>() {
                    @Override
                    public void onSuccess(SubscriptionCarDto info) {
                        if (info != null&&info.getSubscribeGoodsVos()!=null&&!info.getSubscribeGoodsVos().isEmpty()) {
                            if (isRef()){
                                mViewRef.get().showMoreList(info.getSubscribeGoodsVos());
                            }
                        }else {
                            if (isRef()){
                                // Passing null still reaches showMoreList, which ends the
                                // load-more indicator without adding rows.
                                mViewRef.get().showMoreList(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        if (isRef()){
                            LogUtil.e("加载出错");
                        }
                    }
                });
    }
}
