/*
 * Model that requests a vehicle lookup from mBtoBService, with token, brand, factory, VIN, engine
 * number and plate taken from its @Param fields.
 */
package com.welnora.youcar.btob.data_find.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;

import io.reactivex.Observable;

public class DataFindCheckVinModel extends ResultModel<MainTainOrderInfo> {

    @Param(1)
    String token;
    @Param(2)
    Integer brandId;
    @Param(3)
    Integer carFactoryId;
    @Param(4)
    String vin;
    @Param(5)
    String engineNum;
    @Param(6)
    String licensePlate;

    @Override
    protected Observable<Result<MainTainOrderInfo>> getObservable() {
        // A zero id is turned into null before the request, so a brand of 0 reaches checkVin as
        // null rather than 0; carFactoryId gets the same treatment below.
        if(brandId == 0){
            brandId = null;
        }
        if (carFactoryId == 0){
            carFactoryId = null;
        }
        return mBtoBService.checkVin(token,brandId,carFactoryId, vin, engineNum, licensePlate);
    }
}
