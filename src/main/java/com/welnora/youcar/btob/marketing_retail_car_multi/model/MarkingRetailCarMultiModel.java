/*
 * Builds the request behind a MarketingRetailCarMulti result by handing goodsIds and token to the
 * share retail goods list call of mBtoBService.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCarMulti;

import io.reactivex.Observable;

/**
 * 营销零售车multi
 */

public class MarkingRetailCarMultiModel extends ResultModel<MarketingRetailCarMulti> {


    @Param(1)
    String token;

    @Param(2)
    String goodsIds;

    @Override
    protected Observable<Result<MarketingRetailCarMulti>> getObservable() {
        // The service takes goodsIds first and token second, the reverse of the Param numbering on
        // the fields.
        return mBtoBService.getShareRetailGoodsListInfo(goodsIds, token);
    }
}
