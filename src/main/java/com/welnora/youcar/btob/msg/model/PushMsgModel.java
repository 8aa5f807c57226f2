/*
 * Requests push-message info for the current user: getObservable passes the token field, marked
 * @Param(1), to mBtoBService.getUserPushMessageInfo and returns that Observable of
 * Result<UserPushInfo>.
 */
package com.welnora.youcar.btob.msg.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserPushInfo;

import io.reactivex.Observable;

public class PushMsgModel extends ResultModel<UserPushInfo> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<UserPushInfo>> getObservable() {
        return mBtoBService.getUserPushMessageInfo(token);
    }

}
