/*
 * Describes one paged guarantee-money request. The four @Param fields, numbered 1 to 4, hold the
 * page number, page capacity, a finished flag and a token, and getObservable passes them in that
 * order to mBtoBService.getGuaranteeMoney, whose Result wraps a ViewBillListResponseDTOs.
 */
package com.welnora.youcar.btob.guarantee_item.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;

import io.reactivex.Observable;

public class GuaranteeModel extends ResultModel<ViewBillListResponseDTOs> {

    @Param(1)
    int pageNum;
    @Param(2)
    int pageCapacity;
    @Param(3)
    boolean finished;
    @Param(4)
    String token;

    @Override
    protected Observable<Result<ViewBillListResponseDTOs>> getObservable() {
        return mBtoBService.getGuaranteeMoney(pageNum, pageCapacity,finished,token);
    }
}
