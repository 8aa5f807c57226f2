/*
 * Fetches the specification info of one goods item for direct purchase from the B2B service, keyed
 * by the goods id and token parameters, and yields it wrapped in a Result.
 */
package com.welnora.youcar.btob.goods_direct.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.RetailGoodsInfoBean;

import io.reactivex.Observable;

/**
 * 直接购买 商品规格信息
 */

public class RetailGoodsModel extends ResultModel<RetailGoodsInfoBean> {
    @Param(1)
    int goodsId;
    @Param(2)
    String token;

    @Override
    protected Observable<Result<RetailGoodsInfoBean>> getObservable() {
        return mBtoBService.getRetailGoodsInfo(goodsId, token);
    }
}
