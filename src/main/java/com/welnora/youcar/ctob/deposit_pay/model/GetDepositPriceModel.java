/*
 * Builds the request for one store's margin order figures. getObservable passes buyStoreId and
 * token, matching @Param indexes 1 and 2, to mBtoBService.getMarginOrderInfo and returns the
 * Observable of DepositPriceVo.
 */
package com.welnora.youcar.ctob.deposit_pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DepositPriceVo;

import io.reactivex.Observable;

/**
 * 根据buyStoreId获取价格
 */
public class GetDepositPriceModel extends ResultModel<DepositPriceVo> {
    @Param(1)
    Integer buyStoreId;

    @Param(2)
    String token;

    @Override
    protected Observable<Result<DepositPriceVo>> getObservable() {
        return mBtoBService.getMarginOrderInfo(buyStoreId,token);
    }
}
