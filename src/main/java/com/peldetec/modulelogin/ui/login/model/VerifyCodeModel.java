/*
 * Requests a phone verify code by passing the phone number, sign and version fields, tagged @Param
 * 1 to 3 in that order, straight to getPhoneVerifyCode, whose observable yields a Content.
 */
package com.peldetec.modulelogin.ui.login.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 获得验证码
 */
public class VerifyCodeModel extends ContentModel {
    @Param(1)
    String phoneNum;
    @Param(2)
    String sign;
    @Param(3)
    String version;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.getPhoneVerifyCode(phoneNum, sign, version);
    }
}
