/*
 * Wraps the paged getLobbyInSellBuyGoods call on mBtoBService as a result model. getObservable
 * forwards the token, pageNum and pageSize fields, marked as params 1 to 3 in that order, and
 * yields a Result carrying BidBuyGoods.
 */
package com.welnora.youcar.ctob.hall_selling.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class HasSellingModel extends ResultModel<BidBuyGoods> {
    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        return mBtoBService.getLobbyInSellBuyGoods(token,pageNum,pageSize);
    }
}
