/*
 * Fetches the saved withdrawal bank details: the one @Param field, the token, is passed to the
 * inherited mBtoBService.getBigAdvanceInfo call.
 */
package com.welnora.youcar.ctob.cashoutbig.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BankInfo;

import io.reactivex.Observable;

public class BidAdvanceInfoModel extends ResultModel<BankInfo> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<BankInfo>> getObservable() {
        return mBtoBService.getBigAdvanceInfo(token);
    }
}
