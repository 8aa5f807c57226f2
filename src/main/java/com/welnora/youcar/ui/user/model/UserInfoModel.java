/*
 * Model that fetches the signed-in user's details: the token held in @Param(1) is passed to
 * getUserDetail, whose Result wraps a UserInfoBean.
 */
package com.welnora.youcar.ui.user.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;

import io.reactivex.Observable;

public class UserInfoModel extends ResultModel<UserInfoBean> {

    @Param(1) String token;

    @Override
    protected Observable<Result<UserInfoBean>> getObservable() {
        return mBtoBService.getUserDetail(token);
    }

}
