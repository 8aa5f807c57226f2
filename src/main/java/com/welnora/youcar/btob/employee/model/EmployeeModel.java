/*
 * Declares a request model for one page of store users: it forwards page number, page size and
 * token to mBtoBService.showStoreUser and yields a Result of StoreUserBean.
 */
package com.welnora.youcar.btob.employee.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.StoreUserBean;

import io.reactivex.Observable;

public class EmployeeModel extends ResultModel<StoreUserBean> {
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<StoreUserBean>> getObservable() {
        return mBtoBService.showStoreUser(pageNum, pageSize, token);
    }
}
