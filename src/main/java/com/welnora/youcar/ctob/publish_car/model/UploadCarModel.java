/*
 * Sends a car listing to the buy-goods save endpoint. getObservable serialises carInfo to JSON,
 * flattens that JSON into a map of string fields and submits the map together with the token.
 */
package com.welnora.youcar.ctob.publish_car.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class UploadCarModel extends ResultModel {

    @Param(1) String token;

    @Param(2) UploadBidCarInfo carInfo;
    @Override
    protected Observable<Result<UploadBidCarInfo>> getObservable() {
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(carInfo));
        return mBtoBService.saveBuyGoods(map,token);
    }
}
