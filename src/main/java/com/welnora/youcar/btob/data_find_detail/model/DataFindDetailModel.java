/*
 * Supplies the request for one service order's inspection report, keyed by serveOrderId.
 */
package com.welnora.youcar.btob.data_find_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DataFindDetailData;

import io.reactivex.Observable;

public class DataFindDetailModel extends ResultModel<DataFindDetailData> {

    /**
     * getObservable sends this id; the presenter supplies it as the argument to
     * MVPFactory.createModel.
     */
    @Param(1)
    String serveOrderId;

    @Override
    protected Observable<Result<DataFindDetailData>> getObservable() {
        return mBtoBService.getInfoCheckReportByServeOrderId(serveOrderId);
    }

}
