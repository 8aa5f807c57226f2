/*
 * Supplies ResultModel with the car-circle list-info request from getCirclesListInfo;
 * TextUtils.isEmpty also treats null as empty, so a missing saved token is sent as an empty
 * string.
 */
package com.welnora.youcar.ctob.car_circle.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CarBidNum;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class BidNumModel extends ResultModel<CarBidNum> {
    @Override
    protected Observable<Result<CarBidNum>> getObservable() {
        String token = SpUtil.getToken();
        token = TextUtils.isEmpty(token)?"":token;
        return mBtoBService.getCirclesListInfo(token);
    }
}
