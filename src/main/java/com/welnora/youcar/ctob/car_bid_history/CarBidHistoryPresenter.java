/*
 * Loads the bid history for a goods id. It builds CarBidHistoryModel from the stored token and the
 * id, then hands the result's listing periods to the view. On success the view is called only
 * while isRef passes; on failure only a log line is written and the view gets no call.
 */
package com.welnora.youcar.ctob.car_bid_history;

import com.welnora.youcar.ctob.car_bid_history.model.CarBidHistoryModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.CarBidHistory;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class CarBidHistoryPresenter extends BasePresenter<CarBidHistoryContract.ICarBidHistoryView> implements CarBidHistoryContract.ICarBidHistoryPresenter {
    @Override
    public void loadList(Integer buyId) {
        // The token and buyId follow the class argument in the same order as the model's @Param(1)
        // token and @Param(2) goodsId.
        MVPFactory.createModel(CarBidHistoryModel.class, SpUtil.getToken(),buyId).load(new IModel.OnCompleteListener<CarBidHistory>() {
            @Override
            public void onSuccess(CarBidHistory list) {
                // isRef is checked before mViewRef.get() is used, so no result is delivered once
                // that check fails.
                if (isRef()){
                    mViewRef.get().showList(list.getBuyGoodsHistoryInSellVos());
                }
            }

            @Override
            public void onFail(String msg) {
                if (isRef()){
                    LogUtil.e("加载出错");
                }
            }
        });
    }
}
