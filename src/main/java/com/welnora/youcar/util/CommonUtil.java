/*
 * Saves a bitmap as a JPEG named after the current time in milliseconds, registers the file with
 * the media store, asks the media scanner to index it, and toasts the result. The folder falls
 * back from a public Pictures subfolder to the app's external Pictures folder, then to internal
 * files.
 */
package com.welnora.youcar.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 通用工具
 */
public class CommonUtil {

    /**
     * 把图片存到相册(Pictures/youcar),并通知系统图库
     *
     * @return 保存的文件,失败时为null
     */
    public static File saveBitmap2file(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            ToastUtil.shortToast("保存失败");
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "youcar");
        // If the public folder can't be created, the app-specific external folder is tried. That
        // call returns null when external storage is unavailable, which the next check handles.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // A save at time t milliseconds writes t.jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the least lossy JPEG setting. Try-with-resources closes the stream
            // even when writing throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.shortToast("保存失败");
            return null;
        }
        // Media-store failures are only logged: the file is already written, and it is still
        // broadcast and returned.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtil.shortToast("已保存到相册");
        return file;
    }
}
