/*
 * Loads a store's goods list. The condition object goes to JSON, then to a flat string map, and is
 * sent with the token through the B2B service as an observable result.
 */
package com.welnora.youcar.btob.store_car.model;

import com.welnora.youcar.bean.StoreCarCondition;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreDetailGoodsList;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class StoreCarListModel extends ResultModel<StoreDetailGoodsList> {

    @Param(1)
    StoreCarCondition condition;

    @Param(2)
    String token;

    @Override
    protected Observable<Result<StoreDetailGoodsList>> getObservable() {

        // The condition is flattened so that its fields become request parameters.
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(condition));
        return mBtoBService.getStoreDetailGoodsList(map, token);
    }
}
