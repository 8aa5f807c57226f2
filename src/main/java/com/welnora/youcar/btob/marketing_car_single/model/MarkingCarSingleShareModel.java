/*
 * Holds a token and a goods id and requests a single goods item's share details from
 * getShareWholesaleGoodsInfo, sending goodsId first and token second.
 */
package com.welnora.youcar.btob.marketing_car_single.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;

import io.reactivex.Observable;

public class MarkingCarSingleShareModel extends ResultModel<MarketingCarSingle> {

    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Result<MarketingCarSingle>> getObservable() {
        return mBtoBService.getShareWholesaleGoodsInfo(goodsId, token);
    }
}
