/*
 * Sends the request that binds an employee: getObservable passes the three annotated fields, in
 * their @Param order, to mBtoBService.bindingEmployee.
 */
package com.welnora.youcar.btob.employee_bind.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

public class BindEmployeeModel extends ContentModel {
	@Param(1)
	String employeePhoneNum;
	@Param(2)
	String phoneVerifyCode;
	@Param(3)
	String token;

	@Override
	protected Observable<Content> getObservable() {
		return mBtoBService.bindingEmployee(employeePhoneNum, phoneVerifyCode, token);
	}
}
