/*
 * Confirms a deal for one order by sending its order number and the token to the service.
 */
package com.welnora.youcar.btob.car_buy.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 确认成交
 */
public class OrderBargainModel extends ContentModel {
    /**
     * Filled from the id that OrderPresenter.confirmExchange passes in first.
     */
    @Param(1)
    String orderNo;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.confirmExchange(orderNo, token);
    }
}
