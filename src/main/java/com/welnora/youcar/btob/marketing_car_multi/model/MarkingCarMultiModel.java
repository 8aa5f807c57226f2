/*
 * Supplies the request stream for one result model: it asks the business-to-business service for
 * share wholesale goods list info for the given goods ids.
 */
package com.welnora.youcar.btob.marketing_car_multi.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingCarMulti;

import io.reactivex.Observable;

public class MarkingCarMultiModel extends ResultModel<MarketingCarMulti> {

    @Param(1)
    String token;
    @Param(2)
    String goodsIds;

    @Override
    protected Observable<Result<MarketingCarMulti>> getObservable() {
        // goodsIds is passed first and token second.
        return mBtoBService.getShareWholesaleGoodsListInfo(goodsIds, token);
    }
}
