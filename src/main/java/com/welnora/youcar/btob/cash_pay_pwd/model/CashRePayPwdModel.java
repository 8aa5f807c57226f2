/*
 * Changes the cash account password by forwarding the token, phone number, code and new password,
 * tagged @Param 1 to 4 in that order, to modifyAccountPwd and returning its Result<String> stream.
 */
package com.welnora.youcar.btob.cash_pay_pwd.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class CashRePayPwdModel extends ResultModel<String> {

    @Param(1)
    String token;

    @Param(2)
    String phoneNum;

    @Param(3)
    String code;

    @Param(4)
    String newPassword;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.modifyAccountPwd(token,phoneNum,code,newPassword);
    }
}
