/*
 * Loads the store recharge data for one token: the token field is bound as parameter 1 and passed
 * to the service's getStoreRecharge call.
 */
package com.welnora.youcar.btob.store.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;

import io.reactivex.Observable;

public class InitModel extends ResultModel<StoreRechargeBean> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<StoreRechargeBean>> getObservable() {
        return mBtoBService.getStoreRecharge(token);
    }
}
