/*
 * Fetches a CountBean result from mBtoBService.getHasAskCount using the token held in the
 * @Param(1) field. PeerBuyPublishPresenter passes that token as the only extra argument to
 * MVPFactory.createModel.
 */
package com.welnora.youcar.btob.buy_publish.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.CountBean;

import io.reactivex.Observable;

public class AskCountModel extends ResultModel<CountBean> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<CountBean>> getObservable() {
        return mBtoBService.getHasAskCount(token);
    }
}
