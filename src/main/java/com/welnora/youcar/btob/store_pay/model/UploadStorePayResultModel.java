/*
 * Asks mBtoBService.storeOrderInquiry about one store order, named by storeOrderId set through
 * @Param(1), and yields the reply as a String result.
 */
package com.welnora.youcar.btob.store_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class UploadStorePayResultModel extends ResultModel<String> {
    @Param(1)
    String storeOrderId;



    @Override
    protected Observable<Result<String>> getObservable() {


        return mBtoBService.storeOrderInquiry(storeOrderId);
    }



}
