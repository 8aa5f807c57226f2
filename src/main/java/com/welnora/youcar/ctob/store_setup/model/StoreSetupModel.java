/*
 * Loads the buy-user setup record for one token. The @Param(1) field token is passed to
 * mBtoBService.showUserSetInfo, and getObservable returns that Observable of Result<BuyUserSetup>.
 */
package com.welnora.youcar.ctob.store_setup.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;

import io.reactivex.Observable;

public class StoreSetupModel extends ResultModel<BuyUserSetup> {

    @Param(1)
    String token;
    @Override
    protected Observable<Result<BuyUserSetup>> getObservable() {
        return mBtoBService.showUserSetInfo(token);
    }
}
