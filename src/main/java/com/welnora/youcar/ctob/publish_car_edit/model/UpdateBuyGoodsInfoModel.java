/*
 * Sends an edited car listing to mBtoBService as a flat string map plus the login token, yielding
 * the saved UploadBidCarInfo.
 */
package com.welnora.youcar.ctob.publish_car_edit.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class UpdateBuyGoodsInfoModel extends ResultModel<UploadBidCarInfo> {
    @Param(1)
    String token;

    @Param(2)
    UploadBidCarInfo carInfo;

    @Override
    protected Observable<Result<UploadBidCarInfo>> getObservable() {
        //对象转成字符串键值对后作为参数提交
        Map<String,String > map=JsonUtils.jsonToMapString(JsonUtils.objectToJson(carInfo));

        // The argument order here is map then token, the reverse of the @Param order of the
        // fields.
        return mBtoBService.reInSellBuyGoods(
                map,
                token);
    }
}
