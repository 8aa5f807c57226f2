/*
 * Submits one bid for a goods item. The six fields, annotated with @Param indexes 1 to 6, go in
 * that same order to saveGoodsBidInfo, and the resulting Observable is returned for ResultModel to
 * run, which yields a BidSaveResult.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;

import io.reactivex.Observable;

/**
 * function:竞价
 */
public class BidCarModel extends ResultModel<BidSaveResult> {

    @Param(1)
    String token;

    @Param(2)
    Integer goodsId;

    @Param(3)
    Integer circleId;

    @Param(4)
    Integer bidPrice;

    @Param(5)
    Integer bidType;

    @Param(6)
    String bidBak;

    @Override
    protected Observable<Result<BidSaveResult>> getObservable() {
        return mBtoBService.saveGoodsBidInfo(token, goodsId, circleId, bidPrice, bidType, bidBak);
    }
}
