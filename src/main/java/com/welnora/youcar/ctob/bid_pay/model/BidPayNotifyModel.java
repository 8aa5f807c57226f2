/*
 * Queries a buy order's result by type and orderId through mBtoBService.searchBuyOrderResult.
 * Unlike the order models, it needs no token and yields a plain Content.
 */
package com.welnora.youcar.ctob.bid_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 查询购买订单结果
 */
public class BidPayNotifyModel extends ContentModel {

    @Param(1)
    String type;
    @Param(2)
    String orderId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.searchBuyOrderResult(type, orderId);
    }
}
