/*
 * Wraps one paged employee condition request as a ResultModel, and getObservable forwards pageNum,
 * pageSize and token to mBtoBService.employeeConditionList and returns its Observable.
 */
package com.welnora.youcar.btob.employee_condition.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;

import io.reactivex.Observable;

public class EmployeeConditionModel extends ResultModel<EmployeeCondition> {

    /**
     * Param indexes 1 to 3 follow the order in which these fields are passed to
     * employeeConditionList.
     */
    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    @Override
    protected Observable<Result<EmployeeCondition>> getObservable() {
        return mBtoBService.employeeConditionList(pageNum, pageSize, token);
    }
}
