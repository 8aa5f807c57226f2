/*
 * Fetches one page of the circle's bid buy goods for a token, and getObservable passes the three
 * Param-tagged fields unchanged to mBtoBService.getCircleBidBuyGoods and returns that Observable.
 */
package com.welnora.youcar.ctob.circle_receive_bid_cars.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCircle;

import io.reactivex.Observable;

public class CircleReceiveBidCarsModel extends ResultModel<CarCircle.BuyUserGoodsListResVo> {

    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<CarCircle.BuyUserGoodsListResVo>> getObservable() {
        return mBtoBService.getCircleBidBuyGoods(token, pageNum, pageSize);
    }
}
