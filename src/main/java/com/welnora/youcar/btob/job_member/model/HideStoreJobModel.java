/*
 * Request model that sends the token and applyIds to the btob service's hideStoreJob call and
 * yields a String result. The @Param numbers index its two fields.
 */
package com.welnora.youcar.btob.job_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class HideStoreJobModel extends ResultModel<String> {
    @Param(1)
    String token;

    @Param(2)
    String applyIds;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.hideStoreJob(token, applyIds);
    }
}
