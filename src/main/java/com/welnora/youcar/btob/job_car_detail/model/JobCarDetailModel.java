/*
 * Requests one page of customers for a goods id from the B2B service, using the page number, page
 * size, token and goods id held in its numbered @Param fields.
 */
package com.welnora.youcar.btob.job_car_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarJobUser;

import io.reactivex.Observable;

public class JobCarDetailModel extends ResultModel<CarJobUser> {
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;
    @Param(4)
    int goodsId;
    @Override
    protected Observable<Result<CarJobUser>> getObservable() {
        // The service takes goodsId first, although it is @Param(4), followed by page number, page
        // size and token.
        return mBtoBService.queryCarJobCustomerPage(goodsId,pageNum,pageSize,token);
    }
}
