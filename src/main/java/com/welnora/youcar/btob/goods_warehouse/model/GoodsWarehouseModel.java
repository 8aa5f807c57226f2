/*
 * Describes the request for one page of warehouse goods; the numbered fields are filled from the
 * factory arguments and sent on to getWarehouseGoods.
 */
package com.welnora.youcar.btob.goods_warehouse.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.WarehouseGoods;

import io.reactivex.Observable;

public class GoodsWarehouseModel extends ResultModel<WarehouseGoods> {
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;
    @Override
    protected Observable<Result<WarehouseGoods>> getObservable() {
        return mBtoBService.getWarehouseGoods(pageNum,pageSize,token);
    }
}
