/*
 * Fetches the subscription list and deletes subscriptions for the history screen, building each
 * request model with the stored token. Results reach the view only while isRef() holds. A load
 * ends in showList or fail. A delete ends in showSuccess, which makes the view reload, or in the
 * same fail callback. pageNum and pageSize are kept here, but the list request sends only the
 * token.
 */
package com.welnora.youcar.ctob.car_subsrciption_history;

import com.welnora.youcar.ctob.car_subsrciption_history.model.CarSubscriptionHistoryDelModel;
import com.welnora.youcar.ctob.car_subsrciption_history.model.CarSubscriptionHistoryModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class CarSubscriptionHistoryPresenter extends BasePresenter<CarSubscriptionHistoryContract.IView> implements CarSubscriptionHistoryContract.IPresenter {
    /**
     * 每页数量
     */
    private int pageSize = 10;
    /**
     * 页码
     */
    private int pageNum = 1;
    @Override
    public void loadList() {
    // Resets the page counter to 1. The request itself carries only the token, so the whole
    // history comes back at once.
    pageNum=1;
        MVPFactory.<CarSubscriptionHistoryModel>createModel(CarSubscriptionHistoryModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<List<CarSubscrptionHistory>>() {
                    @Override
                    public void onSuccess(List<CarSubscrptionHistory> s) {
                        // Passes the list through unchanged, even when it is null or empty, and
                        // the view decides between content and empty.
                        if (isRef())
                            mViewRef.get().showList(s);
                    }

                    @Override
                    public void onFail(String str) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }

                    }
                });
    }

    @Override
    public void refreshList() {
        // refreshList and loadMoreList only adjust pageNum and send no request.
        pageNum=1;
    }

    @Override
    public void loadMoreList() {
        pageNum++;
    }

    @Override
    public void deleteSubscribe(Integer id) {
        // The token and id are given to createModel in the same order as the model's @Param
        // fields.
        MVPFactory.<CarSubscriptionHistoryDelModel>createModel(CarSubscriptionHistoryDelModel.class, SpUtil.getToken(),id)
                .load(new IModel.OnCompleteListener<CarSubscrptionHistory>() {
                    @Override
                    public void onSuccess(CarSubscrptionHistory s) {
                        if (isRef())
                            mViewRef.get().showSuccess("删除成功");
                    }

                    @Override
                    public void onFail(String str) {
                        if (isRef()) {
                            mViewRef.get().fail();
                            LogUtil.e("加载出错");
                        }

                    }
                });
    }
}
