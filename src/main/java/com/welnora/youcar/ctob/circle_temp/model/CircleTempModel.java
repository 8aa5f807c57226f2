/*
 * Fetches the current user's circle template list with the saved login token. A missing token is
 * sent as an empty string rather than null.
 */
package com.welnora.youcar.ctob.circle_temp.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class CircleTempModel extends ResultModel<List<CircleTempBean>> {

    @Override
    protected Observable<Result<List<CircleTempBean>>> getObservable() {

        String token = SpUtil.getToken();
        if (TextUtils.isEmpty(token)) token = "";
        return mBtoBService.getCircleTemplates(token);
    }
}
