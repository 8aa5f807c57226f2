/*
 * Requests the in-progress order counts for an identity, forwarding identity, lastTime and token
 * to the service in that order.
 */
package com.welnora.youcar.btob.car_buy.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UnReadNumBean;

import io.reactivex.Observable;

/**
 * 进行中订单各状态的数量
 */
public class UnReadNumModel extends ResultModel<UnReadNumBean> {
    @Param(1)
    String identity;
    /**
     * OrderInProgressPresenter passes 0 here on every call.
     */
    @Param(2)
    long lastTime;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<UnReadNumBean>> getObservable() {
        return mBtoBService.getUnReadNum(identity, lastTime, token);
    }
}
