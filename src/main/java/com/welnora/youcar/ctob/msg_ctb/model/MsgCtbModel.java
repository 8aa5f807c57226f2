/*
 * Wraps the paged push-message list request: the four @Param fields are filled by index from the
 * MVPFactory.createModel arguments, and getObservable passes them to mBtoBService.
 */
package com.welnora.youcar.ctob.msg_ctb.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MsgCtb;

import io.reactivex.Observable;

public class MsgCtbModel extends ResultModel<MsgCtb> {
    @Param(1)
    String token;
    @Param(2)
    Integer pushType;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<MsgCtb>> getObservable() {
        return mBtoBService.getUserPushListByPushType(token, pushType, pageNum, pageSize);
    }
}
