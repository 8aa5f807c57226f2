/*
 * Saves edited store details: getObservable serializes storeBean to JSON, turns that JSON into a
 * string-to-string map, and sends the map with the token to mBtoBService.updateStoreInfo.
 */
package com.welnora.youcar.btob.store_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.btob.UpdateStoreBean;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class UpdateStoreInfoModel extends ContentModel {

    @Param(1)
    String token;
    @Param(2)
    UpdateStoreBean storeBean;

    @Override
    protected Observable<Content> getObservable() {
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(storeBean));

        return mBtoBService.updateStoreInfo(map, token);
    }
}
