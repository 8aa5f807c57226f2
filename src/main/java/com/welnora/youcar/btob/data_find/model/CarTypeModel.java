/*
 * Model whose observable requests the car type list from mBtoBService, using the token set as its
 * first @Param.
 */
package com.welnora.youcar.btob.data_find.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarType;

import io.reactivex.Observable;

import java.util.List;

public class CarTypeModel extends ResultModel<List<CarType>>{

    @Param(1)
    String token;

    @Override
    protected Observable<Result<List<CarType>>> getObservable() {
        return mBtoBService.getInfoCheckCarTypes(token);
    }
}
