/*
 * Fetches the lobby trade prices for one goods item. Unlike the detail models, it sends only
 * goodsId and no token.
 */
package com.welnora.youcar.ctob.bidcar_detail.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.LobbyTradePrice;

import io.reactivex.Observable;

import java.util.List;

public class LobbyTradePriceModel extends ResultModel<List<LobbyTradePrice>> {
    @Param(1)
    Integer goodsId;

    @Override
    protected Observable<Result<List<LobbyTradePrice>>> getObservable() {
        return mBtoBService.getLobbyTradePrice(goodsId);
    }
}
