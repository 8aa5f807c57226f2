/*
 * Fetches the base information of one car, identified by goods id and token, from the B2B service
 * as a JobCar.CarBase result.
 */
package com.welnora.youcar.btob.job_car_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobCar;

import io.reactivex.Observable;

public class JobCarInfoModel extends ResultModel<JobCar.CarBase> {
    @Param(1)
    String token;
    @Param(2)
    int goodsId;
    @Override
    protected Observable<Result<JobCar.CarBase>> getObservable() {
        // Arguments go in goodsId, token order, the reverse of their @Param numbering.
        return mBtoBService.getJobCarInfo(goodsId,token);
    }
}
