/*
 * Fetches the current store's basic information by passing the token to
 * mBtoBService.getStoreBaseInfo and returning that Observable to the ResultModel base through
 * getObservable.
 */
package com.welnora.youcar.btob.store_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreInfo;

import io.reactivex.Observable;

/**
 * Describe:获取门店信息
 */
public class StoreInfoModel extends ResultModel<StoreInfo> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<StoreInfo>> getObservable() {
        return mBtoBService.getStoreBaseInfo(token);
    }
}
