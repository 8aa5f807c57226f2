/*
 * Fetches one page of BidBuyGoods records through the inherited mBtoBService, forwarding token,
 * pageNum and pageSize in that order, and returns the Observable for the ResultModel base class to
 * consume.
 */
package com.welnora.youcar.ctob.car_has_sell.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class CarHasSellModel extends ResultModel<BidBuyGoods> {

    @Param(1)
    String token;

    @Param(2)
    Integer pageNum;

    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        return mBtoBService.getOutSellBuyGoods(token, pageNum, pageSize);
    }
}
