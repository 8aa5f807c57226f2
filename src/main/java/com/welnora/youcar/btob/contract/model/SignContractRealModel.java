/*
 * Signs the contract of an existing exchange: getObservable sends the exchange id, the seller
 * signature URL, attach content and token to the service's signContract call.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class SignContractRealModel extends ContentModel {
    @Param(1)
    String exchangeId;
    @Param(2)
    String newSellerSignatureUrl;
    @Param(3)
    String attachContent;
    @Param(4)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.signContract(exchangeId, newSellerSignatureUrl,attachContent, token);
    }
}
