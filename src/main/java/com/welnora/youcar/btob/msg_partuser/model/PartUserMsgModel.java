/*
 * Requests one page of push messages by bigType. The five @Param fields follow the argument order
 * that MsgPartUserPresenter passes, and the inherited service's observable is returned to
 * ResultModel.
 */
package com.welnora.youcar.btob.msg_partuser.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MsgPartUser;

import io.reactivex.Observable;

public class PartUserMsgModel extends ResultModel<MsgPartUser> {

    @Param(1)
    String bigType;
    @Param(2)
    String smallType;
    @Param(3)
    int pageNum;
    @Param(4)
    int pageSize;
    @Param(5)
    String token;

    @Override
    protected Observable<Result<MsgPartUser>> getObservable() {
        return mBtoBService.queryPushMessagePage(bigType,pageNum,pageSize,token);
    }
}
