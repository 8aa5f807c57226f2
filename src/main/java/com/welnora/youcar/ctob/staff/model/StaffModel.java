/*
 * Wraps the paged employee-list request: token, page number, page size and list type, tagged
 * @Param 1 to 4, go in that order to getEmployees, and the returned Observable carries a Result of
 * Staff.
 */
package com.welnora.youcar.ctob.staff.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Staff;

import io.reactivex.Observable;

/**
 * Describe: 员工列表Model 类
 */
public class StaffModel extends ResultModel<Staff> {
    /**
     * 用户token
     */
    @Param(1)
    String token;
    /**
     * 页
     */
    @Param(2)
    int pageNum;
    /**
     *行
     */
    @Param(3)
    int pageSize;
    /**
     * 列表类型
     */
    @Param(4)
    int type ;



    @Override
    protected Observable<Result<Staff>> getObservable() {
        return mBtoBService.getEmployees(token,pageNum,pageSize,type);
    }
}
