/*
 * Calls cancelChooseBuyUserTrade to undo a trade choice. It passes token, buyTradeId and goodsId
 * in their @Param order and returns the Content response.
 */
package com.welnora.youcar.ctob.car_bid_see.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CancelUserTradeModel extends ContentModel {

    @Param(1)
    String token;

    @Param(2)
    Integer buyTradeId;

    @Param(3)
    Integer goodsId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.cancelChooseBuyUserTrade(token,buyTradeId,goodsId);
    }
}
