/*
 * Requests a change to whether one employee may sell by phone, returning a string result; the
 * three Param fields are supplied in numbered order and forwarded to the service call.
 */
package com.welnora.youcar.ctob.cooperation.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class CooperationSetupModel extends ResultModel<String> {

    @Param(1)
    String token;

    @Param(2)
    Integer employeeId;

    @Param(3)
    Integer isSellPhone;


    @Override
    protected Observable<Result<String>> getObservable() {
        // Builds the request from the current field values each time it is called, so the fields
        // must be filled first.
        return mBtoBService.setEmployeeIsSellPhone(token, employeeId, isSellPhone);
    }


}
