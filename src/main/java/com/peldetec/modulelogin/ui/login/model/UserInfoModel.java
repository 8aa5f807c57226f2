/*
 * Fetches the user's details as a UserInfoBean result by passing the token field, tagged @Param 1,
 * straight to the service's getUserDetail call.
 */
package com.peldetec.modulelogin.ui.login.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;

import io.reactivex.Observable;

public class UserInfoModel extends ResultModel<UserInfoBean> {
    @Param(1)
    String token;

    @Override
    protected Observable<Result<UserInfoBean>> getObservable() {
        return mBtoBService.getUserDetail(token);
    }
}
