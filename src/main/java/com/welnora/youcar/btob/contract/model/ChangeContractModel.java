/*
 * Requests a change to a contract's content: getObservable passes the exchange id, attach value
 * and token to the inherited service and returns its Content stream.
 */
package com.welnora.youcar.btob.contract.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class ChangeContractModel extends ContentModel {
    @Param(1)
    String exchangeId;
    @Param(2)
    String attach;
    @Param(3)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.changeCongtractContent(exchangeId,attach,token);
    }
}
