/*
 * Describes one paged system-message request: the three @Param fields, numbered 1 to 3, are passed
 * to mBtoBService.getSystemMessages as page number, page size and token.
 */
package com.welnora.youcar.btob.msg_sys.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.SysMsgVosInfo;

import io.reactivex.Observable;

public class SystemMsgModel extends ResultModel<SysMsgVosInfo> {

    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    @Override
    protected Observable<Result<SysMsgVosInfo>> getObservable() {
        return mBtoBService.getSystemMessages(pageNum, pageSize, token);
    }

}
