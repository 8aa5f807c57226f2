/*
 * Sends a collect request for orderId with the given collectType and token, and the reply is read
 * as Content through ContentModel.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CollectCarModel extends ContentModel {

    @Param(1)
    String token;

    /**
     * This is a primitive int, so a value never assigned is sent as 0.
     */
    @Param(2)
    int orderId;

    @Param(3)
    int collectType;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.saveUserCollectInfo(token, orderId, collectType);
    }
}
