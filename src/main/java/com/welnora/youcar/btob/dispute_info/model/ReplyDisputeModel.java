/*
 * Sends a reply to an exchange's dispute, passing the numbered exchangeId, reply text and token
 * fields to the business service and returning its content observable.
 */
package com.welnora.youcar.btob.dispute_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class ReplyDisputeModel extends ContentModel{
    @Param(1)
    String exchangeId;
    @Param(2)
    String reply;
    @Param(3)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.replyDispute(exchangeId, reply, token);
    }
}
