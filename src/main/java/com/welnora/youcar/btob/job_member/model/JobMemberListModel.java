/*
 * Request model for one page of job members filtered by bindStatus. @Param numbers the fields
 * pageNum, pageSize, token, bindStatus, but getObservable hands them to queryJobPage in the order
 * token, bindStatus, pageNum, pageSize.
 */
package com.welnora.youcar.btob.job_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.JobMember;

import io.reactivex.Observable;

public class JobMemberListModel extends ResultModel<JobMember> {
    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    @Param(4)
    int bindStatus;


    @Override
    protected Observable<Result<JobMember>> getObservable() {
        return mBtoBService.queryJobPage(token, bindStatus, pageNum, pageSize);
    }
}
