/*
 * Supplies the request Observable for the deposit list, built from the token through
 * mBtoBService.getMarginDetail.
 */
package com.welnora.youcar.ctob.deposit_my.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DepositMy;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的保证金列表
 */
public class DepositMyModel extends ResultModel<List<DepositMy>> {

    /**
     * Index 1 matches the token, which the presenter passes first to MVPFactory.createModel after
     * the class.
     */
    @Param(1)
    String token;

    @Override
    protected Observable<Result<List<DepositMy>>> getObservable() {
        return mBtoBService.getMarginDetail(token);
    }
}
