/*
 * Requests one purchase circle's details for a user, passing the token, circle id, page number and
 * page size fields to getUserBuyCircleDetail in that order.
 */
package com.welnora.youcar.ctob.circle_detail_invite.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCircle;

import io.reactivex.Observable;

public class CircleDetailInviteModel extends ResultModel<CarCircle> {
    @Param(1)
    String token;
    @Param(2)
    Integer circleId;
    /**
     * Paging values are forwarded as they are, with no defaults here, so a null field reaches the
     * service as null.
     */
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;
    @Override
    protected Observable<Result<CarCircle>> getObservable() {
        return mBtoBService.getUserBuyCircleDetail(token,circleId,pageNum,pageSize);
    }
}
