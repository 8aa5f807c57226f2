/*
 * Builds the request for an auction payment order. token, payType, payKind, payMoney and tradeId
 * (@Param 1 to 5) go to mBtoBService.generateBuyUserTradeOrder, which yields a Result wrapping a
 * BidPayOrder.
 */
package com.welnora.youcar.ctob.bid_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidPayOrder;

import io.reactivex.Observable;

/**
 * 竞拍支付 model
 */
public class BidPayModel extends ResultModel<BidPayOrder> {

    @Param(1)
    String token;
    @Param(2)
    Integer payType;
    @Param(3)
    Integer payKind;
    @Param(4)
    String payMoney;//支付金额
    @Param(5)
    Integer tradeId;

    @Override
    protected Observable<Result<BidPayOrder>> getObservable() {
        // Arguments follow the @Param numbering exactly, so reordering the fields' numbers without
        // changing this call would mismatch them.
        return mBtoBService.generateBuyUserTradeOrder(token, payType,payKind,payMoney,tradeId);
    }
}
