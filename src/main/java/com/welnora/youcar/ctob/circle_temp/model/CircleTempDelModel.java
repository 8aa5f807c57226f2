/*
 * Sends one delete-template request for a single template id with the saved login token, using an
 * empty string when none is stored.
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

public class CircleTempDelModel extends ResultModel<List<CircleTempBean>>{

    @Param(1)
    Integer templateId;

    @Override
    protected Observable<Result<List<CircleTempBean>>> getObservable() {
        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) token = "";
        return mBtoBService.deleteCircleTemplate(token, templateId);
    }
}
