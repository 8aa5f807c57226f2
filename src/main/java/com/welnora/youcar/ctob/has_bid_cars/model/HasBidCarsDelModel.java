/*
 * Request model that deletes one of the user's bids by goodsBidId. @Param(1) and @Param(2) line up
 * with the token and id that the presenter passes to createModel.
 */
package com.welnora.youcar.ctob.has_bid_cars.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class HasBidCarsDelModel extends ContentModel{
    @Param(1)
    String token;

    @Param(2)
    Integer goodsBidId;

    @Override
    protected Observable<Content> getObservable() {
        // The reply is a plain Content, not a Result wrapper, which is why this extends
        // ContentModel.
        return mBtoBService.deleteUserBuyGoodsBid(token, goodsBidId);
    }
}
