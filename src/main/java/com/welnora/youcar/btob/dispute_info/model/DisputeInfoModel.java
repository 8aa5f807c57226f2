/*
 * Loads one dispute's details for an exchange, passing the numbered exchangeId and token fields to
 * the business service and returning an observable of the wrapped Dispute result.
 */
package com.welnora.youcar.btob.dispute_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Dispute;

import io.reactivex.Observable;

public class DisputeInfoModel extends ResultModel<Dispute>{
    @Param(1)
    String exchangeId;
    @Param(2)
    String token;

    @Override
    protected Observable<Result<Dispute>> getObservable() {
        return mBtoBService.loadDisputeInfo(exchangeId, token);
    }
}
