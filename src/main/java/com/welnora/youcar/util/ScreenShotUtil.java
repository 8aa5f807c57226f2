/*
 * Turns views into bitmaps, crops or shrinks bitmaps into encoded bytes, stacks two bitmaps, caps
 * bitmap height and writes a bitmap to a timestamped JPEG file. The capture methods size an
 * RGB_565 bitmap from the view or its children, then let the view draw itself onto a Canvas over
 * it. A result can be stacked with addBitmap, capped with changeBitmapSize, then passed to
 * saveBitmap or to one of the byte encoders. The size-reducing encoders lower JPEG quality or
 * scale the picture until the byte count fits a bound. No state is kept between calls.
 */
package com.welnora.youcar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldetec.moudlelib.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * 描述： 工具类
 */
public class ScreenShotUtil {

    /**
     * Writes to an app-named folder on external storage when it is mounted, otherwise under the
     * app's files directory, as a quality-100 JPEG named by the current time in milliseconds;
     * returns the absolute path, or null if creating or writing the file throws IOException.
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStorageDirectory() + File.separator + "YouCar" + File.separator;

        } else {
            savePath = context.getApplicationContext().getFilesDir().getAbsolutePath()
                    + "YouCar" + File.separator;
        }
        try {
            // Two calls within the same millisecond get the same name, and the second write
            // replaces the first file's contents.
            filePic = new File(savePath + System.currentTimeMillis() + ".jpg");
            if (!filePic.exists()) {
                // Missing parent folders are made first, since createNewFile cannot create them.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return filePic.getAbsolutePath();
    }

    /**
     * Re-encodes as JPEG and, while the output is over 10 MB, re-encodes with quality lowered by
     * 10 each time, then decodes the last bytes into a new Bitmap; the first pass inside the loop
     * still uses 100, so the first real drop is to 90.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division compares whole kilobytes, e.g. exactly 10,485,760 bytes gives 10240,
        // which is not greater, so the loop stops.
        while (baos.toByteArray().length / 1024 > 10 * 1024) {  //循环判断如果压缩后图片是否大于10M,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * Crops the top-left square whose side is the shorter edge, e.g. a 300x500 bitmap yields its
     * top 300x300, draws it into an RGB_565 bitmap and returns that as quality-100 JPEG bytes.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        byte[] byteArray = null;
        int b;
        int l;
        if (bmp.getHeight() > bmp.getWidth()) {
            b = bmp.getWidth();
            l = bmp.getWidth();

        } else {
            b = bmp.getHeight();
            l = bmp.getHeight();
        }
        Bitmap output = Bitmap.createBitmap(b,
                l, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bmp, new Rect(0, 0, b, l), new Rect(0, 0, b, l), null);
        // The source is recycled only after it has been drawn onto output; a caller passing true
        // must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        ByteArrayOutputStream output2 = new ByteArrayOutputStream();
        output.compress(Bitmap.CompressFormat.JPEG, 100, output2);
        // The square copy is released once its JPEG bytes are in output2.
        output.recycle();
        byteArray = output2.toByteArray();
        try {
            output2.close();
        } catch (Exception e) {
            b = bmp.getHeight();
            l = bmp.getHeight();
        }
        return byteArray;
    }

    /**
     * 压缩
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        // PNG is lossless, so the quality argument has no effect; the stream is pre-sized to the
        // bitmap's in-memory byte count.
        int bytes = bitmap.getByteCount();

        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Aims for at most 32 KB: byte size tracks pixel area, so each side is first scaled by
     * sqrt(target/size), e.g. a 128 KB encoding gives sqrt(32768/131072) = 0.5; then, while still
     * over 32 KB, each side shrinks by 0.8 more. An encoding already under 32 KB gives a factor
     * above 1 and is enlarged.
     */
    public static byte[] compressBitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        LogUtil.i("-----图片未压缩前的大小:" + bytesTrans(os.toByteArray().length));
        Bitmap rawBitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.toByteArray().length);
        int maxSize = 32 * 1024;
        float getSize = os.toByteArray().length;
        float sqr = 1f;
        sqr = (float) Math.sqrt(maxSize / getSize);
        Matrix matrix = new Matrix();
        matrix.setScale(sqr, sqr);
        Bitmap result = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, true);
        os.reset();
        result.compress(Bitmap.CompressFormat.JPEG, 100, os);
        while (os.toByteArray().length > maxSize) {
            matrix.setScale(0.8f, 0.8f);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
            os.reset();
            result.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
        LogUtil.i("-----------------图片压缩后的大小:" + bytesTrans(os.toByteArray().length));
        return os.toByteArray();
    }

    /**
     * An empty array returns null without decoding; a null array throws on reading its length.
     */
    public static Bitmap bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }


    /**
     * Rounds up to two decimals and uses MB only above 1 MB, e.g. 1,572,864 bytes gives "1.5MB",
     * while 1,048,576 bytes gives exactly 1.0 and is shown as "1024.0KB".
     */
    public static String bytesTrans(long lenght) {
        BigDecimal All = new BigDecimal(lenght);
        BigDecimal MB = new BigDecimal(1024 * 1024);
        float temp = All.divide(MB, 2, BigDecimal.ROUND_UP).floatValue();
        if (temp > 1) {
            return temp + "MB";
        } else {
            BigDecimal KB = new BigDecimal(1024);
            temp = All.divide(KB, 2, BigDecimal.ROUND_UP).floatValue();
            return temp + "KB";
        }
    }

    /**
     * Captures the whole scrolled content, not just the visible part: the height is the sum of
     * child heights, and each child gets an opaque blue background that stays on the live views. A
     * view with zero width or height makes createBitmap throw.
     */
    public static Bitmap getNestedScrollViewBitmap(NestedScrollView bottomScrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < bottomScrollView.getChildCount(); i++) {
            h += bottomScrollView.getChildAt(i).getHeight();
            // 设置背景色
            bottomScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#0098FF"));
        }
        LogUtil.d("实际高度:" + h);
        LogUtil.d(" 高度:" + bottomScrollView.getHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(bottomScrollView.getWidth(), h, Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        bottomScrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Same capture as getNestedScrollViewBitmap, but children are given a white background.
     */
    public static Bitmap getNestedScrollViewBitmapWhite(NestedScrollView bottomScrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < bottomScrollView.getChildCount(); i++) {
            h += bottomScrollView.getChildAt(i).getHeight();
            // 设置背景色
            bottomScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        LogUtil.d("实际高度:" + h);
        LogUtil.d(" 高度:" + bottomScrollView.getHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(bottomScrollView.getWidth(), h, Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        bottomScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Whitens each child like the scroll-view version, but the bitmap takes the layout's own width
     * and height, so the summed child height is only logged.
     */
    public static Bitmap getNestedScrollViewBitmapWhite(RelativeLayout bottomScrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < bottomScrollView.getChildCount(); i++) {
            h += bottomScrollView.getChildAt(i).getHeight();
            // 设置背景色
            bottomScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        LogUtil.d("实际高度:" + h);
        LogUtil.d(" 高度:" + bottomScrollView.getHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(bottomScrollView.getWidth(), bottomScrollView.getHeight(), Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        bottomScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Draws the layout at its own size without changing any background; areas the view does not
     * paint stay black.
     */
    public static Bitmap getNestedScrollViewBitmapNoColor(RelativeLayout bottomScrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < bottomScrollView.getChildCount(); i++) {
            h += bottomScrollView.getChildAt(i).getHeight();
        }
        LogUtil.d("实际高度:" + h);
        LogUtil.d(" 高度:" + bottomScrollView.getHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(bottomScrollView.getWidth(), bottomScrollView.getHeight(), Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        bottomScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Renders the image view at its current laid-out size.
     */
    public static Bitmap getImageViewBitmap(ImageView imageView) {
        int h = 0;
        Bitmap bitmap;
        LogUtil.d("实际高度:" + h);
        LogUtil.d(" 高度:" + imageView.getHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        imageView.draw(canvas);
        return bitmap;
    }

    /**
     * Puts second under first on a canvas as wide as the wider one, e.g. 400x300 over 600x200
     * gives 600x500; the strip beside the narrower bitmap stays black.
     */
    public static Bitmap addBitmap(Bitmap first, Bitmap second) {
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return result;
    }

    /**
     * Bitmaps up to 3000 px tall come back as the same object; taller ones are scaled evenly to
     * height 3000 into a new bitmap, e.g. 1080x6000 gives scale 0.5 on both axes and 540x3000.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap) {//传入Bitmap对象

        int width = bitmap.getWidth();

        int height = bitmap.getHeight();
        Log.e("width", "width:" + width);
        Log.e("height", "height:" + height);

        if (height <= 3000)
            return bitmap;
        /**
         * 高度超过3000时按比例缩放到高度3000
         */
        if (height > 3000) {
            float scale = (float) 3000 / height;
            float scaleWidth = scale * width / width;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }

        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();
        Log.e("newWidth", "newWidth" + newWidth);

        Log.e("newHeight", "newHeight" + newHeight);

        return bitmap;
    }

    /**
     * The layout's own background turns white and stays so after the call; the bitmap takes its
     * current size.
     */
    public static Bitmap getNestedScrollViewBitmapBgWhite(RelativeLayout bottomScrollView) {
        Bitmap bitmap;
        // 设置背景色
        bottomScrollView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(bottomScrollView.getWidth(), bottomScrollView.getHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        bottomScrollView.draw(canvas);
        return bitmap;
    }

}
