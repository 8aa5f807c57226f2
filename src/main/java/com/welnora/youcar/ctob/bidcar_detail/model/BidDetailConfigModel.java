/*
 * Requests the operation data for one goods item as a BidCarDetailCheck, using the stored login
 * token. Unlike BidDetailModel, the token is passed before goodsId.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidCarDetailCheck;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class BidDetailConfigModel extends ResultModel<BidCarDetailCheck> {
    @Param(1)
    Integer goodsId;

    @Override
    protected Observable<Result<BidCarDetailCheck>> getObservable() {
        String token = SpUtil.getToken();
        // A null or empty stored token is replaced with an empty string, so a null token never
        // reaches the service call.
        if (TextUtils.isEmpty(token))
            token = "";
        return mBtoBService.getBuyGoodsDetailOperation(token, goodsId);
    }
}
