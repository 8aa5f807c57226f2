/*
 * Wraps one paged request for store apply-sell records: the token, page number and page size
 * fields go to mBtoBService.getBuyStoreApplySells. The resulting Observable is handed to the
 * ResultModel base through the getObservable override.
 */
package com.welnora.youcar.ctob.selling_clues.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import io.reactivex.Observable;

public class SellCluesFragModel extends ResultModel<StoreApplySell> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<StoreApplySell>> getObservable() {
        return mBtoBService.getBuyStoreApplySells(token, pageNum, pageSize);
    }
}
