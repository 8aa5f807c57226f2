/*
 * Builds the request map for checking a WeChat account and returns the service observable that
 * yields a LoginBean result. The unionid and push token fields, tagged @Param 1 and 2, go into the
 * map along with a fixed client value of "1".
 */
package com.peldetec.modulelogin.ui.login.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.MapResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 检查微信信息，判断有无权限登录
 */
public class CheckWeChatModel extends MapResultModel<LoginBean> {
    @Param(1)
    String unionid;
    @Param(2)
    String jpushToken;

    @Override
    protected Observable<Result<LoginBean>> addParams(Map<String, String> data) {
        data.put("unionid", unionid);
        data.put("jpushToken", jpushToken);
        data.put("client", String.valueOf(1));
        return mBtoBService.checkBindWeChat(data);
    }
}
