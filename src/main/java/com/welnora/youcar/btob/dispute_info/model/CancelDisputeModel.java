/*
 * Wraps the request that cancels the dispute for an exchange, passing the numbered exchangeId and
 * token fields to the business service and returning its content observable.
 */
package com.welnora.youcar.btob.dispute_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CancelDisputeModel extends ContentModel{
    @Param(1)
    String exchangeId;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.cancelDispute(exchangeId, token);
    }
}
