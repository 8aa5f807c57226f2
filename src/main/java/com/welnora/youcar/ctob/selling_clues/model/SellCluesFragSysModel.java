/*
 * Wraps one paged request for the system variant of store apply-sell records: the token, page
 * number and page size fields go to mBtoBService.getBuyStoreSysApplySell. It returns an Observable
 * of StoreApplySellSys results to the ResultModel base.
 */
package com.welnora.youcar.ctob.selling_clues.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreApplySellSys;

import io.reactivex.Observable;

public class SellCluesFragSysModel extends ResultModel<StoreApplySellSys> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<StoreApplySellSys>> getObservable() {
        return mBtoBService.getBuyStoreSysApplySell(token, pageNum, pageSize);
    }
}
