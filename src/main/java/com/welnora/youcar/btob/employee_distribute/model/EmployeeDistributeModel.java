/*
 * Sends a request that moves goods from one store user to another. getObservable passes the old
 * and new store user ids and the token, tagged Param 1 to 3, to distributeEmployeeGoods and
 * returns its Observable of Content.
 */
package com.welnora.youcar.btob.employee_distribute.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ContentModel;
import com.peldetec.moudlelib.bean.login.Content;

import io.reactivex.Observable;

/**
 * @description: 员工商品划让数据的访问模型类
 */

public class EmployeeDistributeModel extends ContentModel {
	@Param(1)
	int oldStoreUserId;
	
	@Param(2)
	int newStoreUserId;

	@Param(3)
	String token;

	
    @Override
    protected Observable<Content> getObservable() {
        return mBtoBService.distributeEmployeeGoods(oldStoreUserId, newStoreUserId, token);
    }
}
