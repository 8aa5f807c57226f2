/*
 * Wraps the request that deletes a single push message; token and pushId are filled by @Param
 * index and passed to deleteUserPushInfo.
 */
package com.welnora.youcar.ctob.msg_ctb.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MsgCtb;

import io.reactivex.Observable;

public class MsgDelModel extends ResultModel<MsgCtb> {
    @Param(1)
    String token;
    @Param(2)
    Integer pushId;

    @Override
    protected Observable<Result<MsgCtb>> getObservable() {
        return mBtoBService.deleteUserPushInfo(token, pushId);
    }
}
