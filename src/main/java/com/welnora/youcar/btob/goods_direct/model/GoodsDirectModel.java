/*
 * Submits retail goods info with a token to the B2B service and yields a Content result.
 */
package com.welnora.youcar.btob.goods_direct.model;

import com.welnora.youcar.bean.RetailGoodsInfo;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 货源-直接购买信息
 */

public class GoodsDirectModel extends ContentModel {
    @Param(1)
    RetailGoodsInfo retailInfo;
    @Param(2)
    String token;


    @Override
    protected Observable<Content> getObservable() {
        // Round-trips the bean through JSON to get a flat string map of its fields.
        Map<String, String> map = JsonUtils.jsonToMapString(JsonUtils.objectToJson(retailInfo));
        return mBtoBService.saveRetailGoodsInfo(map,token);
    }
}
