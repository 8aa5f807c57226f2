/*
 * Fetches the alliance circles for a token through the inherited service, letting ResultModel
 * unwrap the Result into an AllianceBean list.
 */
package com.welnora.youcar.ctob.alliance_circle.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AllianceBean;

import io.reactivex.Observable;

import java.util.List;

public class AllianceCircleModel extends ResultModel<List<AllianceBean>> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<List<AllianceBean>>> getObservable() {
        return mBtoBService.getUserBuyCirclesAlliacne(token);
    }
}
