/*
 * Requests an SMS verification code for the account phone by passing the token and phone number,
 * tagged @Param(1) and @Param(2), to getAccountPhoneVerifyCode and returning its Result<String>
 * stream.
 */
package com.welnora.youcar.btob.cash_pay_pwd.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class CashGetSmsCodeModel extends ResultModel<String> {

    @Param(1)
    String token;

    @Param(2)
    String phoneNum;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.getAccountPhoneVerifyCode(token,phoneNum);
    }
}
