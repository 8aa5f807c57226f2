/*
 * Declares a request model that deletes one store employee: it sends the store user id and token
 * through mBtoBService.deleteStoreEmployee and yields a Result of EmployeeDelete.
 */
package com.welnora.youcar.btob.employee.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.EmployeeDelete;

import io.reactivex.Observable;

public class EmployeeDeleteModel extends ResultModel<EmployeeDelete> {

    @Param(1)
    int storeUserId;

    @Param(2)
    String token;

    @Override
    protected Observable<Result<EmployeeDelete>> getObservable() {
        return mBtoBService.deleteStoreEmployee(storeUserId,token);
    }
}
