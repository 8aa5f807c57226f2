/*
 * Carries a withdrawal submission built by MVPFactory: six @Param fields, in the order the
 * presenter passes them, go to the inherited mBtoBService.bigAdvance call. accountPassword holds
 * the MD5 digest produced by the activity.
 */
package com.welnora.youcar.ctob.cashoutbig.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BankInfo;

import io.reactivex.Observable;

public class BidAdvanceISubmitModel extends ResultModel<BankInfo> {

    @Param(1)
    String token;
    @Param(2)
    String money;
    @Param(3)
    String userName;
    @Param(4)
    String bankNumber;
    @Param(5)
    String bankName;
    @Param(6)
    String accountPassword;

    @Override
    protected Observable<Result<BankInfo>> getObservable() {
        return mBtoBService.bigAdvance(token,money,userName,bankNumber,bankName,accountPassword);
    }
}
