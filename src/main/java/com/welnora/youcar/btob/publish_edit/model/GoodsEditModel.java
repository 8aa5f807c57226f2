/*
 * Submits an edited listing: the ModifyCarInfo is serialised to JSON, flattened to a string map,
 * and sent as form fields together with the token.
 */
package com.welnora.youcar.btob.publish_edit.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.btob.ModifyCarInfo;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class GoodsEditModel extends ContentModel {
    /**
     * The Param numbers match the argument order in MVPFactory.createModel(GoodsEditModel.class,
     * modifyCarInfo, token).
     */
    @Param(1)
    ModifyCarInfo carInfo;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        Map<String, String> formMap = JsonUtils.jsonToMapString(JsonUtils.objectToJson(carInfo));
        return mBtoBService.modifyGoodsInfo(formMap, token);
    }
}
