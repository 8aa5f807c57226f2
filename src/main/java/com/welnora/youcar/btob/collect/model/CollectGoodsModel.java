/*
 * Fetches one page of the user's collected goods: the three @Param fields, numbered 1 to 3, are
 * passed by getObservable as page number, page size and token to mBtoBService.
 */
package com.welnora.youcar.btob.collect.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserCollectGoods;

import io.reactivex.Observable;

public class CollectGoodsModel extends ResultModel<UserCollectGoods> {

    //请求参数
    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;

    @Override
    protected Observable<Result<UserCollectGoods>> getObservable() {
        return mBtoBService.getUserCollectGoods(pageNum, pageSize, token);
    }

}
