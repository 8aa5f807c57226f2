/*
 * Calls backPayBuyGoodsMargin for one bid trade. It passes token, buyTradeId and goodsId in the
 * order of their @Param positions and returns the Content response as an Observable.
 */
package com.welnora.youcar.ctob.car_bid_see.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class BackGoodsMarginModel extends ContentModel {
    @Param(1)
    String token;

    @Param(2)
    Integer buyTradeId;

    @Param(3)
    Integer goodsId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.backPayBuyGoodsMargin(token,buyTradeId,goodsId);
    }
}
