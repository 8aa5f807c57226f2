/*
 * Describes the put-back-on-shelf request for one goods item: goodsId and token come from the
 * factory arguments and are sent to backOnGoods.
 */
package com.welnora.youcar.btob.goods_warehouse.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class ReshelfGoodsModel extends ContentModel {
    @Param(1)
    String goodsId;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.backOnGoods(goodsId,token);
    }
}
