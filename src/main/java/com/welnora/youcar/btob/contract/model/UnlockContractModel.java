/*
 * Unlocks the contract of an exchange by passing the exchange id and token to the service's
 * unlockContract call and returning its Content stream.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class UnlockContractModel extends ContentModel {
    @Param(1)
    String exchangeId;
    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.unlockContract(exchangeId,token);
    }
}
