/*
 * Sends a delete request for one account log entry through the B-to-B service, using the token and
 * account log id from the fields tagged @Param 1 and 2, and returns the result as an Observable.
 */
package com.welnora.youcar.btob.cash_stream.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CashStream;

import io.reactivex.Observable;

public class CashStreamDelModel extends ResultModel<CashStream> {

    @Param(1)
    String token;
    @Param(2)
    Integer accountLogId;

    @Override
    protected Observable<Result<CashStream>> getObservable() {
        return mBtoBService.deleteAccountLog(token, accountLogId);
    }
}
