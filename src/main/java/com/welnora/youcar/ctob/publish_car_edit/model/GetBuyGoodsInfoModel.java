/*
 * Requests the goods detail for one goods id from mBtoBService, sending the token and the id held
 * in the two @Param fields.
 */
package com.welnora.youcar.ctob.publish_car_edit.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;

import io.reactivex.Observable;

//友车的采购商品标准商品详情
public class GetBuyGoodsInfoModel extends ResultModel<BidGoodsInfo> {

    @Param(1)
    String token;

    /**
     * Boxed Integer; the presenter passes an int here.
     */
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Result<BidGoodsInfo>> getObservable() {
        return mBtoBService.getReInSellBuyGoodsInfo(token,goodsId);
    }
}
