/*
 * Sends a delete-subscription request for one subscribe id with the user's token and yields the
 * service's result as a CarSubscrptionHistory.
 */
package com.welnora.youcar.ctob.car_subsrciption_history.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;

import io.reactivex.Observable;

public class CarSubscriptionHistoryDelModel extends ResultModel<CarSubscrptionHistory> {
    @Param(1)
    String token;
    @Param(2)
    Integer subscribeId;
    @Override
    protected Observable<Result<CarSubscrptionHistory>> getObservable() {
        return mBtoBService.deleteSubscribe(token,subscribeId);
    }
}
