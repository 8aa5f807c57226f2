/*
 * Full-screen, portrait-locked recording screen that hosts a JCameraView in record-only mode and
 * returns its result to the caller. onCreate reads an optional sort extra, and initViews
 * configures the camera view and its listeners. A successful recording saves the first frame as a
 * cover image and finishes with VIDEO_SUCCESS, the cover path, the video url and the echoed sort.
 * A camera error finishes with VIDEO_PERMISSIONERROR, and the left button finishes without setting
 * a result.
 */
package com.welnora.youcar.btob.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.welnora.youcar.R;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;

public class RecordVideoActivity extends AppCompatActivity {

    public static final int VIDEO_SUCCESS = 101;
    public static final int VIDEO_PERMISSIONERROR = 102;
    private static final String PATH = "YouCar";
    private JCameraView jCameraView;
    /**
     * Stays null when the launching intent has no sort extra, and is echoed back unchanged in the
     * success result.
     */
    private Integer sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_record_video);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.containsKey("sort")) {
                // Read only when the key exists; a sort value that is not an int yields the
                // default 0.
                sort = getIntent().getIntExtra("sort", 0);
            }
        }
        initViews();

    }

    private void initViews() {
        jCameraView = findViewById(R.id.camera_view);
        // Videos go to a YouCar folder directly under the external storage root.
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + PATH);
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        jCameraView.setTip("长按录制小视频");
        // Passes 1000 × 1000 × 2 = 2,000,000 to the camera view.
        jCameraView.setMediaQuality(1000 * 1000 * 2);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Intent intent = new Intent();
                setResult(VIDEO_PERMISSIONERROR, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // Only warns; unlike onError, the screen stays open.
                ToastUtil.shortToast("请打开录音权限");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap(PATH, bitmap);
                LogUtil.e("video>>" + path);
                // Finishes without setResult, so the caller sees the default canceled result and
                // no extras.
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                String path = FileUtil.saveBitmap(PATH, firstFrame);

                Intent intent = new Intent();
                intent.putExtra("coverPath", path);
                intent.putExtra("videoUrl", url);
                // sort is an Integer, so this binds to the Serializable overload, and a missing
                // sort is sent as null rather than unboxed.
                intent.putExtra("sort", sort);
                setResult(VIDEO_SUCCESS, intent);
                finish();
            }
        });

        jCameraView.setLeftClickListener(this::finish);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so the bars are hidden again each time the screen becomes
        // visible. Before KitKat only the status bar flag is set; later versions also hide the
        // navigation bar using sticky immersive mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //for lower api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;

            decorView.setSystemUiVisibility(uiOptions);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity lifecycle: it is resumed here and paused in
        // onPause.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

}
