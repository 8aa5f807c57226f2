/*
 * Asks the B-to-B service to create a maintenance-query order. getObservable passes the token,
 * quote record id, amount, pay type and the car's brand id, factory id, VIN, engine number and
 * plate to generateMaintainOrder, whose result is a MainTainOrder.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MainTainOrder;

import io.reactivex.Observable;

public class DataFindPayModel extends ResultModel<MainTainOrder> {

    //用户Token
    @Param(1)
    String token;

    //报价单记录id
    @Param(2)
    Integer maintainId;
    //保养费用
    @Param(3)
    String money;
    //支付类型
    @Param(4)
    Integer payType;

    //品牌id
    @Param(5)
    Integer brandId;
    //车厂id
    @Param(6)
    Integer carFactoryId;
    //车架号
    @Param(7)
    String vin;
    //发动机号
    @Param(8)
    String engineNum;
    //车牌号
    @Param(9)
    String licensePlate;

    @Override
    protected Observable<Result<MainTainOrder>> getObservable() {
        // Arguments are passed in the same order as the @Param indexes 1 to 9.
        return mBtoBService.generateMaintainOrder(token, maintainId, money, payType, brandId, carFactoryId, vin, engineNum, licensePlate);
    }

}
