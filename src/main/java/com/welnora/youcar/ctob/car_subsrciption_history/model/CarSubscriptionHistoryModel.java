/*
 * Requests the user's full subscription history with only the token and yields it as a list of
 * CarSubscrptionHistory items.
 */
package com.welnora.youcar.ctob.car_subsrciption_history.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarSubscrptionHistory;

import io.reactivex.Observable;

import java.util.List;

public class CarSubscriptionHistoryModel  extends ResultModel<List<CarSubscrptionHistory>> {
    @Param(1)
    String token;
    /**
     * No page arguments are sent, so one call returns the whole list that the activity shows.
     */
    @Override
    protected Observable<Result<List<CarSubscrptionHistory>>> getObservable() {
        return mBtoBService.getSubscribeList(token);
    }
}
