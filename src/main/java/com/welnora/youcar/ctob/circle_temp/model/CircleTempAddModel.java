/*
 * Sends one create-template request with the saved login token. A missing token is sent as an
 * empty string.
 */
package com.welnora.youcar.ctob.circle_temp.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述: 上传模板
 */

public class CircleTempAddModel extends ResultModel<List<CircleTempBean>>{

    @Param(1)
    String templateUrl;

    @Override
    protected Observable<Result<List<CircleTempBean>>> getObservable() {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) token = "";
        return mBtoBService.createCircleTemplate(token, templateUrl);
    }
}
