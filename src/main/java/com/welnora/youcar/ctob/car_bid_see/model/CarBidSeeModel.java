/*
 * Fetches one page of the bid detail for a goods item through getBuyGoodsBidDetail. The page is
 * chosen by pageNum and pageSize, and the result comes back wrapped as a Result of CarBidSee.
 */
package com.welnora.youcar.ctob.car_bid_see.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBidSee;

import io.reactivex.Observable;

public class CarBidSeeModel extends ResultModel<CarBidSee> {
    @Param(1)
    String token;

    @Param(2)
    Integer goodsId;

    @Param(3)
    Integer pageNum;

    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<CarBidSee>> getObservable() {
        return mBtoBService.getBuyGoodsBidDetail(token,goodsId,pageNum,pageSize);
    }
}
