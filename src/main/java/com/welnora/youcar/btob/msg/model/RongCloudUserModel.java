/*
 * Looks up user details from a RongCloud user id: getObservable passes the rongCloudUserId field,
 * marked @Param(1), to mBtoBService.getUserInfoByRongCloudUserId and returns its Observable of
 * Result<RongCloudUserBean>.
 */
package com.welnora.youcar.btob.msg.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.RongCloudUserBean;

import io.reactivex.Observable;

public class RongCloudUserModel extends ResultModel<RongCloudUserBean> {
    @Param(1)
    String rongCloudUserId;

    @Override
    protected Observable<Result<RongCloudUserBean>> getObservable() {
        return mBtoBService.getUserInfoByRongCloudUserId(rongCloudUserId);
    }
}
