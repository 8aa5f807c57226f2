/*
 * Runs a screen with no layout of its own that obtains one video, either by recording through
 * RecordVideoActivity or by picking from the gallery through PictureSelector, as decided by the
 * "choose_from_camera" extra read in onCreate. The camera route first checks or requests storage,
 * audio and camera permissions, and launches the recorder only once all three are granted. Both
 * routes end in onActivityResult, which passes a video path and a cover image path to the static
 * PicConfig.mListener and then finishes, so that listener must be set before a result arrives. For
 * gallery picks, the cover is made by grabbing a frame from the video and saving it.
 */
package com.welnora.youcar.util.choose_video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.util.ScreenShotUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.PicConfig;

import java.util.List;

public class ChooseVideoActivity extends Activity {
    /**
     * Request code for RecordVideoActivity; onActivityResult matches it together with the
     * recorder's result codes 101 and 102.
     */
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int GET_PERMISSION_REQUEST = 1000;
    private boolean chooseFromCamera;
    private boolean chooseFromGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseFromCamera = getIntent().getBooleanExtra("choose_from_camera", false);
        chooseFromGallery = getIntent().getBooleanExtra("choose_from_gallery", false);
        // Only the camera flag decides the route, so an intent that does not set it to true,
        // including one with neither extra, opens the gallery.
        if (chooseFromCamera) {
            chooseFromCamera();
        } else {
            chooseFromGallery();
        }
    }

    // 打开相机
    private void chooseFromCamera() {
        getPermissions();
    }

    // 打开相册
    private void chooseFromGallery() {
        // Request code 188 must match the case label in onActivityResult; at most one video can be
        // picked, so only the first list entry is read there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .previewVideo(true)// 是否可预览视频
                .recordVideoSecond(60)//视频秒数
                .maxSelectNum(1)// 最大选择数量 int
                .forResult(188);
    }

    // 获取权限
    private void getPermissions() {
        // Below API 23, permissions are granted at install time, so the recorder starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ChooseVideoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ChooseVideoActivity.this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ChooseVideoActivity.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    ) {
                // 开启相机
                Intent intent = new Intent(ChooseVideoActivity.this, RecordVideoActivity.class);
                ChooseVideoActivity.this.startActivityForResult(intent, REQUEST_CODE_VIDEO); // 启动相机
                return;
            } else {
                // Asks for all three permissions at once; the answer arrives in
                // onRequestPermissionsResult, which starts the recorder only if every one was
                // granted.
                ActivityCompat.requestPermissions(ChooseVideoActivity.this,
                        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);
                return;
            }
        } else {
            // 开启相机
            Intent intent = new Intent(ChooseVideoActivity.this, RecordVideoActivity.class);
            ChooseVideoActivity.this.startActivityForResult(intent, REQUEST_CODE_VIDEO); // 启动相机
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GET_PERMISSION_REQUEST && grantResults.length >= 1) {
            // Counts denied permissions by index, in the order of the array requested in
            // getPermissions (storage, audio, camera); for example, storage and audio granted but
            // camera denied gives 1, so the toast is shown instead of recording.
            int requestResult = 0;
            boolean writeExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!writeExternalStorage) requestResult++;
            boolean recordVoice = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (!recordVoice) requestResult++;
            boolean camera = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            if (!camera) requestResult++;
            if (requestResult == 0) {
                // 开启相机
                Intent intent = new Intent(ChooseVideoActivity.this, RecordVideoActivity.class);
                ChooseVideoActivity.this.startActivityForResult(intent, REQUEST_CODE_VIDEO); // 启动相机
            } else {
                // 用户拒绝了权限申请
                ToastUtil.shortToast("请到设置-权限管理中开启");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 carries the recorder's own coverPath and videoUrl extras, so no frame
        // needs to be extracted here.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == 101) {// 录像完成
            String coverPath = data.getStringExtra("coverPath");  // 获取封面路径
            String videoUrl = data.getStringExtra("videoUrl"); // 获取视频路径
            PicConfig.mListener.onChooseVideo(videoUrl, coverPath);
            finish();
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == 102) {
            ToastUtil.shortToast("请检查相机权限");
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: // 结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection closes the screen without calling the listener.
                    if (selectList == null || selectList.isEmpty()) {
                        finish();
                        return;
                    }
                    String path = selectList.get(0).getPath();
                    String coverPathPic = getFirstImageFormVideo(path);
                    PicConfig.mListener.onChooseVideo(path, coverPathPic);
                    finish();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    // 获取视频文件截图
    private String getFirstImageFormVideo(String path) {
        // Reads a frame from the file at path, saves it with ScreenShotUtil and returns the saved
        // path. It returns null when setDataSource rejects the path with IllegalArgumentException.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            Bitmap bitmap = mmr.getFrameAtTime();
            return ScreenShotUtil.saveBitmap(this, bitmap);
        } catch (java.lang.IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release() declares IOException from API 29 on
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        return null;
    }
}
