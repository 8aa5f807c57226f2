/*
 * Describes the request that pays a guarantees order: getObservable passes the four fields, tagged
 * 1 to 4 through @Param, to the inherited service's doPayGuarantees, whose result carries a
 * String.
 */
package com.welnora.youcar.btob.pay.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class PayGuaranteesModel extends ResultModel<String> {

    @Param(value = 1)
    String orderId;
    @Param(value = 2)
    String slotName;
    @Param(value = 3)
    boolean refresh;
    @Param(value = 4)
    String token;

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.doPayGuarantees(orderId, slotName, refresh, token);
    }
}
