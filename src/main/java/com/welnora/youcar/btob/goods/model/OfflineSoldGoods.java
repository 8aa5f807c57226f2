/*
 * Asks the goods service to mark goods as sold offline, sending their ids as the single string
 * goodsIds together with the token.
 */
package com.welnora.youcar.btob.goods.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

//标记商品线下已售
public class OfflineSoldGoods extends ContentModel {

    @Param(1)
    String goodsIds;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.doOfflineSoldGoods(goodsIds, token);
    }
}
