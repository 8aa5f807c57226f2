/*
 * Request model for one page of the user's bid list. The @Param order (token, pageNum, pageSize)
 * matches the argument order every list method of HasBidCarsPresenter uses.
 */
package com.welnora.youcar.ctob.has_bid_cars.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.HasBidCars;

import io.reactivex.Observable;

public class HasBidCarsModel extends ResultModel<HasBidCars>{

    @Param(1)
    String token;

    @Param(2)
    Integer pageNum;

    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<HasBidCars>> getObservable() {
        // pageNum and pageSize are sent exactly as given; the presenter keeps pageNum 1-based.
        return mBtoBService.getUserBidBuyGoodsList(token, pageNum, pageSize);
    }
}
