/*
 * Gets the B2B buy-goods list. It flattens the filter conditions into a string map and passes that
 * map to the service's list call.
 */
package com.welnora.youcar.ctob.displacecar.model;

import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * B2B的
 */

public class DisplaceCarModel extends ResultModel<BidCarDetailItem> {

    @Param(1)
    FilterConditions conditions;

    /**
     * Serializing the conditions to JSON and reading that back as a string map turns each filter
     * field into one string request parameter.
     */
    @Override
    protected Observable<Result<BidCarDetailItem>> getObservable() {
        //转换成map
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(conditions));

        return mBtoBService.getBuyGoodsList(map);
    }
}
