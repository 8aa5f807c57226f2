/*
 * Requests one page of subscribable goods for a goods class from the B-to-B service and yields the
 * result wrapped as a SubscriptionCarDto.
 */
package com.welnora.youcar.ctob.car_subscription.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.SubscriptionCarDto;

import io.reactivex.Observable;

public class CarSubscriptionModel extends ResultModel<SubscriptionCarDto> {
    @Param(1)
    String token;
    @Param(2)
    Integer goodsClass;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;
    @Override
    protected Observable<Result<SubscriptionCarDto>> getObservable() {
        return mBtoBService.getSubscribeGoodsList(token,goodsClass,pageNum,pageSize);
    }
}
