/*
 * Builds the request for one circle's car list: the filter conditions bound as parameter 1 are
 * flattened into a string map and passed to the B-to-B service, whose result stream is handed back
 * to the base model.
 */
package com.welnora.youcar.ctob.alliance_car.model;

import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleCar;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 圈子内的车辆列表
 */
public class AllianceCarModel extends ResultModel<CircleCar> {
    @Param(1)
    FilterConditions conditions;
    @Override
    protected Observable<Result<CircleCar>> getObservable() {
        // Going to JSON and back turns each field of the conditions into a string entry of the
        // request map.
        Map<String, String> stringMap = JsonUtils.jsonToMapString(JsonUtils.objectToJson(conditions));
        return mBtoBService.getUserBuyCircleDetail(stringMap);
    }
}
