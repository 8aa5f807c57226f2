/*
 * Requests an SMS verification code for a phone number tied to a store; the store id and phone,
 * set as Param 1 and 2, go straight to the service.
 */
package com.welnora.youcar.ctob.cooperation_add.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class CooVerifyCodeModel extends ContentModel {
    @Param(1)
    Integer buyStoreId;

    @Param(2)
    String phoneNum;


    @Override
    protected Observable<Content> getObservable() {
        // A null buyStoreId, which the activity passes when its extra is missing, is handed on to
        // the service as it is.
        return mBtoBService.getScanBindingEmployeePhoneVerifyCode(buyStoreId, phoneNum);
    }
}
