/*
 * Calls payBuyGoodsMargin with the same six fields that ChooseTaTradeModel sends, in the same
 * @Param order, and returns the Content response.
 */
package com.welnora.youcar.ctob.car_bid_see.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class PayGoodsMarginModel extends ContentModel {
    @Param(1)
    String token;

    @Param(2)
    Integer buyGoodsBidId;

    @Param(3)
    Integer goodsId;

    @Param(4)
    Integer tradePrice;

    @Param(5)
    Integer needPrepay;

    @Param(6)
    Integer prepayMoney;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.payBuyGoodsMargin(token,buyGoodsBidId,goodsId,tradePrice,needPrepay,prepayMoney);
    }
}
