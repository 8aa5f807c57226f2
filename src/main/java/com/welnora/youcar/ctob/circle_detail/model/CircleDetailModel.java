/*
 * Builds one page of a car circle's detail request: getObservable passes the token, circle id,
 * page number and page size, in their @Param order 1 to 4, to getCircleDetail.
 */
package com.welnora.youcar.ctob.circle_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCircle;

import io.reactivex.Observable;

public class CircleDetailModel extends ResultModel<CarCircle>{

    @Param(1)
    String token;
    @Param(2)
    Integer circleId;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<CarCircle>> getObservable() {
        // The fields go out unchanged, so a null pageNum or pageSize is sent as is.
        return mBtoBService.getCircleDetail(token,circleId,pageNum,pageSize);
    }
}
