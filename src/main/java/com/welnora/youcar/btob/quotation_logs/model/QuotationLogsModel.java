/*
 * Fetches one page of the user's quotation logs as an Observable, passing pageNum, pageSize and
 * token to the B2B service in the same order as their @Param indices.
 */
package com.welnora.youcar.btob.quotation_logs.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;

import io.reactivex.Observable;

public class QuotationLogsModel extends ResultModel<UserQuotationLogs> {
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;
    @Override
    protected Observable<Result<UserQuotationLogs>> getObservable() {
        return mBtoBService.getUserQuotationLogs(pageNum,pageSize,token);
    }
}
