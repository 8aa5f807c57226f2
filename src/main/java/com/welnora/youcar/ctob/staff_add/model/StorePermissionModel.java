/*
 * Fetches the store permission info for the token in field 1 through getBuyStorePermissionInfo and
 * yields it as a StorePermission result.
 */
package com.welnora.youcar.ctob.staff_add.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StorePermission;

import io.reactivex.Observable;

public class StorePermissionModel extends ResultModel<StorePermission> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<StorePermission>> getObservable() {
        return mBtoBService.getBuyStorePermissionInfo(token);
    }
}
