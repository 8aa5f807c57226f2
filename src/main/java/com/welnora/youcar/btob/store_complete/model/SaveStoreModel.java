/*
 * Saves a store's base info. The store bean goes to JSON, is flattened into a string map, and is
 * posted with the token through the B2B service. The resulting observable yields Content.
 */
package com.welnora.youcar.btob.store_complete.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.btob.StoreBean;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class SaveStoreModel extends ContentModel {

    @Param(1)
    String token;
    @Param(2)
    StoreBean storeBean;

    @Override
    protected Observable<Content> getObservable() {
        // The bean is flattened so that its fields are sent as separate string parameters.
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(storeBean));
        return mBtoBService.saveStoreBaseInfo(map, token);
    }
}
