/*
 * Gives ResultModel the request for one goods detail record. The request is built from a goods id
 * and token injected as the first and second model parameters.
 */
package com.welnora.youcar.btob.goods_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;

import io.reactivex.Observable;

public class GoodsDetailModel extends ResultModel<GoodsDetailBean> {

    @Param(1)
    int goodsId;
    @Param(2)
    String token;

    @Override
    protected Observable<Result<GoodsDetailBean>> getObservable() {
        // mBtoBService comes from ResultModel and is not declared here.
        return mBtoBService.getGoodsInfo(goodsId, token);
    }
}
