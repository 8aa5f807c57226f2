/*
 * Requests a RongCloud token for the user: getObservable hands the token field, marked @Param(1),
 * to mBtoBService.getRongCloudToken and returns the resulting Observable of
 * Result<UserRongCloudVo>.
 */
package com.welnora.youcar.btob.msg.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;

import io.reactivex.Observable;

public class RongCloudTokenModel extends ResultModel<UserRongCloudVo> {
    @Param(1)
    String token;

    @Override
    protected Observable<Result<UserRongCloudVo>> getObservable() {
        return mBtoBService.getRongCloudToken(token);
    }
}
