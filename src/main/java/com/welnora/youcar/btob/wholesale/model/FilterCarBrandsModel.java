/*
 * Supplies the all-brands request, with hot brands and letter-grouped brands, that the presenter's
 * loadAllCarBrands turns into filter rows.
 */
package com.welnora.youcar.btob.wholesale.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBrands;

import io.reactivex.Observable;

public class FilterCarBrandsModel extends ResultModel<CarBrands> {

    /**
     * 所有品牌
     */
    @Override
    protected Observable<Result<CarBrands>> getObservable() {
        return mBtoBService.getCarBrands();
    }
}
