/*
 * Asks the inherited mBtoBService to delete one goods entry, passing token and goodsId unchanged,
 * and returns the resulting Observable of Content to the ContentModel base class.
 */
package com.welnora.youcar.ctob.car_has_sell.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CarHasSellDelModel extends ContentModel {

    /**
     * Neither field has an initializer, so each stays null until assigned before getObservable
     * runs.
     */
    @Param(1)
    String token;
    @Param(2)
    Integer goodsId;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.deleteBuyGoods(token,goodsId);
    }
}
