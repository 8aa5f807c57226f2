/*
 * Supplies ResultModel with the request for brands in one prefecture, returning a Result stream of
 * the nested CarBrandsBean list.
 */
package com.welnora.youcar.btob.car_bands.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBrands;

import io.reactivex.Observable;

import java.util.List;

public class SpecificCarBrandsModel extends ResultModel<List<CarBrands.CarBrandsBeanX.CarBrandsBean>> {

    @Param(1)
    int prefectureId;

    @Override
    protected Observable<Result<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>> getObservable() {
        return mBtoBService.getCarBrandsByPrefectureId(prefectureId);
    }
}
