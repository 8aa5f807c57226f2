/*
 * Requests the bid history of one goods item from the B-to-B service, using the token and goodsId
 * supplied through its @Param fields 1 and 2.
 */
package com.welnora.youcar.ctob.car_bid_history.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBidHistory;

import io.reactivex.Observable;

public class CarBidHistoryModel extends ResultModel<CarBidHistory> {
    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;


    @Override
    protected Observable<Result<CarBidHistory>> getObservable() {
        return mBtoBService.getBuyGoodsHistoryBidInfo(token,goodsId);
    }
}
