/*
 * Runs a full-screen QR scanner on a ZXingView and joins a circle when a scanned code carries a
 * numeric buyCircleId value. The view reports results to onScanQRCodeSuccess through the delegate
 * set in init, both for live camera frames and for a gallery image that rightClick passes to
 * decodeQRCode. A valid id goes to the presenter's loadJoinCircle, and showMsg, the view callback,
 * then opens AllianceCircleActivity and closes this screen. The camera runs only between onStart
 * and onStop, and the flashlight state lives in isLightFlash, which only onButtonClick changes.
 */
package com.welnora.youcar.ctob.qrcode;

import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.alliance_circle.AllianceCircleActivity;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.PicConfig;

public class QrCodeActivity extends BaseBackActivity<QrCodePresenter, QrCodeContract.IQrCodeView>
        implements QrCodeContract.IQrCodeView, QRCodeView.Delegate {

    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private static final String TAG = "QrCodeActivity";
    /**
     * These three views are filled in by QrCodeActivity_ViewBinding, so they are null until
     * binding has run and again after unbind.
     */
    ZXingView mZXingView;
    ImageButton ibLight;
    TextView title_back_tv_right;

    /**
     * Mirrors whether the flashlight is on, so the button knows which way to switch and which icon
     * to show.
     */
    boolean isLightFlash = false;
    private StateView mStateView;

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
        // Both window calls must run before the layout is installed, because requestWindowFeature
        // fails once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        return R.layout.activity_test_scan;
    }

    @Override
    protected void init() {
        super.init();
        //初始化loading布局
        mStateView = StateView.inject(this, true);
        mStateView.setLoadingResource(R.layout.view_loading_transparent);
        // Without the delegate, decoded results and brightness changes would never reach this
        // activity.
        mZXingView.setDelegate(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();
        // Starting in onStart and stopping in onStop keeps the camera released while the screen is
        // not visible.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to confirm that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (mStateView != null) {
            // Hides the loading view that the gallery path shows before decoding.
            mStateView.showContent();
        }
        Log.i("onScanQRCodeSuccess", "result:" + result);
        vibrate();
        // The text between the first and second '=' must be an integer: "…buyCircleId=42" splits
        // into ["…buyCircleId", "42"] and yields 42, while "buyCircleId=" alone gives length 1 and
        // is rejected.
        if (!TextUtils.isEmpty(result) && result.contains("buyCircleId=") && result.split("=").length > 1) {
            String str = result.split("=")[1];
            Log.d(TAG, "parseQRCode---------------: " + str);
            try {
                Integer id = Integer.parseInt(str);
                mPresenter.loadJoinCircle(id);
            } catch (Exception e) {
                // Recognition is restarted so the user can keep scanning after a code that is not
                // a circle code.
                mZXingView.startSpot();
                ToastUtil.shortToast("图片中未识别到圈子二维码");
            }
        } else {
            mZXingView.startSpot();
            ToastUtil.shortToast("图片中未识别到圈子二维码");
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The darkness hint is appended to the current tip text at most once and stripped again
        // when light returns.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the hint and anything after it, so "Scan\n环境过暗，请打开闪光灯" goes back to "Scan".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    // 闪光灯开关
    public void onButtonClick(View view) {
        if (view.getId() == R.id.ibLight) {
            if (isLightFlash) {  //闪光灯是开启状态
                mZXingView.closeFlashlight();
                ibLight.setBackground(getResources().getDrawable(R.drawable.flash_off));
            } else {
                mZXingView.openFlashlight();
                ibLight.setBackground(getResources().getDrawable(R.drawable.flash_on));
            }
            // Flipped after the switch, so the flag always matches the state just applied.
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
        // The picker is set up for a single gallery image, with no camera capture, crop or
        // compression.
        PicConfig.goChoosePic(this, bundle);

        setSuccessListener(paths -> {
            mZXingView.startSpotAndShowRect();
            // Only the first path is used, which matches the limit of one image set above.
            String newPath = paths.get(0);
            mStateView.showLoading();
            mZXingView.decodeQRCode(newPath);
        });
    }

    public void setSuccessListener(PicConfig.OnChooseSuccessListener l) {
        // The listener is held in a static field of PicConfig, so only the most recently set one
        // is kept and it holds a reference to this activity.
        PicConfig.mSuccessListener = l;
    }


    @Override
    public void showMsg(String msg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromQrcode", true);
        // The message is ignored; the flag tells the next screen that it was opened from a scan.
        skipWithExtra(AllianceCircleActivity.class, bundle);
        finish();
    }


}
