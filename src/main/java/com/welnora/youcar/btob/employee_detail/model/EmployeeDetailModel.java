/*
 * Defines the request for one employee's goods list: getObservable passes the five numbered @Param
 * fields, in numbered order, to mBtoBService.employeeDetail.
 */
package com.welnora.youcar.btob.employee_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.EmployeeGoods;

import io.reactivex.Observable;

public class EmployeeDetailModel extends ResultModel<EmployeeGoods> {

    @Param(1)
    int storeUserId;
    @Param(2)
    int storeGoodsType;
    @Param(3)
    int pageNum;
    @Param(4)
    int pageSize;
    @Param(5)
    String token;

    @Override
    protected Observable<Result<EmployeeGoods>> getObservable() {
        // The argument order here must match the @Param numbering 1 to 5.
        return mBtoBService.employeeDetail(storeUserId, storeGoodsType, pageNum, pageSize, token);
    }
}
