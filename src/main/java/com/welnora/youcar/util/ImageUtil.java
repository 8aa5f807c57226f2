/*
 * Encodes a local image file as downsampled JPEG bytes in Base64 text, and loads a circle-cropped
 * avatar into an ImageView with Glide.
 */
package com.welnora.youcar.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnora.youcar.R;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * 识别用的图片最长边
     */
    private static final int MAX_SIDE = 1600;

    /**
     * 把本地图片压缩成JPEG后转成Base64字符串,图片无法解析时返回空字符串
     */
    public static String Bitmap2StrByBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles until the longest side fits. For a 4000x3000 file, 4000/2=2000
        // is still above 1600, so the sample becomes 4 and gives a 1000x750 bitmap. If the bounds
        // can't be read, the sizes are -1 and the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // Only the compressed bytes are needed after this, so the pixels are released right away.
        bitmap.recycle();
        // NO_WRAP produces a single line with no inserted line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 加载圆形头像,加载中和失败时显示默认头像
     */
    public static void loadVipHead(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_view).error(R.drawable.head_view))
                .into(imageView);
    }
}
