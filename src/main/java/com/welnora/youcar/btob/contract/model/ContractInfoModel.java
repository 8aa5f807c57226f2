/*
 * Fetches the text form of a contract: getObservable sends the exchange id and token through the
 * inherited service and returns a Result carrying the ContractTextBean.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.ContractTextBean;

import io.reactivex.Observable;

public class ContractInfoModel extends ResultModel<ContractTextBean>{
    @Param(1)
    String exchangeId;
    @Param(2)
    String token;
    @Override
    protected Observable<Result<ContractTextBean>> getObservable() {
        return mBtoBService.getContractText(exchangeId, token);
    }
}
