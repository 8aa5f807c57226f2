/*
 * Request for one page of cooperation goods; the @Param numbers follow the order in which the
 * presenter passes token, page number, page size and car type to MVPFactory.createModel.
 */
package com.welnora.youcar.ctob.cooperation_car;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;

import io.reactivex.Observable;

public class CooperHallSellModel extends ResultModel<BidBuyGoods> {
    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;
    @Param(4)
    Integer cartype;
    @Override
    protected Observable<Result<BidBuyGoods>> getObservable() {
        return mBtoBService.getCooperationGoods(token, pageNum, pageSize, cartype);
    }
}
