/*
 * Fetches the charges description for one circle: getObservable passes the circleId field to the
 * B2B service's getCircleChargesdes call and returns that Observable unchanged.
 */
package com.welnora.youcar.ctob.circle_detail_invite.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleChargesdes;

import io.reactivex.Observable;

public class CircleChargesDesModel extends ResultModel<CircleChargesdes> {
    @Param(1)
    Integer circleId;

    @Override
    protected Observable<Result<CircleChargesdes>> getObservable() {
        return mBtoBService.getCircleChargesdes(circleId);
    }
}
