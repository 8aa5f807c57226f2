/*
 * Request model for one page of wholesale goods. Its @Param fields take the values passed to
 * MVPFactory.createModel, and getObservable sends them to the wholesale goods service call.
 */
package com.welnora.youcar.btob.marketing_car.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingCar;

import io.reactivex.Observable;

public class MarkingCarModel extends ResultModel<MarketingCar> {

    /**
     * The numbering 1 to 6 follows the order of the arguments the presenter passes after the
     * class: token, brand, series, type, page number, page size.
     */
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
    protected Observable<Result<MarketingCar>> getObservable() {
        return mBtoBService.getWholesaleGoodsInfo(token, brandId, seriesIds, type, pageNum, pageSize);
    }
}
