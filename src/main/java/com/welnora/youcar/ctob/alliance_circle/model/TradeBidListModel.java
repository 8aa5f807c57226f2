/*
 * Requests the bid trade list with no parameters and hands the service observable to ResultModel,
 * which yields a list of strings.
 */
package com.welnora.youcar.ctob.alliance_circle.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

import java.util.List;

public class TradeBidListModel extends ResultModel<List<String>> {
    @Override
    protected Observable<Result<List<String>>> getObservable() {
        return mBtoBService.queryBidTradeList();
    }
}
