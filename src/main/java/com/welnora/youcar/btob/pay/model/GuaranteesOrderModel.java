/*
 * Describes the request that fetches a GuaranteesOrder: getObservable passes the exchangeId and
 * token fields, tagged 1 and 2 through @Param, to the inherited mBtoBService's getGuaranteesOreder
 * call.
 */
package com.welnora.youcar.btob.pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GuaranteesOrder;

import io.reactivex.Observable;

public class GuaranteesOrderModel extends ResultModel<GuaranteesOrder> {


    @Param(value = 1)
    String exchangeId;
    @Param(value = 2)
    String token;

    @Override
    protected Observable<Result<GuaranteesOrder>> getObservable() {
        return mBtoBService.getGuaranteesOreder(exchangeId, token);
    }
}
