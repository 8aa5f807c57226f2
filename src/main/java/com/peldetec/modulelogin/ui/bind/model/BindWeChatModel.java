/*
 * Sends a WeChat binding request: the map given by the base class gets the entries of the injected
 * parameter 1 map, and the merged map goes to doBindWeChat, which yields a LoginBean result.
 */
package com.peldetec.modulelogin.ui.bind.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.MapResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定微信账号
 */
public class BindWeChatModel extends MapResultModel<LoginBean> {

    @Param(1)
    Map<String, String> mMap;

    @Override
    protected Observable<Result<LoginBean>> addParams(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // Injected entries are copied last, so on a duplicate key they replace the value already
        // in the map; a null or empty injected map adds nothing.
        if (mMap != null && !mMap.isEmpty()) {
            map.putAll(mMap);
        }
        return mBtoBService.doBindWeChat(map);
    }
}
