/*
 * Supplies the observable that requests one page of store cars from the B2B service, passing the
 * page number, page size and token fields as the query arguments.
 */
package com.welnora.youcar.btob.job_car.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobCar;

import io.reactivex.Observable;

/**
 * 意向车辆列表
 */

public class JobCarListModel extends ResultModel<JobCar> {

    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<JobCar>> getObservable() {
        return mBtoBService.queryStoreCarPage(pageNum, pageSize, token);
    }
}
