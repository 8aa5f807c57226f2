/*
 * Pairs the QR code screen's view and presenter: generateStoreQRCode starts the request, and the
 * result comes back as a string through showMessage.
 */
package com.welnora.youcar.btob.store_info;

/**
 * Title: StoreQrCodeContract
 * Description:
 * 店铺二维码接口
 */
public class StoreQrCodeContract {
    interface IStoreQrCodeView {
        void showMessage(String msg);
    }

    interface IStoreQrCodePresenter {
        void generateStoreQRCode();
    }
}
