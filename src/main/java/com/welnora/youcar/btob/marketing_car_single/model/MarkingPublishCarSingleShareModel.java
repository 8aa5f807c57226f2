/*
 * Requests a single goods item's share details from getShareReleaseGoodsInfo using only goodsId,
 * with no token field.
 */
package com.welnora.youcar.btob.marketing_car_single.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import io.reactivex.Observable;

public class MarkingPublishCarSingleShareModel extends ResultModel<MarketingCarSingle> {

    @Param(1)
    Integer goodsId;

    @Override
    protected Observable<Result<MarketingCarSingle>> getObservable() {
        return mBtoBService.getShareReleaseGoodsInfo(goodsId);
    }
}
