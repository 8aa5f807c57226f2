/*
 * Supplies one page of warehouse goods for a model built by MVPFactory: the token, page number and
 * page size fields, tagged by @Param index, are passed to the inherited getWarehouseBuyGoods call.
 */
package com.welnora.youcar.ctob.car_warehouse.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class CarWarehouseModel extends ResultModel<BidBuyGoods> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        return mBtoBService.getWarehouseBuyGoods(token,pageNum,pageSize);
    }
}
