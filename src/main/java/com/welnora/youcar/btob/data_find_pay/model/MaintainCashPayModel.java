/*
 * Pays for a maintenance-query order from the account. The token, service order id, account
 * password, maintenance id and the car's VIN, engine number and plate go to payMaintainOrder,
 * which returns a String result.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

/**
 * 功能：请求维保查询支付数据
 */
public class MaintainCashPayModel extends ResultModel<String> {
    //登录token
    @Param(1)
    String token;

    @Param(2)
    String serveOrderId;
    //账户密码
    @Param(3)
    String accountPassword;
    //保养id
    @Param(4)
    Integer maintainId;
    //车架号
    @Param(5)
    String vin;
    //车辆发动机号
    @Param(6)
    String engineNum;
    //车牌
    @Param(7)
    String licensePlate;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.payMaintainOrder(token,serveOrderId,accountPassword,maintainId,vin,engineNum,licensePlate);
    }
}
