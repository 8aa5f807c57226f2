/*
 * Shows an employee's name and phone number next to a QR code that encodes a URL passed in the
 * intent. The user can save a screenshot of the share area. The QR bitmap is encoded on an io
 * thread and set on the main thread. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, finishes when a successful ShareResponeBean arrives, and posts an
 * unsuccessful one when the user backs out.
 */
package com.welnora.youcar.ctob.StaffQrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.util.CommonUtil;
import com.welnora.youcar.util.ScreenShotUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工卖车线索二维码分享页面
 */

public class ShareStaffQrCodeActivity extends AppCompatActivity {
    private static final String TAG = "ShareStaffQrCodeActivity";
    /**
     * Filled from intent extras. Any missing key leaves its field null.
     */
    private String employeeName;
    private String employeePhone;
    private String buyStoreApplySellUrl;

    /**
     * Assigned by ShareStaffQrCodeActivity_ViewBinding, so these are null until ButterKnife.bind
     * runs.
     */
    ImageView ivQrCode;
    TextView tvName,tvPhone,tvSave,titleBackTvCenter;
    RelativeLayout relativeShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_staff_qrcode);
        // Must come after setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getIntent().getExtras();
        // Without an extra, the TextView keeps its layout text.
        if (bundle!=null&&bundle.containsKey("employeeName")) {
            employeeName = bundle.getString("employeeName");
            tvName.setText(employeeName);
        }

        if (bundle!=null&&bundle.containsKey("employeePhone")) {
            employeePhone = bundle.getString("employeePhone");
            tvPhone.setText(employeePhone);
        }

        if (bundle!=null&&bundle.containsKey("buyStoreApplySellUrl")) {
            buyStoreApplySellUrl = bundle.getString("buyStoreApplySellUrl");
        }

        titleBackTvCenter.setText("卖车线索二维码");

        // Encoding runs off the main thread. The QR bitmap is 600 px square, and the emitter sends
        // exactly one value and never completes.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Encodes the URL exactly as passed in the intent, even when that extra was
                // missing.
                e.onNext(QRCodeEncoder.syncEncodeQRCode(buyStoreApplySellUrl,600));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        ivQrCode.setImageBitmap(bitmap);
                        ViewGroup.LayoutParams layoutParams = ivQrCode.getLayoutParams();
                        // Sets the height to the view's current width and the width to match, so
                        // the QR image is shown as a square.
                        layoutParams.height = ivQrCode.getWidth();
                        layoutParams.width = layoutParams.height;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles both the save label and the back icon; the binding routes clicks on both here.
     */
    public void onClickSave(View view) {
        switch (view.getId()) {
          case R.id.tvSave:
              //保存截图
              Bitmap bitmap = ScreenShotUtil.getNestedScrollViewBitmapWhite(relativeShare);
              // Saves the white-backed bitmap of relativeShare, so only that share area is
              // captured, not the whole screen.
              CommonUtil.saveBitmap2file(bitmap, getApplicationContext());
              break;
            case R.id.title_back_iv:
                onBackPressed();
                break;
          default:
              break;
        }
    }

    /**
     * Only a successful share closes the page. The false event this activity posts from
     * onBackPressed reaches it too and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(ShareResponeBean mData) {
        if (null != mData && mData.isShareStatus()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed so other subscribers hear that the share was abandoned
        // while this activity is still registered.
        EventBus.getDefault().post(new ShareResponeBean(false));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
