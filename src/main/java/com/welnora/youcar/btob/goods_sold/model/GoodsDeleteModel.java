/*
 * Sends a delete request for the given goods ids with the token through mBtoBService; @Param(1)
 * and @Param(2) bind goodsIds and token by position.
 */
package com.welnora.youcar.btob.goods_sold.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class GoodsDeleteModel extends ContentModel {

    @Param(1)
    String goodsIds;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteGoods(goodsIds, token);
    }
}
