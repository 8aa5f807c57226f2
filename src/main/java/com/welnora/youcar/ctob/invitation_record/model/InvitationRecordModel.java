/*
 * Requests one page of invitation records: the four numbered fields are passed as token, page
 * number, page size and type to getUserBuyRecommend, and its observable is returned to the
 * ResultModel base.
 */
package com.welnora.youcar.ctob.invitation_record.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.InvitationRecordBean;

import io.reactivex.Observable;

public class InvitationRecordModel extends ResultModel<InvitationRecordBean> {
    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;
    @Param(4)
    Integer type;

    @Override
    protected Observable<Result<InvitationRecordBean>> getObservable() {
        return mBtoBService.getUserBuyRecommend(token,pageNum,pageSize,type);
    }
}
