/*
 * Fetches one page of the current user's coupon list: the three @Param-tagged fields, numbered 1
 * to 3, supply the token, page number and page size to getMyCouponList.
 */
package com.welnora.youcar.ctob.couponmy.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CouponBase;

import io.reactivex.Observable;

public class CouponMyModel extends ResultModel<CouponBase> {
    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    /**
     * The base ResultModel calls this to get the request stream, so the fields must be set before
     * loading starts.
     */
    @Override
    protected Observable<Result<CouponBase>> getObservable() {
        return mBtoBService.getMyCouponList(token,pageNum,pageSize);
    }
}
