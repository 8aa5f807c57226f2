/*
 * Requests one page of buy-store league circles for a token and gives the observable to
 * ResultModel, which unwraps it into an AllianceBean list.
 */
package com.welnora.youcar.ctob.alliance_select.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.AllianceBean;

import io.reactivex.Observable;

import java.util.List;

public class AllianceSelectModel extends ResultModel<List<AllianceBean>> {

    /**
     * Indices 1 to 3 match the token, pageNum, pageSize order the presenter passes to
     * MVPFactory.createModel.
     */
    @Param(1)
    String token;
    @Param(2)
    Integer pageNum;
    @Param(3)
    Integer pageSize;

    @Override
    protected Observable<Result<List<AllianceBean>>> getObservable() {
        return mBtoBService.getBuyStoreLeagueCircles(token, pageNum, pageSize);
    }
}
