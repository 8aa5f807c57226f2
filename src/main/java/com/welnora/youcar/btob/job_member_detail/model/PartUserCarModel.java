/*
 * Asks mBtoBService.queryJobCarCustomerPage for one page of a job user's car customers and yields
 * a Result of PartUserCarCotent; the four Param-numbered fields supply the query values.
 */
package com.welnora.youcar.btob.job_member_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartUserCarCotent;

import io.reactivex.Observable;

public class PartUserCarModel extends ResultModel<PartUserCarCotent> {
    @Param(1)
    int jobUserId;
    @Param(2)
    int pageNum;
    @Param(3)
    int pageSize;
    @Param(4)
    String token;

    @Override
    protected Observable<Result<PartUserCarCotent>> getObservable() {
        return mBtoBService.queryJobCarCustomerPage(jobUserId, pageNum, pageSize, token);
    }
}
