/*
 * Fetches the store's part-time job information for the token field and returns the service's
 * Observable as the value the ResultModel base asks for through getObservable.
 */
package com.welnora.youcar.btob.job_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartTimeJobInfo;

import io.reactivex.Observable;

public class PartTimeJobInfoModel extends ResultModel<PartTimeJobInfo> {


    @Param(1)
    String token;

    @Override
    protected Observable<Result<PartTimeJobInfo>> getObservable() {
        return mBtoBService.getStoreJobInfo(token);
    }


}
