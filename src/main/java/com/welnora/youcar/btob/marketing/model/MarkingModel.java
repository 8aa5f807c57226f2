/*
 * Supplies the marketing home page request from mBtoBService.getMarketingHomePageInfo() to the
 * ResultModel base, which loads it as a Marketing result.
 */
package com.welnora.youcar.btob.marketing.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Marketing;

import io.reactivex.Observable;

public class MarkingModel extends ResultModel<Marketing>{
    @Override
    protected Observable<Result<Marketing>> getObservable() {
        return mBtoBService.getMarketingHomePageInfo();
    }
}
