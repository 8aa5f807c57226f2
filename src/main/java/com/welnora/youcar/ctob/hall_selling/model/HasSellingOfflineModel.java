/*
 * Wraps the offlineSoldOutBuyGoods call on mBtoBService as a result model. getObservable forwards
 * the token and goodsId fields, marked as params 1 and 2, and yields a Result carrying
 * BidBuyGoods.
 */
package com.welnora.youcar.ctob.hall_selling.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class HasSellingOfflineModel extends ResultModel<BidBuyGoods> {

    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        return mBtoBService.offlineSoldOutBuyGoods(token, goodsId);
    }
}
