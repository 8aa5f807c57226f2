/*
 * Fetches a WeChat access-token entity from the url field through the service and reports it
 * through the completion listener. In parseResp, a null response becomes a failure with a fixed
 * message, and any other response counts as success.
 */
package com.peldetec.modulelogin.ui.login.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.RespHttpModel;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;

import io.reactivex.Observable;

/**
 * 获得微信授权的token的model
 */
public class WXAccessTokenModel extends RespHttpModel<WXAccessTokenEntity> {
    @Param(1)
    String url;

    @Override
    protected void parseResp(IModel.OnCompleteListener cl, WXAccessTokenEntity response) {
        if (response != null) {
            cl.onSuccess(response);
        } else {
            cl.onFail("获取微信授权信息失败");
        }
    }

    @Override
    protected Observable<WXAccessTokenEntity> getObservable() {
        return mBtoBService.getWXAccessToken(url);
    }
}
