/*
 * Requests one page of goods quotations: getObservable passes the pageNum, pageSize and token
 * fields, tagged @Param 1 to 3, to the B2B service's quotation list call.
 */
package com.welnora.youcar.btob.goods_quotation.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;

import io.reactivex.Observable;

public class GoodsQuotationModel extends ResultModel<GoodsQuotation> {
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;   //用户登录token

    @Override
    protected Observable<Result<GoodsQuotation>> getObservable() {
        return mBtoBService.getGoodsQuotationList(pageNum, pageSize, token);
    }
}
