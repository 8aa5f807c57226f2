/*
 * Requests a verification code for the phone number of a staff member who is being added. It uses
 * the session token in field 1 and the number in field 2, and yields a plain Content response.
 */
package com.welnora.youcar.ctob.staff_add.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class VerifyCodeModel extends ContentModel {

    @Param(1)
    String token;

    @Param(2)
    String phoneNum;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.getBindingBuyEmployeePhoneVerifyCode(token, phoneNum);
    }
}
