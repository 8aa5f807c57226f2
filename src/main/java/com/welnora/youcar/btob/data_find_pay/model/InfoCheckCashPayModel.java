/*
 * Pays for an information-check order from the account. The token, service order id, account
 * password and the plate, car type and owner name go to payInfoCheckOrder, whose result is a
 * String.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

/**
 * 功能：信息核查订单支付
 */
public class InfoCheckCashPayModel extends ResultModel<String> {
    //登录token
    @Param(1)
    String token;

    /**
     * Id of the service order being paid.
     */
    @Param(2)
    String serveOrderId;
    //账户密码
    @Param(3)
    String accountPassword;
    //车牌
    @Param(4)
    String licensePlate;
    //车型.
    @Param(5)
    String carType;
    //车主
    @Param(6)
    String userName;
    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.payInfoCheckOrder(token,serveOrderId,accountPassword,licensePlate,carType,userName);
    }
}
