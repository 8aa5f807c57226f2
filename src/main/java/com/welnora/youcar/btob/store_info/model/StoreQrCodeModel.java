/*
 * Requests a QR code URL for the store by passing the token to mBtoBService.generateStoreQRCode
 * and returning that Observable to the ResultModel base through getObservable.
 */
package com.welnora.youcar.btob.store_info.model;

import com.peldetec.moudlelib.annotation.Param;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.QrCodeUrl;

import io.reactivex.Observable;

public class StoreQrCodeModel extends ResultModel<QrCodeUrl> {

    @Param(1)
    String token;

    @Override
    protected Observable<Result<QrCodeUrl>> getObservable() {
        return mBtoBService.generateStoreQRCode(token);
    }
}
