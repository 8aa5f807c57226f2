/*
 * Wraps one call to the BtoB service's getRetailGoodsInfo as a result model. The six fields tagged
 * @Param(1) to @Param(6) are passed to it in that order, and getObservable returns the service's
 * observable of a MarketingRetailCar result.
 */
package com.welnora.youcar.btob.marketing_retail_car.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;

import io.reactivex.Observable;

public class MarkingRetailCarModel extends ResultModel<MarketingRetailCar> {
    @Param(1)
    String token;
    @Param(2)
    String brandId;
    @Param(3)
    String seriesIds;
    @Param(4)
    int type;
    @Param(5)
    int pageNum;
    @Param(6)
    int pageSize;
    @Override
    protected Observable<Result<MarketingRetailCar>> getObservable() {

        return mBtoBService.getRetailGoodsInfo(token,brandId,seriesIds,type,pageNum,pageSize);
    }
}
