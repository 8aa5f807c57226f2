/*
 * Supplies the banner widget with a loader that stretches each slide's ImageView to full width,
 * crops the picture to fill it, and has Glide load the path with a placeholder shown meanwhile.
 */
package com.peldetec.moudlelib.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.peldetec.moudlelib.R;

/**
 * @desc 自定义图片的加载器
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Scales to fill the view and trims any overflow, so no empty bands appear.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_banner);
        // The path is passed through untyped, so any source Glide accepts can be used.
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }
}
