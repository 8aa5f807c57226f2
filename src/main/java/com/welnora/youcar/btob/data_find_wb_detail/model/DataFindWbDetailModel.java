/*
 * Fetches one serve order's maintenance report as an Observable. The @Param(1) field holds the
 * order id that getObservable passes to mBtoBService.getMaintainReportByServeOrderId.
 */
package com.welnora.youcar.btob.data_find_wb_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DataFindWbDetail;

import io.reactivex.Observable;

public class DataFindWbDetailModel extends ResultModel<DataFindWbDetail> {

    @Param(1)
    String serveOrderId;


    @Override
    protected Observable<Result<DataFindWbDetail>> getObservable() {
        return mBtoBService.getMaintainReportByServeOrderId(serveOrderId);
    }
}
