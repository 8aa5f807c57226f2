/*
 * Fills the request map for a phone-and-verify-code login and passes it to the service's doLogin
 * call, whose observable yields a LoginBean result. The phone number, code and push token are
 * always put, and the province and city names are put only when they are non-empty.
 */
package com.peldetec.modulelogin.ui.login.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.MapResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 登陆
 */
public class LoginModel extends MapResultModel<LoginBean> {
    @Param(1)
    String phone;
    @Param(2)
    String verifyCode;
    @Param(3)
    String jpushToken;
    @Param(4)
    String provinceName;
    @Param(5)
    String cityName;

    @Override
    protected Observable<Result<LoginBean>> addParams(Map<String, String> data) {
        data.put("phoneNum", phone);
        data.put("phoneVerifyCode", verifyCode);
        data.put("jpushToken", jpushToken);
        // A null or empty province or city leaves its key out of the map, so no empty value is
        // sent.
        if (!TextUtils.isEmpty(provinceName)) {
            data.put("provinceName", provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            data.put("cityName", cityName);
        }
        data.put("client", String.valueOf(1));
        return mBtoBService.doLogin(data);
    }
}
