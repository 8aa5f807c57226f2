/*
 * Wraps the soldOutBuyGoods call on mBtoBService as a result model: getObservable passes the token
 * and goodsId fields, marked as params 1 and 2, and yields a Result carrying a String.
 */
package com.welnora.youcar.ctob.hall_selling.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class HasSellingDownCarModel extends ResultModel<String> {

    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.soldOutBuyGoods(token,goodsId);
    }
}
