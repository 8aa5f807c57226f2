/*
 * Generates the payment order for buying a car-viewing. token, goodsId, money and payType (@Param
 * 1 to 4) go to mBtoBService.generateUserBuyGoodsBidOrder in that order, yielding a Result
 * wrapping a BidPayOrder.
 */
package com.welnora.youcar.ctob.bid_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidPayOrder;

import io.reactivex.Observable;

/**
 * 收购看车的支付订单生成
 */
public class MineSeePayModel extends ResultModel<BidPayOrder> {
    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;
    @Param(3)
    String money;
    @Param(4)
    Integer payType;

    @Override
    protected Observable<Result<BidPayOrder>> getObservable() {
        // The argument order here puts money before payType, unlike BidPayCircleFeeModel, and it
        // follows this class's @Param numbering.
        return mBtoBService.generateUserBuyGoodsBidOrder(token, goodsId, money, payType);
    }


}
