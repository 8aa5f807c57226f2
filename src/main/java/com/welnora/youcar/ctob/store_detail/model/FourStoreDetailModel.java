/*
 * Builds the store-detail request for the result model by reading the saved token and passing it
 * to the B-to-B service's store-info call.
 */
package com.welnora.youcar.ctob.store_detail.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class FourStoreDetailModel extends ResultModel<BuyStoreInfo>
{

    @Override
    protected Observable<Result<BuyStoreInfo>> getObservable() {
        String token = SpUtil.getToken();
        // A missing token is sent as an empty string rather than null.
        token = TextUtils.isEmpty(token) ? "" : token;
        return mBtoBService.showStoreInfo(token);
    }
}
