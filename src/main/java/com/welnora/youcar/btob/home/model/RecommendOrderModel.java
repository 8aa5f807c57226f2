/*
 * Gives the base ResultModel an Observable that fetches the list of recommended cars; the service
 * call takes no arguments, so every load makes the same request.
 */
package com.welnora.youcar.btob.home.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;

import io.reactivex.Observable;

import java.util.List;

public class RecommendOrderModel extends ResultModel<List<RecommendCarInfo>> {
    @Override
    protected Observable<Result<List<RecommendCarInfo>>> getObservable() {
        return mBtoBService.getRecommendOrder();
    }
}
