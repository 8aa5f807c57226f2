/*
 * Fetches one page of recommended orders by turning the presenter's FilterConditions into request
 * parameters for getRecommendGoodsMore.
 */
package com.welnora.youcar.btob.recommend_order.model;

import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.WholesaleCar;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推荐订单列表
 */


public class RecommendModel extends ResultModel<WholesaleCar> {
    @Param(1)
    FilterConditions conditions;

    @Override
    protected Observable<Result<WholesaleCar>> getObservable() {
        // The round trip through JSON makes each field in the JSON output a string parameter, so
        // the paging values set by the presenter are sent along with the filters.
        Map<String, String> params = JsonUtils.jsonToMapString(JsonUtils.objectToJson(conditions));
        return mBtoBService.getRecommendGoodsMore(params);
    }
}
