/*
 * Builds the request that fetches one order's CarDetail by order id together with the stored login
 * token.
 */
package com.welnora.youcar.btob.detail.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class DetailModel extends ResultModel<CarDetail> {
    @Param(1)
    int orderId;

    @Override
    protected Observable<Result<CarDetail>> getObservable() {
        String token = SpUtil.getToken();
        // A null or empty token is replaced by "", so the service always receives a non-null
        // string.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return mBtoBService.getOrderDetailByOrderId(orderId, token);
    }
}
