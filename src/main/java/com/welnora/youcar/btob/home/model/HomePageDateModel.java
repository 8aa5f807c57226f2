/*
 * Requests the user's home-page data from the service, sending the token that SpUtil returns at
 * the moment getObservable builds the request.
 */
package com.welnora.youcar.btob.home.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class HomePageDateModel extends ResultModel<HomePageDateInfo> {

    @Override
    protected Observable<Result<HomePageDateInfo>> getObservable() {
        String token = SpUtil.getToken();
        return mBtoBService.getUserHomePageDate(token);
    }
}
