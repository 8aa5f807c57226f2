/*
 * Asks the service to send a verification code to a phone, passing the three injected values in
 * @Param order to getPhoneVerifyCode and yielding its Content.
 */
package com.peldetec.modulelogin.ui.bind.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 发送验证码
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
