/*
 * Requests one user's bid log for one goods item: the @Param(1) userId and @Param(2) goodsId are
 * passed in that order to mBtoBService.getUserBidLogList.
 */
package com.welnora.youcar.ctob.user_bid_log;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidLogVo;

import io.reactivex.Observable;

public class GoodsUserBidLogModel extends ResultModel<UserBuyGoodsBidLogVo> {

    @Param(1)
    Integer userId;
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Result<UserBuyGoodsBidLogVo>> getObservable() {
        return mBtoBService.getUserBidLogList(userId, goodsId);
    }
}
