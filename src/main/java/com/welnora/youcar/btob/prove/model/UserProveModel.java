/*
 * Builds the request for a real-name check: four injected fields go into a parameter map, and
 * token is passed on its own to saveUserProve.
 */
package com.welnora.youcar.btob.prove.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交实名认证:姓名、身份证号和身份证两面照片在七牛的key
 */
public class UserProveModel extends ContentModel {

    @Param(1)
    String name;
    @Param(2)
    String idCard;
    @Param(3)
    String positiveImg;
    @Param(4)
    String backImg;
    @Param(5)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("idCard", idCard);
        params.put("positiveImg", positiveImg);
        params.put("backImg", backImg);
        // Any field that is still null goes into the map as a null value, because HashMap allows
        // null values.
        return mBtoBService.saveUserProve(params, token);
    }
}
