/*
 * Describes the request for one page of users tied to a goods item: four @Param fields hold goods
 * id, token, page number and page size, and getObservable passes them to
 * mBtoBService.showGoodsQuotationUser.
 */
package com.welnora.youcar.btob.goods_quotation_user.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsQuotationUserBean;

import io.reactivex.Observable;

public class GoodsQuotationUserModel extends ResultModel<GoodsQuotationUserBean>{

    @Param(1)
    int goodsId;

    @Param(2)
    String token;

    @Param(3)
    int pageNum;

    @Param(4)
    int pageSize;

    @Override
    protected Observable<Result<GoodsQuotationUserBean>> getObservable() {
        return mBtoBService.showGoodsQuotationUser(goodsId,token,pageNum,pageSize);
    }

}
