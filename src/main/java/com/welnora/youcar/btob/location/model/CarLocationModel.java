/*
 * Supplies the full province list through the ResultModel base, whose only hook here returns the
 * service observable that fetches all provinces.
 */
package com.welnora.youcar.btob.location.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.Province;

import io.reactivex.Observable;

import java.util.List;

public class CarLocationModel extends ResultModel<List<Province>> {
    @Override
    protected Observable<Result<List<Province>>> getObservable() {
        return mBtoBService.getAllProvince();
    }
}
