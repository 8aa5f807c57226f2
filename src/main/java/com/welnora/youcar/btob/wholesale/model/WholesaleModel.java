/*
 * Supplies the wholesale order-list request, built from the filter conditions the presenter passes
 * when it creates the model.
 */
package com.welnora.youcar.btob.wholesale.model;

import com.welnora.youcar.bean.FilterConditions;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.WholesaleCar;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class WholesaleModel extends ResultModel<WholesaleCar>{

    @Param(1)
    FilterConditions conditions;

    @Override
    protected Observable<Result<WholesaleCar>> getObservable() {
        // The conditions object goes through JSON into a flat string map, so its serialised filter
        // fields, such as the page number the presenter sets, are passed as string entries to
        // getOrderList.
        Map<String, String> filterConditions = JsonUtils.jsonToMapString(JsonUtils.objectToJson(conditions));
        return mBtoBService.getOrderList(filterConditions);
    }
}
