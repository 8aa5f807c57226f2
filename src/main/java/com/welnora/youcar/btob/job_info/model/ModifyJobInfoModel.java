/*
 * Requests a change to a job using the token, job status and job content fields, and hands the
 * service's Observable of a string Result to the ResultModel base through getObservable.
 */
package com.welnora.youcar.btob.job_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class ModifyJobInfoModel extends ResultModel<String> {


    @Param(1)
    String token;

    @Param(2)
    int jobStatus;

    @Param(3)
    String jobContent;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.modifyJob(token, jobStatus, jobContent);
    }
}
