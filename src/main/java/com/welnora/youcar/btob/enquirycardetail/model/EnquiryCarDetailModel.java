/*
 * Supplies the paged enquiry request for one goods item to the ResultModel base. Fields marked
 * with Param are filled by position, and getObservable passes them in the order goodsId, pageNum,
 * pageSize, token.
 */
package com.welnora.youcar.btob.enquirycardetail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;

import io.reactivex.Observable;

public class EnquiryCarDetailModel extends ResultModel<EnquiryCarDetail>{

    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;
    @Param(4)
    int goodsId;

    @Override
    protected Observable<Result<EnquiryCarDetail>> getObservable() {
        return mBtoBService.queryEnquiryPage(goodsId, pageNum, pageSize, token);
    }
}
