/*
 * Sets the cash account password by sending the token (@Param 1) and the chosen password (@Param
 * 2) to createAccount, whose Result<String> stream becomes this model's observable.
 */
package com.welnora.youcar.btob.cash_pay_pwd.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

/**
 * 生成小现金账户密码
 */
public class CashPayPwdModel extends ResultModel<String> {
    @Param(1)
    String token;

    @Param(2)
    String accountPassword;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.createAccount(token,accountPassword);
    }

}
