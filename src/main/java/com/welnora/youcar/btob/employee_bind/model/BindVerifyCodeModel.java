/*
 * Wraps one service call: getObservable hands the phone number and token fields, in @Param order,
 * to mBtoBService.getBindingEmployeePhoneVerifyCode.
 */
package com.welnora.youcar.btob.employee_bind.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class BindVerifyCodeModel extends ContentModel{
	@Param(1)
	String phoneNum;
	@Param(2)
	String token;

	@Override
	protected Observable<Content> getObservable() {
		return mBtoBService.getBindingEmployeePhoneVerifyCode(phoneNum, token);
	}


}
