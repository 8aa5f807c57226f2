/*
 * Builds the ask-list query: getObservable hands the @Param(1) map and @Param(2) token to
 * mBtoBService.getAsks, returning a Result of AskVos; the map goes through unchanged, so its keys
 * and values are whatever the caller put in.
 */
package com.welnora.youcar.btob.buy_item.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AskVos;

import io.reactivex.Observable;

import java.util.Map;

public class AskModel extends ResultModel<AskVos> {

    @Param(1)
    Map<String, String> params;

    @Param(2)
    String token;

    public AskModel() {
    }

    @Override
    protected Observable<Result<AskVos>> getObservable() {
        return mBtoBService.getAsks(params, token);
    }
}
