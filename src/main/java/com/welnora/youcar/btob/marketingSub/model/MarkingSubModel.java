/*
 * Loads the store poster information for one module: getObservable passes moduleId, marked as
 * parameter 1, to mBtoBService.getStorePosterInfoByModuleId and returns that observable result.
 */
package com.welnora.youcar.btob.marketingSub.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.MarketingSub;

import io.reactivex.Observable;

public class MarkingSubModel extends ResultModel<MarketingSub>{

    @Param(1)
    int moduleId;

    @Override
    protected Observable<Result<MarketingSub>> getObservable() {
        return mBtoBService.getStorePosterInfoByModuleId(moduleId);
    }
}
