/*
 * Requests the store info for a phone number from the B2B service, using the token and phoneNum
 * fields, which are filled by their @Param index.
 */
package com.welnora.youcar.ctob.check_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CheckMemberBean;

import io.reactivex.Observable;

public class CheckMemberModel extends ResultModel<CheckMemberBean> {
    @Param(1)
    String token;
    @Param(2)
    String phoneNum;
    @Override
    protected Observable<Result<CheckMemberBean>> getObservable() {
        return mBtoBService.getUserB2BStoreInfo(token,phoneNum);
    }
}
