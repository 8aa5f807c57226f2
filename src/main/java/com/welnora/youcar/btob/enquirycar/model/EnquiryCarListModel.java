/*
 * Requests one page of EnquiryCar data. getObservable passes pageNum, pageSize and token to
 * queryEnquiryGoodsPage and returns its Observable of Result.
 */
package com.welnora.youcar.btob.enquirycar.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;

import io.reactivex.Observable;

/**
 * @description: 获取询价的车辆列表的访问模型类
 */
public class EnquiryCarListModel extends ResultModel<EnquiryCar> {

    /**
     * Param indexes follow the order in which the presenter passes pageNum, pageSize and token to
     * createModel.
     */
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<EnquiryCar>> getObservable() {
        return mBtoBService.queryEnquiryGoodsPage(pageNum, pageSize, token);
    }
}
