/*
 * Builds the request for the buyer user-center record, sending the saved login token or an empty
 * string when none is stored.
 */
package com.welnora.youcar.ctob.offline_store_index.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BuyUserCenter;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

/**
 * 加载个人中心数据
 */

public class OfflineStoreModel extends ResultModel<BuyUserCenter> {
    @Override
    protected Observable<Result<BuyUserCenter>> getObservable() {
        String token = SpUtil.getToken();
        // A null or empty token becomes an empty string, so the service call never receives null.
        if (TextUtils.isEmpty(token)){
            token = "";
        }
        return mBtoBService.getBuyUserCenter(token);
    }
}
