/*
 * Supplies form format data as a PublishCar result: getObservable passes the stored token to the
 * B-to-B service's form data request and returns its observable.
 */
package com.welnora.youcar.ctob.publish_car.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.PublishCar;

import io.reactivex.Observable;

public class FormMataModel extends ResultModel<PublishCar> {

    @Param(1) String token;

    @Override
    protected Observable<Result<PublishCar>> getObservable() {
        return mBtoBService.getFormMataData(token);
    }
}
