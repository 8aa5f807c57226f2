/*
 * Supplies the request for one prefecture's brands, returned as a flat list; the presenter creates
 * it with the prefecture id and then sorts and groups the result.
 */
package com.welnora.youcar.btob.wholesale.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBrands;

import io.reactivex.Observable;

import java.util.List;

public class FilterSpecificCarBrandsModel extends ResultModel<List<CarBrands.CarBrandsBeanX.CarBrandsBean>> {
    @Param(1)
    int prefectureId;

    /**
     * 特定专区的品牌
     */
    @Override
    protected Observable<Result<List<CarBrands.CarBrandsBeanX.CarBrandsBean>>> getObservable() {
        return mBtoBService.getCarBrandsByPrefectureId(prefectureId);
    }
}
