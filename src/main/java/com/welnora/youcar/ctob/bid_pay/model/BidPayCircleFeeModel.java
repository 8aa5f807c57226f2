/*
 * Builds the request for a circle fee payment order. The four @Param fields go to
 * mBtoBService.generateUserBuyCircleFeeOrder in their @Param order, and the Observable yields a
 * Result wrapping a BidPayOrder.
 */
package com.welnora.youcar.ctob.bid_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidPayOrder;

import io.reactivex.Observable;

/**
 * 圈子缴纳费用
 */
public class BidPayCircleFeeModel extends ResultModel<BidPayOrder> {

    @Param(1)
    String token;
    @Param(2)
    Integer payType;
    @Param(3)
    Integer circleId;
    @Param(4)
    String money;

    @Override
    protected Observable<Result<BidPayOrder>> getObservable() {
        // money is passed on as a String without parsing, and an unset Integer field reaches the
        // call as null.
        return mBtoBService.generateUserBuyCircleFeeOrder(token,payType, circleId, money);
    }
}
