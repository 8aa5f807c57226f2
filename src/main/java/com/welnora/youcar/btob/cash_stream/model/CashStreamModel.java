/*
 * Requests one page of balance detail records from the B-to-B service, filtered by type and
 * ordered by sort, with page number and size taken from the @Param fields.
 */
package com.welnora.youcar.btob.cash_stream.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CashStream;

import io.reactivex.Observable;

public class CashStreamModel extends ResultModel<CashStream> {

    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;
    @Param(4)
    Integer type;
    @Param(5)
    Integer sort;


    @Override
    protected Observable<Result<CashStream>> getObservable() {
        // 99 means no type filter
        if (type == 99){
            // The field itself is overwritten, so if the same model is queried again the type
            // stays null rather than 99.
            type = null;
        }
        return mBtoBService.getBalanceDetails(token,type,sort,pageNum,pageSize);
    }
}
