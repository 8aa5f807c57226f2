/*
 * Supplies the refund-request Observable from mBtoBService.applyMarginBack, using the token and
 * the row's buyStoreId.
 */
package com.welnora.youcar.ctob.deposit_my.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

/**
 * 申请保证金退款
 */
public class DepositReturnMoneyModel extends ResultModel<String> {

    /**
     * The indexes follow the presenter's createModel argument order: token first, then buyStoreId.
     */
    @Param(1)
    String token;
    @Param(2)
    Integer buyStoreId;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.applyMarginBack(token, buyStoreId);
    }
}
