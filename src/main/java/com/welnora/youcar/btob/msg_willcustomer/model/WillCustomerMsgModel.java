/*
 * Fetches one page of store mini-program scan pushes through the B-to-B service. It uses the page
 * number, page size and token held in its @Param fields, and getObservable supplies that request
 * to the ResultModel base.
 */
package com.welnora.youcar.btob.msg_willcustomer.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.WillCustomerMsg;

import io.reactivex.Observable;

public class WillCustomerMsgModel extends ResultModel<WillCustomerMsg> {

    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    @Override
    protected Observable<Result<WillCustomerMsg>> getObservable() {
        return mBtoBService.getStoreMiniScanPushs(pageNum, pageSize, token);
    }
}
