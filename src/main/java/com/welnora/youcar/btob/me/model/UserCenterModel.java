package com.welnora.youcar.btob.me.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserCenter;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class UserCenterModel extends ResultModel<UserCenter> {
    @Override
    protected Observable<Result<UserCenter>> getObservable() {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return mBtoBService.getUserCenterInfo(token);
    }
}
