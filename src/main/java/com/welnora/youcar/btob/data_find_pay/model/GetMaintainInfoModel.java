/*
 * Fetches maintenance-query order details. The token, quote record id and vehicle identifiers go
 * to getMaintainOrderInfo, but a zero brand or factory id is first turned into null.
 */
package com.welnora.youcar.btob.data_find_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;

import io.reactivex.Observable;

/**
 * 功能：请求维保查询订单详情数据
 */
public class GetMaintainInfoModel extends ResultModel<MainTainOrderInfo> {

    //用户Token
    @Param(1)
    String token;

    //报价单记录id
    @Param(2)
    Integer maintainId;

    //品牌id
    @Param(3)
    Integer brandId;

    //车厂id
    @Param(4)
    Integer carFactoryId;

    //车架号
    @Param(5)
    String vin;
    //发动机号
    @Param(6)
    String engineNum;
    //车牌号
    @Param(7)
    String licensePlate;


    @Override
    protected Observable<Result<MainTainOrderInfo>> getObservable() {
        // brandId and carFactoryId must be set before this runs, because comparing an Integer with
        // 0 unboxes it. A 0 is sent as null, e.g. brandId 0 goes out as null while 12 goes out as
        // 12.
        if (brandId==0){
            brandId =null;
        }
        if (carFactoryId==0){
            carFactoryId=null;
        }


        return mBtoBService.getMaintainOrderInfo(token, maintainId,brandId,carFactoryId,vin,engineNum,licensePlate);
    }
}
