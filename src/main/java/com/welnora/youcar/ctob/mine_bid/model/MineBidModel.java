/*
 * Builds the bid detail request: the @Param(1) to @Param(4) fields hold token, bid id, page number
 * and page size, and getObservable passes them to getUserBuyGoodsBidDetail.
 */
package com.welnora.youcar.ctob.mine_bid.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MineBid;

import io.reactivex.Observable;

public class MineBidModel extends ResultModel<MineBid> {

    @Param(1)
    String token;

    @Param(2)
    Integer buyGoodsBidId;

    @Param(3)
    Integer pageNum;

    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<MineBid>> getObservable() {
        return mBtoBService.getUserBuyGoodsBidDetail(token, buyGoodsBidId, pageNum, pageSize);
    }
}
