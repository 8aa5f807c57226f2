package com.welnora.youcar.btob.me.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class LoadCouponMsgModel extends ResultModel<CouponDTO> {

    @Override
    protected Observable<Result<CouponDTO>> getObservable() {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return mBtoBService.getHasCouponMsg(token);
    }
}
