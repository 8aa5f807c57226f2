/*
 * Submits a contract signing built from a quotation, a price, a car license, a sign flag, the
 * seller signature URL and attach content, returning the service's Content stream.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class SignContractModel extends ContentModel {
    @Param(1)
    String newSellerSignatureUrl;
    @Param(2)
    String attachContent;
    @Param(3)
    String quotationId;
    @Param(4)
    int transPrice;
    @Param(5)
    String carLicense;
    @Param(6)
    boolean sign;
    @Param(7)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        // The service takes its arguments in a different order from the @Param numbering, so a new
        // field must be placed by the doSignContract signature, not by its index.
        return mBtoBService.doSignContract(quotationId, transPrice, carLicense, sign,
                newSellerSignatureUrl, attachContent, token);
    }
}
