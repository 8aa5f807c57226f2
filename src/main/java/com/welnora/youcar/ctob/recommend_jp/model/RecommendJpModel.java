/*
 * Returns the service call that fetches the shared goods list for the send id held in its
 * @Param(1) field; the reply is a Result wrapping a list of goods.
 */
package com.welnora.youcar.ctob.recommend_jp.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;

import io.reactivex.Observable;

import java.util.List;

public class RecommendJpModel extends ResultModel<List<BuyGoodsBean>> {

    @Param(1)
    String sendId;
    @Override
    protected Observable<Result<List<BuyGoodsBean>>> getObservable() {
        return mBtoBService.getShareGoodsList(sendId);
    }
}
