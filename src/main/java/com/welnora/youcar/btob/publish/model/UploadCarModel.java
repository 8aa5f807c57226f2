/*
 * Saves a car entry by sending its fields as a string map with the login token; token and carInfo
 * are the first and second creation arguments.
 */
package com.welnora.youcar.btob.publish.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class UploadCarModel extends ResultModel<UploadCarInfo> {

    @Param(1)
    String token;

    @Param(2)
    UploadCarInfo carInfo;

    @Override
    protected Observable<Result<UploadCarInfo>> getObservable() {
        // Round-trips through JSON to flatten carInfo's fields into string keys and values.
        Map<String, String> params = JsonUtils.jsonToMapString(JsonUtils.objectToJson(carInfo));
        return mBtoBService.saveOrderInfo(params, token);
    }
}
