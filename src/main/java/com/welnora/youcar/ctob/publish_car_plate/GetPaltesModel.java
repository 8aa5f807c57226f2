/*
 * Supplies the request that fetches the plate-city string list, by returning
 * mBtoBService.queryPalteCityList() for the base model to run.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

import java.util.List;

public class GetPaltesModel extends ResultModel<List<String>> {
    @Override
    protected Observable<Result<List<String>>> getObservable() {
        return mBtoBService.queryPalteCityList();
    }
}
