/*
 * Scans with a DecoratedBarcodeView that decodes continuously and joins a circle when the text
 * holds a numeric buyCircleId value. Camera results go through the callback field, and a gallery
 * image picked in rightClick is decoded by PicUtils.scanningImage on an io thread, then handled on
 * the main thread. Both paths meet in parseQRCode, which calls the presenter's loadJoinCircle;
 * showMsg then shows a success toast and closes the screen. The camera runs between onResume and
 * onPause, and background decode subscriptions gather in mCompositeDisposable, which onDestroy
 * disposes.
 */
package com.welnora.youcar.ctob.qrcode;

import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.PicUtils;
import com.github.nukc.stateview.StateView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.PicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class QrCodeNewActivity extends BaseBackActivity<QrCodePresenter, QrCodeContract.IQrCodeView> implements QrCodeContract.IQrCodeView,
        DecoratedBarcodeView.TorchListener {

    /**
     * Shares its log tag with QrCodeActivity, so logs from both screens appear under one name.
     */
    private static final String TAG = "QrCodeActivity";
    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.ibLight)
    ImageButton ibLight;
    /**
     * Tracks the torch state for the button; the torch callbacks below leave it untouched.
     */
    boolean isLightFlash = false;
    StateView mStateView;
    /**
     * Created lazily when the first gallery decode subscribes, so it stays null if no image is
     * ever chosen.
     */
    CompositeDisposable mCompositeDisposable;

    @Override
    protected QrCodePresenter createPresenter() {
        return MVPFactory.createPresenter(QrCodePresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_qrcode_scan;
    }


    @Override
    protected int getLayoutId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        return R.layout.activity_test_scan_new;
    }

    @Override
    protected void init() {
        super.init();
        barcodeView.setTorchListener(this);
        mStateView = StateView.inject(this, true);
        mStateView.setLoadingResource(R.layout.view_loading_transparent);
        // Only QR and Code 39 symbols are decoded; the camera ignores other formats.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Continuous mode calls the callback for every decoded frame, not just once, so scanning
        // goes on after a code is rejected.
        barcodeView.decodeContinuous(callback);
    }

    /**
     * As a field initializer this exists before init runs, so decodeContinuous never receives
     * null.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Frames with no text are skipped without vibration or a toast.
            if (result.getText() == null) {
                return;
            }
            // Shows the raw decoded text under the scanner.
            barcodeView.setStatusText(result.getText());
            // parseQRCode hides this loading view again as its first step.
            mStateView.showLoading();
            parseQRCode(result.getText(), new Bundle());
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    /**
     * 解析二维码内容，识别圈子二维码后加入圈子
     */
    final void parseQRCode(final String result, Bundle args) {
        if (mStateView != null) {
            mStateView.showContent();
        }
        vibrate();
        Log.d(TAG, "parseQRCode: " + result);
        if (!TextUtils.isEmpty(result) && result.contains("buyCircleId=") && result.split("=").length > 1) {
            String str = result.split("=")[1];
            Log.d(TAG, "parseQRCode---------------: " + str);
            try {
                Integer id = Integer.parseInt(str);
                mPresenter.loadJoinCircle(id);
            } catch (Exception e) {
                ToastUtil.shortToast("图片中未识别到圈子二维码");
            }
        } else {
            ToastUtil.shortToast("图片中未识别到圈子二维码");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets the barcode view handle a key first; if it consumes it, the activity's default
        // handling is skipped.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera while the screen is not in the foreground, and onResume starts it
        // again.
        barcodeView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any gallery decode still running, so its result cannot reach a destroyed
        // activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    // 闪光灯开关
    public void onButtonClick(View view) {
        if (view.getId() == R.id.ibLight) {
            if (isLightFlash) {  //闪光灯是开启状态
                barcodeView.setTorchOff();
                ibLight.setBackground(getResources().getDrawable(R.drawable.flash_off));
            } else {
                barcodeView.setTorchOn();
                ibLight.setBackground(getResources().getDrawable(R.drawable.flash_on));
            }
            isLightFlash = !isLightFlash;
        }
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("choose_from_camera", false);//不用拍照选择
        bundle.putBoolean("choose_from_gallery", true);  //相册选择图片
        bundle.putBoolean("need_crop", false);//是否裁剪
        bundle.putInt("max_choose_number", 1);//设置最大图片选择数量
        bundle.putBoolean("compress", false);//是否压缩图片
        bundle.putInt("aspect_ratio_x", 1);//设置裁剪宽比例
        bundle.putInt("aspect_ratio_y", 1);//设置裁剪高比例
        // The picker is asked for a single gallery image, with no camera capture, crop or
        // compression.
        PicConfig.goChoosePic(this, bundle);
        // The listener goes into a static field of PicConfig, so the last one set wins and it
        // keeps a reference to this activity.
        setSuccessListener(paths -> {
            // Only the first path is used, which fits the limit of one image.
            String path = paths.get(0);
            Log.d(TAG, "rightClick: " + path);
            Observable.create(new ObservableOnSubscribe<Result>() {
                @Override
                public void subscribe(final ObservableEmitter<Result> e) {
                    // Image decoding runs on an io thread to keep the main thread free; a thrown
                    // error arrives in onError on the main thread.
                    Result result = PicUtils.scanningImage(path);
                    e.onNext(result);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Result>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each gallery decode adds its subscription here so onDestroy can
                            // cancel it.
                            if (mCompositeDisposable == null) {
                                mCompositeDisposable = new CompositeDisposable();
                            }
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result r) {
                            // Shows the loading view before parsing, and parseQRCode hides it
                            // again.
                            mStateView.showLoading();
                            parseQRCode(r.getText(), new Bundle());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Makes sure the camera preview is running again after a failed image
                            // decode.
                            barcodeView.resume();
                            if (mStateView != null) {
                                mStateView.showContent();
                            }
                            ToastUtil.shortToast("图片中未识别到圈子二维码");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });

    }

    public void setSuccessListener(PicConfig.OnChooseSuccessListener l) {
        PicConfig.mSuccessListener = l;
    }


    @Override
    public void showMsg(String msg) {
        // The message is ignored; success is shown with a fixed toast before the screen closes.
        ToastUtil.shortToast("圈子加入成功");

        finish();
    }
}
