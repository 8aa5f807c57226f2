/*
 * Builds the call that logs a phone call for one goods item from the token, the goods id and a
 * phone number; the presenter ignores its result.
 */
package com.welnora.youcar.btob.detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class SaveCallModel extends ResultModel<String> {
    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;
    @Param(3)
    String phoneNum;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.saveGoodsCallLog(token,goodsId,phoneNum);
    }
}
