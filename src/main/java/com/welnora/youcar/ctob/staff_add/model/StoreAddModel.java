/*
 * Describes the request that adds a staff member, with their permission settings, to the store
 * account and yields the created Staff.StaffBean. ResultModel calls getObservable to get the
 * network call, and the fields with @Param annotations supply every argument.
 */
package com.welnora.youcar.ctob.staff_add.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Staff;

import io.reactivex.Observable;

public class StoreAddModel extends ResultModel<Staff.StaffBean> {

    @Param(1)
    String token;

    @Param(2)
    String employeeName;

    @Param(3)
    String employeePhone;

    @Param(4)
    String verificationCode;

    /**
     * The flags from here to userLevel are boxed Integers, so any of them may be null when the
     * request is built.
     */
    @Param(5)
    Integer isCircleCreate;

    @Param(6)
    Integer isGoods;

    @Param(7)
    Integer isLobbyTrade;

    @Param(8)
    Integer isInSell;

    @Param(9)
    Integer isWarehouse;

    @Param(10)
    Integer isOutSell;

    @Param(11)
    Integer isCircle;

    @Param(12)
    Integer isCircleTrade;

    @Param(13)
    Integer isSellInfo;

    @Param(14)
    Integer userLevel;

    @Override
    protected Observable<Result<Staff.StaffBean>> getObservable() {
        return mBtoBService.bindingBuyEmployee(token, employeeName, employeePhone, verificationCode, isCircleCreate, isGoods, isLobbyTrade, isInSell, isWarehouse, isOutSell, isCircle, isCircleTrade, isSellInfo, userLevel);
    }

}
