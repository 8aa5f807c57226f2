/*
 * Request model that asks the B-to-B service for a verification code for the current phone number,
 * passing the phoneNum and token fields straight through.
 */
package com.welnora.youcar.btob.user_phone.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 原手机号的验证码。
 */
public class ModifyPhoneVerifyCodeModel extends ContentModel {

    @Param(1)
    String phoneNum;

    @Param(2)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.getModifyPhoneNumVerifyCode(phoneNum, token);
    }
}
