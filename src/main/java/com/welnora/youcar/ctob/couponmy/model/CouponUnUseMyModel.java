/*
 * Fetches the current user's unused coupon list: the two @Param-tagged fields supply a token and
 * an integer type to getMyUnUseCouponList, with no paging.
 */
package com.welnora.youcar.ctob.couponmy.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CouponBase;

import io.reactivex.Observable;

public class CouponUnUseMyModel extends ResultModel<CouponBase> {
    @Param(1)
    String token;
    @Param(2)
    Integer type;

    /**
     * The stream depends only on token and type, so the same field values always produce the same
     * request.
     */
    @Override
    protected Observable<Result<CouponBase>> getObservable() {
        return mBtoBService.getMyUnUseCouponList(token, type);
    }
}
