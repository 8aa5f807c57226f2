/*
 * Creates a top-up order through the B-to-B service from the pay type, amount and token, yielding
 * the raw string that CashPayPresenter parses into WxPayInfo.
 */
package com.welnora.youcar.btob.cash_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class CashPayModel extends ResultModel<String> {
    @Param(1)
    Integer payType;

    @Param(2)
    String payMoney;

    @Param(3)
    String token;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.generateAccountOrder(payType, payMoney, token);
    }
}
