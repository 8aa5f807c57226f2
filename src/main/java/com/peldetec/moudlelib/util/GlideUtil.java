/*
 * Wraps Glide loads into ImageViews with fixed placeholder, crop and corner choices. The
 * placeholder helper sets a default image that shows both while loading and on failure. The
 * rounded helper adds a center crop and then 6dp corners, and the circle variants apply
 * circleCrop. Loads of a bare resource ID or Bitmap take no options at all.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldetec.moudlelib.R;

/**
 * 用Glide加载图片
 */
public class GlideUtil {

    // 圆角(dp)
    private static final int CORNER_DP = 6;

    /**
     * The same resource serves as both placeholder and error image, so a failed load looks
     * identical to one still in progress.
     */
    private static RequestOptions placeholder(int resId) {
        return new RequestOptions().placeholder(resId).error(resId);
    }

    private static RequestOptions rounded(Context context, int resId) {
        // Converts dp to pixels for the current screen: 6dp at density 3.0 gives 18px.
        int radius = Math.round(CORNER_DP * context.getResources().getDisplayMetrics().density);
        // Order matters: CenterCrop first fills the view's bounds, then RoundedCorners rounds the
        // cropped result, so the corners show even when the image's aspect ratio differs from the
        // view's.
        return placeholder(resId).transforms(new CenterCrop(), new RoundedCorners(radius));
    }

    /**
     * 网络或本地图片,加载中和失败时显示默认图
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.drawable.default_image)).into(imageView);
    }

    /**
     * 图片资源
     */
    public static void loadImg(Context context, int resId, ImageView imageView) {
        // No options here, so no placeholder, error image or transform is applied.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 圆形裁剪,用于头像、证照
     */
    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        // circleCrop is added on top of the placeholder options, so the head_view default shows
        // while loading or after a failure.
        Glide.with(context).load(url).apply(placeholder(R.drawable.head_view).circleCrop()).into(imageView);
    }

    /**
     * 圆角的图片资源
     */
    public static void loadImgCircle(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(rounded(context, R.drawable.default_image)).into(imageView);
    }

    /**
     * 圆形裁剪的车辆图片(海报模板中标为圆形的位置)
     */
    public static void loadImgCircleFullNew(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.drawable.default_image).circleCrop()).into(imageView);
    }

    /**
     * 圆角的营销模板图
     */
    public static void loadImgCircleMarketing(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(rounded(context, R.drawable.default_image)).into(imageView);
    }

    /**
     * 圆角的本地营销模板图
     */
    public static void loadImgCircleMarketingLocal(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(rounded(context, R.drawable.default_image)).into(imageView);
    }

    /**
     * 圆角的圈子模板图
     */
    public static void loadImgCircleNew(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(rounded(context, R.drawable.default_image)).into(imageView);
    }

    /**
     * 圆形的店铺头像
     */
    public static void loadImgCircleStore(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(placeholder(R.drawable.default_store).circleCrop()).into(imageView);
    }

    /**
     * The same load as loadImg with a resource ID.
     */
    public static void setImageRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void setImageResBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        // The Bitmap is loaded as it is, with no placeholder or transform.
        Glide.with(context).load(bitmap).into(imageView);
    }
}
