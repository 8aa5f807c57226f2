/*
 * Fetches trade price data for one circle by passing the circleId field to getCircleTradePrice and
 * returning the service's Observable.
 */
package com.welnora.youcar.ctob.circle_detail_invite.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleTradePriceVo;

import io.reactivex.Observable;

public class CircleTradeModel extends ResultModel<CircleTradePriceVo> {
    @Param(1)
    Integer circleId;

    @Override
    protected Observable<Result<CircleTradePriceVo>> getObservable() {
        return mBtoBService.getCircleTradePrice(circleId);
    }
}
