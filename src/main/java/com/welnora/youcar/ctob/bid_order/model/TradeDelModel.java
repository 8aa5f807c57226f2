/*
 * Holds the token and trade id for a delete request and exposes them as the deleteUserTrade
 * service call. The load() that BidOrderPresenter calls is inherited from ContentModel.
 */
package com.welnora.youcar.ctob.bid_order.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class TradeDelModel extends ContentModel {
    @Param(1)
    String token;
    @Param(2)
    Integer buyTradeId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteUserTrade(token, buyTradeId);
    }
}
