/*
 * Asks the goods service for one page of the user's in-store goods and returns the reply as a
 * Result of UserInStoreGoods.
 */
package com.welnora.youcar.btob.goods.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.UserInStoreGoods;

import io.reactivex.Observable;

public class GoodsInStoreModel extends ResultModel<UserInStoreGoods> {

    @Param(1)
    int pageNum;
    @Param(2)
    int pageSize;
    @Param(3)
    String token;


    @Override
    protected Observable<Result<UserInStoreGoods>> getObservable() {
        return mBtoBService.getInStoreGoods(pageNum, pageSize, token);
    }
}
