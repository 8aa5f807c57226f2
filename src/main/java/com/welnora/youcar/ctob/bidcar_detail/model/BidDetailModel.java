/*
 * Fetches the full BidCarDetail for the goods item in @Param(1). The service takes goodsId first
 * and the stored login token second.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import android.text.TextUtils;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidCarDetail;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class BidDetailModel extends ResultModel<BidCarDetail> {
    @Param(1)
    Integer goodsId;

    @Override
    protected Observable<Result<BidCarDetail>> getObservable() {
        String token = SpUtil.getToken();
        // A missing or empty token becomes an empty string, so the call always receives a non-null
        // token.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        return mBtoBService.getBuyGoodsDetail(goodsId, token);
    }
}
