/*
 * Request model that passes the token and a single long applyId to the btob service's
 * unbindStoreJob call, producing a String result.
 */
package com.welnora.youcar.btob.job_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class UnbindStoreModel extends ResultModel<String> {
    @Param(1)
    String token;

    @Param(2)
    long applyId;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.unbindStoreJob(token, applyId);
    }
}
