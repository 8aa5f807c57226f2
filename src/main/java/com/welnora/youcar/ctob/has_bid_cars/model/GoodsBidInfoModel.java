/*
 * Request model that fetches the current user's bid info for one goods item within one circle. The
 * @Param numbers follow the order of the arguments the presenter passes to createModel after the
 * class: token, goodsId, circleId.
 */
package com.welnora.youcar.ctob.has_bid_cars.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;

import io.reactivex.Observable;

public class GoodsBidInfoModel extends ResultModel<GoodsBidInfo> {
    @Param(1)
    String token;

    @Param(2)
    Integer goodsId;

    @Param(3)
    Integer circleId;
    @Override
    protected Observable<Result<GoodsBidInfo>> getObservable() {
        // Fields are used as filled from the createModel arguments; nothing here checks them for
        // null.
        return mBtoBService.getUserGoodsBidInfo(token, goodsId, circleId);
    }
}
