/*
 * Supplies ResultModel with the request for the list of car circles; because TextUtils.isEmpty
 * also catches null, a missing saved token reaches getCircles as an empty string rather than null.
 */
package com.welnora.youcar.ctob.car_circle.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class CarCircleModel extends ResultModel<List<CarCircle>> {
    @Override
    protected Observable<Result<List<CarCircle>>> getObservable() {
        String token = SpUtil.getToken();
        token = TextUtils.isEmpty(token)?"":token;
        return mBtoBService.getCircles(token);
    }
}
