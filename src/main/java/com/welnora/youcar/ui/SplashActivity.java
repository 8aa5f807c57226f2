/*
 * Shows a splash screen with a zooming image and a four-second countdown on the skip button, then
 * opens HomeTabActivity. onCreate starts the zoom animation, the MyCountTimer and the location
 * permission check together. The timer's finish and the skip button both lead into goNextPage. The
 * flags running, interrupt and stopApp are shared by the timer, the location callback and
 * goNextPage, so a failed location fix holds back the automatic exit until a later fix succeeds.
 */
package com.welnora.youcar.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.carbs.android.autozoominimageview.library.AutoZoomInImageView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.HomeTabActivity;
import com.peldetec.moudlelib.util.GPSUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity {
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    private Button skipBtn;
    /**
     * Cleared by the first goNextPage call. MyCountTimer.onFinish checks it so a skip that already
     * navigated is not followed by a second start of HomeTabActivity.
     */
    private boolean running = true;
    private MyCountTimer countTimer;


    private AutoZoomInImageView zoomInImageView;
    private AMapLocationClient mapLocationClient;
    /**
     * Set true by a failed location fix and back to false by a successful one. While it is true,
     * the timer's automatic exit is held back.
     */
    private boolean interrupt=false;
    /**
     * Set when the timer finished while interrupt was true. A later successful fix sees it and
     * performs the delayed navigation.
     */
    private boolean stopApp=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        skipBtn = (Button) findViewById(R.id.skip_btn);
        zoomInImageView = (AutoZoomInImageView) findViewById(R.id.autoZoomin_iv);
        // post defers init until the view is laid out. The image then zooms by a scale delta of
        // 0.1 over 3000 ms, after a 500 ms start delay.
        zoomInImageView.post(() -> zoomInImageView.init()
                .setScaleDelta(0.1f)
                .setDurationMillis(3000)
                .setOnZoomListener(new AutoZoomInImageView.OnZoomListener() {
                    @Override
                    public void onStart(View view) {

                    }

                    @Override
                    public void onUpdate(View view, float progress) {

                    }

                    @Override
                    public void onEnd(View view) {

                    }
                })
                .start(500));

        countTimer = new MyCountTimer(this, 4000, 1000);
        countTimer.start();

        skipBtn.setOnClickListener((view) -> goNextPage(true));

        checkPermission();

    }

    /**
     * isSkip true always opens HomeTabActivity and finishes. isSkip false (timer expiry) navigates
     * only when no location failure is pending; otherwise it sets stopApp so the location listener
     * navigates after the next successful fix.
     */
    private void goNextPage(boolean isSkip) {
        if (running) {
            running = false;
        }

        if (isSkip) {
            startActivity(new Intent(this, HomeTabActivity.class));
            finish();
        } else {
            if (!interrupt) {
                startActivity(new Intent(this, HomeTabActivity.class));
                finish();
            }

            // location failed: wait for a later successful fix to continue
            else stopApp=true;

        }
    }


    /**
     * Static with a WeakReference so the pending timer does not keep the activity alive. Every
     * callback returns quietly once the activity has been collected.
     */
    private static class MyCountTimer extends CountDownTimer {
        private WeakReference<SplashActivity> mViewRef;

        public MyCountTimer(SplashActivity view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<SplashActivity>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewRef != null && mViewRef.get() != null) {
                // Integer division truncates. With 4000 ms in total, ticks near 3999, 2999 and
                // 1999 ms show 3, 2 and 1, and anything under 1000 ms gives 0 and the label
                // without a number.
                long tempTime = millisUntilFinished / 1000;
                if (tempTime == 0) {
                    mViewRef.get().skipBtn.setText("跳过");
                } else {
                    mViewRef.get().skipBtn.setText(String.format(Locale.CHINA, "跳过(%d)", tempTime));
                }
            }
        }

        @Override
        public void onFinish() {
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().skipBtn.setText("跳过");
                if (mViewRef.get().running) {
                    mViewRef.get().goNextPage(false);
                }
            }
        }
    }


    private void checkPermission() {
        // Should we show an explanation?
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {

                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            initLocation();
        }
    }

    /**
     * setOnceLocation makes the client deliver a single fix, with address data, in battery-saving
     * mode. A success (error code 0) clears interrupt and stores the trimmed city and province;
     * any other code sets interrupt and shows the GPS dialog. A null result changes nothing.
     */
    private void initLocation() {
        mapLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果：
        mapLocationClientOption.setNeedAddress(true);
        mapLocationClientOption.setOnceLocation(true);

        mapLocationClient.setLocationOption(mapLocationClientOption);
        mapLocationClient.setLocationListener(
                aMapLocation -> {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            interrupt=false;
                            SpUtil.saveAutoCityName(aMapLocation.getCity().trim());
                            Log.e("initLocation: ", aMapLocation.getProvince().trim());
                            SpUtil.saveAutoProName(aMapLocation.getProvince().trim());
                            // stopApp is only true when the timer ran out during a failed fix.
                            // Because interrupt was just cleared, goNextPage(false) now navigates.
                            if (stopApp){
                                goNextPage(false);
                            }

                        } else {
                            interrupt=true;
                            LogUtil.d("定位失败");
                            GPSUtil.showGPSDialog(this);
                        }
                    }
                });
        mapLocationClient.startLocation();

    }


    @Override
    protected void onStop() {
        super.onStop();

        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the location request code is handled. A denial shows a toast and never starts
        // location, so interrupt stays false and the timer exits normally.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    initLocation();


                } else {

                    ToastUtil.longToast("定位权限被您关闭");

                }
            }
        }
    }
}
