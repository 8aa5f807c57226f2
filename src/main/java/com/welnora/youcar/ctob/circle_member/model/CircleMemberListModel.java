/*
 * Request model for one page of a circle's member list: getObservable passes the token, circle id,
 * page number and page size fields, ordered by @Param 1 to 4, to mBtoBService.getCirclePersons.
 */
package com.welnora.youcar.ctob.circle_member.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleMember;

import io.reactivex.Observable;

public class CircleMemberListModel extends ResultModel<CircleMember> {

    @Param(1)
    String token;
    @Param(2)
    Integer circleId;
    @Param(3)
    Integer pageNum;
    @Param(4)
    Integer pageSize;

    @Override
    protected Observable<Result<CircleMember>> getObservable() {
        return mBtoBService.getCirclePersons(token, circleId, pageNum, pageSize);
    }
}
