/*
 * Builds the clue-selection request. The token, page number, page size and car owner phone are
 * numbered 1 to 4 in the order the presenter passes them to MVPFactory.createModel. They go to
 * getBuyStoreApplySellsBySaveGoods, and its Observable is returned to the ResultModel base.
 */
package com.welnora.youcar.ctob.selling_clues_select.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreApplySell;

import io.reactivex.Observable;

public class SellCluesSelectModel extends ResultModel<StoreApplySell> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;
    @Param(4)
    String carOwnerPhone;

    @Override
    protected Observable<Result<StoreApplySell>> getObservable() {
        return mBtoBService.getBuyStoreApplySellsBySaveGoods(token, pageNum, pageSize,carOwnerPhone);
    }
}
