/*
 * Submits a withdrawal request built from the token, the amount text and the account password. It
 * returns the service's CashAccount result through the inherited ResultModel loading.
 */
package com.welnora.youcar.btob.cash_account.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CashAccount;

import io.reactivex.Observable;

public class CashOutApplyModel extends ResultModel<CashAccount> {
    @Param(1)
    String token;

    @Param(2)
    String advanceMoney;

    @Param(3)
    String accountPassword;

    @Override
    protected Observable<Result<CashAccount>> getObservable() {
        return mBtoBService.advanceAccount(token, advanceMoney, accountPassword);
    }
}
