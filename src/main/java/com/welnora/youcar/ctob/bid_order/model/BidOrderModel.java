/*
 * Describes the paged request for the buyer's bid trades. The four @Param fields hold the values
 * BidOrderPresenter passes to createModel, and getObservable turns them into the service call.
 */
package com.welnora.youcar.ctob.bid_order.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidOrder;

import io.reactivex.Observable;

public class BidOrderModel extends ResultModel<BidOrder> {
    /**
     * The numbering follows the argument order in BidOrderPresenter: token, type, pageNum,
     * pageSize.
     */
    @Param(1)
    String token;
    @Param(2)
    Integer type;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<BidOrder>> getObservable() {
        return mBtoBService.getBuyUserBidTrades(token, type, pageNum, pageSize);
    }
}
