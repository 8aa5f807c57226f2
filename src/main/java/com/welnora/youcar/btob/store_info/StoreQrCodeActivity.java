/*
 * Shows the store's QR code and lets the user save it as a picture. init asks StorQrCodePresenter
 * for the code, and the URL that comes back through showMessage is loaded into qrcodIv by
 * GlideUtil. Tapping manage_btn draws relativeLayout into a bitmap and writes it out through
 * CommonUtil.
 */
package com.welnora.youcar.btob.store_info;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;

public class StoreQrCodeActivity extends BaseBackActivity<StorQrCodePresenter, StoreQrCodeContract.IStoreQrCodeView>
        implements StoreQrCodeContract.IStoreQrCodeView {
    private static final String TAG = "StoreQrCodeActivity";
    @BindView(R.id.qrcod_iv)
    ImageView qrcodIv;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    protected StorQrCodePresenter createPresenter() {
        return MVPFactory.createPresenter(StorQrCodePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // super.init runs first; the QR request is then sent once each time init runs.
        mPresenter.generateStoreQRCode();
    }

    @Override
    public void showMessage(String msg) {
        // msg here is the QR code URL, not a text message, and it is loaded as an image into
        // qrcodIv.
        GlideUtil.loadImg(this, msg, qrcodIv);
    }

    @OnClick(R.id.manage_btn)
    public void onClickSave() {
        // The whole relativeLayout is captured, so the saved picture holds whatever that layout
        // shows, including the code once it has loaded.
        Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmapWhite(relativeLayout);
        CommonUtil.saveBitmap2file(bitmap, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_qrcode;
    }

    @Override
    protected int getStrRes() {
        return R.string.store_qr_code;
    }

}
