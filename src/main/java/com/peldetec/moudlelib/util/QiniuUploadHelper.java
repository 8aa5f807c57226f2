/*
 * Uploads local image files or in-memory bitmaps to Qiniu cloud storage with a token given at
 * construction, and reports progress, success, server-side failure and thrown exceptions through
 * UploadCallBack. Each upload builds a fresh UploadManager from the shared static configuration.
 * Every upload polls the same isCancelled flag, so cancelling one instance stops all of its
 * current and later uploads.
 */
package com.peldetec.moudlelib.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class QiniuUploadHelper {

    private static final String TAG = QiniuUploadHelper.class.getSimpleName();
    /**
     * Volatile because the SDK reads it from its own upload threads through the cancellation
     * lambda; once set it is never reset.
     */
    private volatile boolean isCancelled = false;
    private String token;

    /**
     * Static, so every constructor call replaces it for all instances.
     */
    private static Configuration configuration;
    public QiniuUploadHelper(String token) {
        this.token = token;

        // Files over the 1 MiB put threshold go up in 512 KiB chunks, so a 3 MiB file takes six
        // chunks; timeouts are in seconds.
        configuration = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build();
    }

    //本地中流上传图片
    public void uploadPic(String data, Map<String, String> params, String mimeType, UploadCallBack callBack)
    {
        try
        {
            File fl = new File(data);
            // The file name becomes the storage key, so "/sdcard/pics/a.png" is stored as "a.png";
            // File does not check that the path exists.
            String key = fl.getName();
            uploadPic(data, key, params, mimeType, callBack);
        } catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, "uploadPic: " + e.toString());
            if (callBack != null)
                callBack.failure(e);
        }
    }


    //本地流上传图片
    public void uploadPic(String imagePath, String key, Map<String, String> params, String mimeType, UploadCallBack
            callBack) {
        try {
            UploadManager uploadManager = new UploadManager(configuration);
            // The completion handler runs later, after put returns, so the catch below only sees
            // errors raised while the upload is being started.
            uploadManager.put(imagePath, key, token,
                    (key2, info, response) -> {
                        Log.d(TAG, "response = " + String.valueOf(response));
                        if (info.isOK()) {
                            if (callBack != null) {
                                // On success the local path is passed back, while the bitmap
                                // upload passes null.
                                callBack.success(response, imagePath);
                            }
                        } else {
                            if (callBack != null) {
                                // fail covers responses the server rejected, and failure covers
                                // exceptions thrown in this method.
                                callBack.fail(key2, info);
                            }
                        }
                    }, new UploadOptions(params, mimeType, false,
                            (key1, percent) -> {
                                Log.i(TAG, key1 + ": " + percent);
                                if (callBack != null) {
                                    callBack.progress(key1, percent);
                                }
                            }, () -> isCancelled));
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.failure(e);
            }
        }
    }
    private byte[] getBytesByBitmap(Bitmap bitmap){
        // The raw pixel size is only the starting buffer capacity; the stream grows if needed.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getByteCount());
        //bitmap 转换格式 ，转换成png存储
        bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
        return stream.toByteArray();
    }
    public void uploadPic(Bitmap bitmap, Map<String, String> params, String mimeType, UploadCallBack
            callBack) {
        try {
            // The key comes from the current time, so a call at 1700000000000 ms stores
            // "sign1700000000000.jpg", and two uploads in the same millisecond share a key.
            String key ="sign"+System.currentTimeMillis()+".jpg";
            new UploadManager(configuration).put(getBytesByBitmap(bitmap), key, token,
                    (key1, info, response) -> {
                        Log.d(TAG, "response = " + String.valueOf(response));
                        if (info.isOK()) {
                            if (callBack != null) {
                                callBack.success(response, null);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.fail(key1, info);
                            }
                        }
                    }, new UploadOptions(params, mimeType, false,
                            (key1, percent) -> {
                                Log.i(TAG, key1 + ": " + percent);
                                if (callBack != null) {
                                    callBack.progress(key1, percent);
                                }
                            }, () -> isCancelled));
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.failure(e);
            }
        }
    }

    /**
     * Only flags cancellation; the SDK sees it the next time it polls the signal.
     */
    public void cancell(){
        isCancelled=true;
    }

    public interface UploadCallBack {
        void progress(String key, double percent);
        void success(JSONObject data, String imagePath);
        void fail(String key, ResponseInfo info);
        void failure(Exception e);
    }
}
