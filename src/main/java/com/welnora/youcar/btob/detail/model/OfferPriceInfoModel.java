/*
 * Builds the call that saves a price offer, passing token, order id, offered price and offer type
 * to saveOfferPriceInfo in @Param order.
 */
package com.welnora.youcar.btob.detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class OfferPriceInfoModel extends ContentModel {
    @Param(1)
    String token;
    @Param(2)
    int orderId;
    @Param(3)
    int offerPrice;
    /**
     * On success the presenter handles type 2 by opening a dialog instead of showing the message.
     */
    @Param(4)
    int offerType;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.saveOfferPriceInfo(token, orderId, offerPrice, offerType);
    }
}
