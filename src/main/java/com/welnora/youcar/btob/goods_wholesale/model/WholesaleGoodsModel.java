/*
 * Requests one wholesale goods record by its numeric id and token from the B2B service and emits
 * it wrapped in a Result for the ResultModel base to deliver.
 */
package com.welnora.youcar.btob.goods_wholesale.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.WholesaleGoodsBean;

import io.reactivex.Observable;

public class WholesaleGoodsModel extends ResultModel<WholesaleGoodsBean> {

    @Param(1)
    int goodsId;

    @Param(2)
    String token;

    @Override
    protected Observable<Result<WholesaleGoodsBean>> getObservable() {
        return mBtoBService.getWholesaleGoodsInfo(goodsId, token);
    }
}
