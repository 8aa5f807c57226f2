/*
 * Supplies ResultModel with its request by overriding getObservable to return the service's
 * getCarBrands call as a Result<CarBrands> stream.
 */
package com.welnora.youcar.btob.car_bands.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBrands;

import io.reactivex.Observable;

public class CarBrandsModel extends ResultModel<CarBrands> {

    @Override
    protected Observable<Result<CarBrands>> getObservable() {
        return mBtoBService.getCarBrands();
    }
}
