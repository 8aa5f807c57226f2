/*
 * Fetches one page of lobby bid-buy goods: the four @Param fields carry the token, paging and
 * status filter, and getObservable passes them to the B-to-B service.
 */
package com.welnora.youcar.ctob.car_bid.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class CarBidModel extends ResultModel<BidBuyGoods> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;
    @Param(4)
    Integer goodsStatus;

    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        // -1 means no status filter
        if (goodsStatus == -1) {
            // The field itself is overwritten, so null rather than -1 reaches the service; the
            // comparison above unboxes goodsStatus, so it must be non-null on entry.
            goodsStatus = null;
        }
        return mBtoBService.getLobbyBidBuyGoods(token, pageNum, pageSize, goodsStatus);
    }
}
