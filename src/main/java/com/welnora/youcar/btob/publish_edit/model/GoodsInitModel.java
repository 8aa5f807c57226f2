/*
 * Fetches one listing's stored details by goodsId and token; the presenter hands the result to
 * showGoodsInfo.
 */
package com.welnora.youcar.btob.publish_edit.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsInfo;

import io.reactivex.Observable;

public class GoodsInitModel extends ResultModel<GoodsInfo> {
    /**
     * Filled from the first createModel argument after the class, which is the listing id.
     */
    @Param(1)
    int goodsId;

    @Param(2)
    String token;

    @Override
    protected Observable<Result<GoodsInfo>> getObservable() {
        return mBtoBService.getModifyGoodsInfo(goodsId, token);
    }
}
