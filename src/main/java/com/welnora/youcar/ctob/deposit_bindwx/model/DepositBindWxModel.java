/*
 * Describes the request that binds an advance account, given by code, avatar URL and nickname, to
 * a deposit; getObservable passes the five numbered fields in order to bindingAdvanceAccountMargin
 * and yields its BuyUserSetup result.
 */
package com.welnora.youcar.ctob.deposit_bindwx.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;

import io.reactivex.Observable;

public class DepositBindWxModel extends ResultModel<BuyUserSetup> {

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
        return mBtoBService.bindingAdvanceAccountMargin(token,advanceAccount,accountCode,accountHeadUrl,accountNickName);
    }
}
