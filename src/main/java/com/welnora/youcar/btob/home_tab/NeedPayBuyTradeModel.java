/*
 * Requests the buy-trade data that still needs payment, sending the token that SpUtil returns each
 * time getObservable builds the request.
 */
package com.welnora.youcar.btob.home_tab;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.util.SpUtil;

import io.reactivex.Observable;

public class NeedPayBuyTradeModel extends ResultModel<NeedPayBean>{

    @Override
    protected Observable<Result<NeedPayBean>> getObservable() {
        String token = SpUtil.getToken();
        return mBtoBService.getUserNeedPayBuyTrade(token);
    }

}
