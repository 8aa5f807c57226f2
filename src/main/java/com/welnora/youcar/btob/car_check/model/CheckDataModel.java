/*
 * Supplies the Observable that requests a list of CarCondition records through
 * mBtoBService.getOrderFormCondition, for ResultModel to consume via its getObservable hook.
 */
package com.welnora.youcar.btob.car_check.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCondition;

import io.reactivex.Observable;

import java.util.List;

public class CheckDataModel extends ResultModel<List<CarCondition>> {

    @Override
    protected Observable<Result<List<CarCondition>>> getObservable() {
        return mBtoBService.getOrderFormCondition();
    }
}
