/*
 * Builds the paged query for the user's own asks: getObservable passes the @Param-ordered pageNum,
 * pageSize and token to mBtoBService.getMySelfAsks and returns a Result of AskVos.
 */
package com.welnora.youcar.btob.buy_item.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AskVos;

import io.reactivex.Observable;

public class MyAskModel extends ResultModel<AskVos> {

    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    public MyAskModel() {
    }

    @Override
    protected Observable<Result<AskVos>> getObservable() {
        return mBtoBService.getMySelfAsks(pageNum, pageSize, token);
    }
}
