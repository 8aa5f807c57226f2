/*
 * Fetches a contract bean for an exchange: getObservable hands the exchange id and token to the
 * inherited service and wraps the reply in a Result stream.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.ContractBean;

import io.reactivex.Observable;

public class ContractH5Model extends ResultModel<ContractBean> {
    @Param(1)
    String exchangeId;
    @Param(2)
    String token;

    @Override
    protected Observable<Result<ContractBean>> getObservable() {
        return mBtoBService.getContractH5(exchangeId, token);
    }
}
