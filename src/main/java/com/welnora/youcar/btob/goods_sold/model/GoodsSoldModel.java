/*
 * Fetches one page of the sold-goods list through mBtoBService; @Param 1 to 3 bind pageNum,
 * pageSize and token, the same order in which GoodsSoldPresenter passes them to
 * MVPFactory.createModel.
 */
package com.welnora.youcar.btob.goods_sold.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;

import io.reactivex.Observable;

/**\
 *       已成交列表
 */
public class GoodsSoldModel extends ResultModel<GoodsSoldBean> {

    @Param(1)
    int pageNum;

    @Param(2)
    int pageSize;

    @Param(3)
    String token;

    @Override
    protected Observable<Result<GoodsSoldBean>> getObservable() {
        return mBtoBService.getSoldGoodsList(pageNum, pageSize, token);
    }
}
