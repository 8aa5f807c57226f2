/*
 * Builds an empty ArrayMap of string parameters and passes it to the subclass's addParams, which
 * fills it and returns the request Observable that HttpModel subscribes to.
 */
package com.peldetec.moudlelib.base.model.yzl;

import android.support.v4.util.ArrayMap;

import com.peldetec.moudlelib.base.model.RespHttpModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Map参数
 *
 * @param <T> 返回数据实体类
 */

public abstract class MapModel<T> extends RespHttpModel<T> {

    @Override
    protected Observable<T> getObservable() {
        Map<String, String> params = new ArrayMap<>();

        return addParams(params);
    }

    protected abstract Observable<T> addParams(Map<String, String> params);
}
