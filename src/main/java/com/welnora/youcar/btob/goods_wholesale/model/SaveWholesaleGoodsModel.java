/*
 * Fetches no data; it posts a wholesale goods record to the B2B save endpoint with a token and
 * emits the server's Content reply. The goods object is flattened into string form fields before
 * sending.
 */
package com.welnora.youcar.btob.goods_wholesale.model;

import com.welnora.youcar.bean.WholesaleGoodsInfo;
import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;
import com.peldetec.moudlelib.util.JsonUtils;

import io.reactivex.Observable;

import java.util.Map;

public class SaveWholesaleGoodsModel extends ContentModel {

    @Param(1)
    WholesaleGoodsInfo goodsInfo;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        // The object is first written as JSON and then read back as a flat string map, so the JSON
        // field names become the request keys.
        Map<String, String> params = JsonUtils.jsonToMapString(JsonUtils.objectToJson(goodsInfo));
        return mBtoBService.saveWholesaleGoodsInfo(params, token);
    }
}
