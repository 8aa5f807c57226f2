/*
 * Wraps the employee-delete request: the token and employeeId fields, tagged @Param 1 and 2, go in
 * that order to the B-to-B service's deleteEmployee call, whose Observable yields a Result of
 * Staff.
 */
package com.welnora.youcar.ctob.staff.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Staff;

import io.reactivex.Observable;

public class StaffDelModel extends ResultModel<Staff> {
    /**
     * token
     */
    @Param(1)
    String token;
    /**
     * 员工编号
     */
    @Param(2)
    Integer employeeId;

    @Override
    protected Observable<Result<Staff>> getObservable() {
        return mBtoBService.deleteEmployee(token,employeeId);
    }
}
