/*
 * Request model for changing the account phone number: getObservable passes the old number, new
 * number, verification code and token to the B-to-B service in that order.
 */
package com.welnora.youcar.btob.user_phone.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * 修改手机号。
 */
public class UpdatePhoneNumModel extends ContentModel {

    @Param(1)
    String oldPhoneNum;

    @Param(2)
    String newPhoneNum;

    @Param(3)
    String phoneVerifyCode;

    @Param(4)
    String token;

    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.updateUserPhoneNum(oldPhoneNum, newPhoneNum, phoneVerifyCode, token);
    }
}
