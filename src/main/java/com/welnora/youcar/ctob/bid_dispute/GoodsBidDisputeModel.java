/*
 * Submits a dispute for a buy trade through the service and exposes the Content response via
 * ContentModel; the fields are filled from the creation arguments by @Param index.
 */
package com.welnora.youcar.ctob.bid_dispute;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class GoodsBidDisputeModel extends ContentModel {

    @Param(1)
    String token;
    @Param(2)
    Integer buyTradeId;
    @Param(3)
    String disputeDes;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.userStartDispute(token, buyTradeId, disputeDes);
    }
}
