/*
 * Loads one store's detail as a StoreDetailInfo result: getObservable asks mBtoBService for the
 * store whose id sits in storeId, the field marked @Param(1).
 */
package com.welnora.youcar.btob.store_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;

import io.reactivex.Observable;

/**
 * Title: StoreDetailModel
 * Description:
 * 店铺详情
 */
public class StoreDetailModel extends ResultModel<StoreDetailInfo> {

    @Param(1)
    int storeId;

    @Override
    protected Observable<Result<StoreDetailInfo>> getObservable() {
        return mBtoBService.getStoreDetailInfo(storeId);
    }
}
