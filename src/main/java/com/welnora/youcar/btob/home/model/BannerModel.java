/*
 * Fetches the banner and news data for one location, passing the provinceName and cityName fields
 * as the two arguments of the inherited service call and returning that request as an RxJava
 * Observable.
 */
package com.welnora.youcar.btob.home.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BannerAndNewBean;

import io.reactivex.Observable;

/**
 * banner和新消息
 */
public class BannerModel extends ResultModel<BannerAndNewBean>{

    @Param(1)
    String provinceName;
    @Param(2)
    String cityName;

    @Override
    protected Observable<Result<BannerAndNewBean>> getObservable() {
        return mBtoBService.getBannerAndNews(provinceName,cityName);
    }
}
