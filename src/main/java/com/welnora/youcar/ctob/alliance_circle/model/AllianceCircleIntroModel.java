/*
 * Supplies the circle introduction request as a string result to the shared ResultModel loading,
 * which consumes the observable returned here.
 */
package com.welnora.youcar.ctob.alliance_circle.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

public class AllianceCircleIntroModel extends ResultModel<String> {

    @Override
    protected Observable<Result<String>> getObservable() {
        return mBtoBService.getCircleIntroduce();
    }
}
