/*
 * Loads one page of orders for an identity and status. The fields are filled by position from the
 * arguments given when the model is created, and getObservable hands them straight to the service
 * call together with the token.
 */
package com.welnora.youcar.btob.car_buy.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.ViewExchangeListResponseDTOs;

import io.reactivex.Observable;

/**
 * 某一身份（BUYER/SELLER）某一状态下的订单，分页
 */
public class ExchangeListModel extends ResultModel<ViewExchangeListResponseDTOs> {
    @Param(1)
    String identity;
    @Param(2)
    String status;
    /**
     * Page number starting at 1 as OrderPresenter sends it, with pageSize rows per page.
     */
    @Param(3)
    int pageNum;
    @Param(4)
    int pageSize;
    @Param(5)
    String token;

    @Override
    protected Observable<Result<ViewExchangeListResponseDTOs>> getObservable() {
        return mBtoBService.getExchangeList(identity, status, pageNum, pageSize, token);
    }
}
