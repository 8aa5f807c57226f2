/*
 * Fetches the quote details for an information check by sending the token, plate, car type and
 * owner name to getInfoCheckOrderInfo, which produces a MainTainOrderInfo.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;

import io.reactivex.Observable;

/**
 * 功能：获取核查报价详情
 */
public class GetInfoCheckOrderModel extends ResultModel<MainTainOrderInfo> {
    @Param(1)
    String token;
    @Param(2)
    String licensePlate;
    @Param(3)
    String carType;
    @Param(4)
    String userName;

    @Override
    protected Observable<Result<MainTainOrderInfo>> getObservable() {
        // Arguments follow the @Param indexes 1 to 4.
        return mBtoBService.getInfoCheckOrderInfo(token,licensePlate,carType,userName);
    }
}
