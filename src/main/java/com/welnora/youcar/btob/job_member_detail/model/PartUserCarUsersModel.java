/*
 * Asks mBtoBService.queryCustomerPage for one page of customer entries filtered by goods id and
 * job user, and yields a Result of PartUsers. The presenter in this package creates it for each
 * load.
 */
package com.welnora.youcar.btob.job_member_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PartUsers;

import io.reactivex.Observable;

public class PartUserCarUsersModel extends ResultModel<PartUsers> {
    @Param(1)
    Integer jobUserId;
    @Param(2)
    int pageNum;
    @Param(3)
    int pageSize;
    @Param(4)
    String token;

    @Param(5)
    Integer goodsId;

    @Override
    protected Observable<Result<PartUsers>> getObservable() {
        // goodsId goes to the service first, even though its Param number is 5.
        return mBtoBService.queryCustomerPage(goodsId,jobUserId, pageNum, pageSize, token);
    }
}
