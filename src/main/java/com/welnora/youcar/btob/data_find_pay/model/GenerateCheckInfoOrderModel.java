/*
 * Creates an information-check order. The token, payment amount, pay type and the plate, car type
 * and owner name are passed unchanged to generateCheckInfoOrder, which yields a MainTainOrder.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MainTainOrder;

import io.reactivex.Observable;

/**
 * 功能：生成信息核查订单
 */
public class GenerateCheckInfoOrderModel extends ResultModel<MainTainOrder> {

    @Param(1)
    String token;
    /**
     * 支付价格
     */
    @Param(2)
    String money;
    /**
     * 支付类型
     */
    @Param(3)
    Integer payType;

    //车牌号
    @Param(4)
    String licensePlate;
    //车型
    @Param(5)
    String carType;
    //车主名
    @Param(6)
    String userName;
    @Override
    protected Observable<Result<MainTainOrder>> getObservable() {
        // Argument order matches the @Param indexes 1 to 6, and money is sent as the String it is
        // held in.
        return mBtoBService.generateCheckInfoOrder(token,money,payType,licensePlate,carType,userName);
    }
}
