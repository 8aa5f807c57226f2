/*
 * Sends a car subscription to the server. The object is serialized to JSON, flattened into a
 * string-to-string map, and passed with the token to saveSubscribeApp.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.SaveCarSubscription;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class AddCarSubscriptionModel extends ResultModel<SaveCarSubscription> {

    @Param(1)
    String token;

    @Param(2)
    SaveCarSubscription carInfo;

    @Override
    protected Observable<Result<SaveCarSubscription>> getObservable() {
        // Converting through JSON makes the object's JSON field names the map keys.
        Map<String,String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(carInfo));

        return mBtoBService.saveSubscribeApp(map,token);
    }
}
