/*
 * Fetches the current store's QR code image address and hands it to the screen.
 * generateStoreQRCode builds a StoreQrCodeModel with the token saved in SpUtil, then loads it. On
 * success the URL string goes back through the view's showMessage, which StoreQrCodeActivity uses
 * as an image address rather than as text.
 */
package com.welnora.youcar.btob.store_info;

import com.welnora.youcar.btob.store_info.model.StoreQrCodeModel;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.presenter.BasePresenter;
import com.peldetec.moudlelib.bean.btob.QrCodeUrl;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;

public class StorQrCodePresenter extends BasePresenter<StoreQrCodeContract.IStoreQrCodeView>
        implements StoreQrCodeContract.IStoreQrCodePresenter {

    @Override
    public void generateStoreQRCode() {
        MVPFactory.createModel(StoreQrCodeModel.class, SpUtil.getToken())
                .load(new IModel.OnCompleteListener<QrCodeUrl>() {
                    @Override
                    public void onSuccess(QrCodeUrl qrCodeUrl) {
                        // The view is touched only when isRef() holds, so a reply that arrives
                        // after the screen is gone is dropped instead of calling through mViewRef.
                        if (isRef())
                            mViewRef.get().showMessage(qrCodeUrl.getQrCodeUrl());
                    }

                    @Override
                    public void onFail(String s) {
                        // On failure only a log line is written; the view gets no callback, so the
                        // screen is not told of the error.
                        LogUtil.e("加载出错");
                    }
                });
    }

}
