/*
 * Supplies the request that ResultModel runs for the car-check list: getObservable asks the
 * mBtoBService for entries matching the parentId and kind fields. Those fields carry Param indexes
 * 1 and 2, which match the order of arguments the presenter gives when creating the model.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCheck;

import io.reactivex.Observable;

import java.util.List;

public class CarCheckModel extends ResultModel<List<CarCheck>> {

    @Param(1)
    int parentId;
    @Param(2)
    int kind;

    @Override
    protected Observable<Result<List<CarCheck>>> getObservable() {
        return mBtoBService.getCarCheck(parentId, kind);
    }
}
