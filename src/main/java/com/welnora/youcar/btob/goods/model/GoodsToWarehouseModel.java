/*
 * Asks the goods service to move one goods item, chosen by goodsId, out of the store and into the
 * warehouse, sending the user's token with it.
 */
package com.welnora.youcar.btob.goods.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

//移出商品
public class GoodsToWarehouseModel extends ContentModel {

    @Param(1)
    int goodsId;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.doStoreGoodsToWarehouse(goodsId, token);
    }
}
