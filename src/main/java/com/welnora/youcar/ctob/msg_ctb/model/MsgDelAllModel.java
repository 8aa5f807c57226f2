/*
 * Wraps the request that deletes all push messages of one pushType; token and pushType are filled
 * by @Param index and passed to deleteUserAllPushInfo.
 */
package com.welnora.youcar.ctob.msg_ctb.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MsgCtb;

import io.reactivex.Observable;

public class MsgDelAllModel extends ResultModel<MsgCtb> {
    @Param(1)
    String token;
    @Param(2)
    Integer pushType;

    @Override
    protected Observable<Result<MsgCtb>> getObservable() {
        return mBtoBService.deleteUserAllPushInfo(token, pushType);
    }
}
