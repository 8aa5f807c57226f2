/*
 * Builds the request that creates a margin order. getObservable passes payType, buyStoreId, money
 * and token, in the order of their @Param indexes 1 to 4, to mBtoBService.generateMarginOrder and
 * returns that Observable.
 */
package com.welnora.youcar.ctob.deposit_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

/**
 * 生成 保证金订单
 */
public class DepositPayModel extends ResultModel<Object> {
    @Param(1)
    Integer payType;

    @Param(2)
    Integer buyStoreId;

    @Param(3)
    Integer money;

    @Param(4)
    String token;

    @Override
    protected Observable<Result<Object>> getObservable() {
        return mBtoBService.generateMarginOrder(payType,buyStoreId,money,token);
    }
}
