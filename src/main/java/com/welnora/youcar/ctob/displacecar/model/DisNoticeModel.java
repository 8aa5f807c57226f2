/*
 * Gets the auction notices by returning the service's buy-goods notice call, which yields a result
 * wrapping a list of strings.
 */
package com.welnora.youcar.ctob.displacecar.model;

import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;

import io.reactivex.Observable;

import java.util.List;

/**
 * 竞拍公告的
 */

public class DisNoticeModel extends ResultModel<List<String>> {
    @Override
    protected Observable<Result<List<String>>> getObservable() {
        return mBtoBService.getBuyGoodsNotice();
    }
}
