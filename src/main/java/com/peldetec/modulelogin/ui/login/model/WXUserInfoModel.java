/*
 * Fetches WeChat user info from the url in the @Param 1 field and reports it through the
 * completion listener. A null response goes to onFail with the same message text the access-token
 * model uses, and a non-null one goes to onSuccess.
 */
package com.peldetec.modulelogin.ui.login.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.RespHttpModel;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;

import io.reactivex.Observable;

/**
 * 获取微信用户的基本信息的model
 */
public class WXUserInfoModel extends RespHttpModel<WXUserInfo> {
    @Param(1)
    String url;

    @Override
    protected void parseResp(IModel.OnCompleteListener cl, WXUserInfo response) {
        if (response != null) {
            cl.onSuccess(response);
        } else {
            cl.onFail("获取微信授权信息失败");
        }
    }

    @Override
    protected Observable<WXUserInfo> getObservable() {
        return mBtoBService.getWXUserInfo(url);
    }
}
