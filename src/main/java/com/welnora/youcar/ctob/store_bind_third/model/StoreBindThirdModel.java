/*
 * Sends an advance-account binding request: getObservable passes the five annotated fields, in
 * declaration order, to the service's bindingAdvanceAccount call and hands the resulting
 * BuyUserSetup Observable to the ResultModel base class.
 */
package com.welnora.youcar.ctob.store_bind_third.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;

import io.reactivex.Observable;

public class StoreBindThirdModel extends ResultModel<BuyUserSetup> {

    @Param(1)
    String token;

    @Param(2)
    Integer advanceAccount;

    @Param(3)
    String accountCode;

    @Param(4)
    String accountHeadUrl;

    @Param(5)
    String accountNickName;

    @Override
    protected Observable<Result<BuyUserSetup>> getObservable() {
        return super.mBtoBService.bindingAdvanceAccount(token,advanceAccount,accountCode,accountHeadUrl,accountNickName);
    }
}
