/*
 * Requests one page of margin log entries for a store from getMarginLog, passing the token, store
 * id, page number and page size fields in their @Param order.
 */
package com.welnora.youcar.ctob.deposit_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.DepositMy;

import io.reactivex.Observable;

public class DepositDetailModel extends ResultModel<DepositMy> {
    @Param(1)
    String token;
    @Param(2)
    Integer buyStoreId;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<DepositMy>> getObservable() {
        return mBtoBService.getMarginLog(token,buyStoreId,pageNum,pageSize);
    }
}
