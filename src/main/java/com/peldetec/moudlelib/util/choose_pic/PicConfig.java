/*
 * Holds the intent extra keys, selection limits and static callbacks shared by callers and
 * ChoosePicActivity. A caller stores its listener in the static field, fills a Bundle with these
 * keys and calls goChoosePic. The activity reads the keys back and reports paths through the same
 * static field. Because the listeners are static, there is a single callback slot, and a later
 * assignment replaces an earlier one.
 */
package com.peldetec.moudlelib.util.choose_pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Class : 选择图片的一些配置
 */
public class PicConfig {
    /**
     * 功能:从相机选择
     * 类型:boolean
     */
    public static final String CHOOSE_FROM_CAMERA = "choose_from_camera";
    /**
     * 功能:从相册选择
     * 类型:boolean
     */
    public static final String CHOOSE_FROM_GALLERY = "choose_from_gallery";
    /**
     * 功能:是否需要裁剪
     * 类型:boolean
     */
    public static final String NEDD_CROP = "need_crop";
    /**
     * 功能:是否是身份证
     * 类型:boolean
     */
    public static final String IDCARD = "idcard";
    /**
     * 功能:最大选择数量
     * 类型:int
     */
    public static final String MAX_CHOOSE_NUMBER = "max_choose_number";
    /**
     * 功能:是否需要压缩
     * 类型:boolean
     */
    public static final String COMPRESS = "compress";
    /**
     * 功能:裁剪宽度比例
     * 类型:int
     */
    public static final String ASPECT_RATIO_X = "aspect_ratio_x";
    /**
     * 功能:裁剪高度比例
     * 类型:int
     */
    public static final String ASPECT_RATIO_Y = "aspect_ratio_y";
    /**
     * 功能:身份证正面or反面
     * 类型:int
     */
    public static final String IDCARD_FRONT_BACK = "idcard_front_back";


    /**
     * ChoosePicActivity reads this without a null check when a pick succeeds, so it must be set
     * before goChoosePic.
     */
    public static OnChooseSuccessListener mSuccessListener;

    /**
     * 选择图片后回调
     */
    public interface OnChooseSuccessListener {
        /**
         * Receives one path per picked image in selection order; an ID-card shot gives a
         * one-element list.
         */
        void onChooseSuccess(List<String> pathList);
    }

    public static OnChooseVideoSuccessListener mListener;

    /**
     * 选择视频后回调
     */
    public interface OnChooseVideoSuccessListener {
        /**
         * Static slot for a video callback that takes a video path and a cover image path.
         */
        void onChooseVideo(String videoPath, String coverPath);
    }

    /**
     * Starts ChoosePicActivity with the bundle's entries as extras. Omitted keys fall back to the
     * activity's defaults: no crop, no compression, single pick, 1:1 ratio and ID-card front.
     */
    public static void goChoosePic(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ChoosePicActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 最小选择数量
     */
    public static final int INT_MIN_CHOOSE_NUMBER = 1;
    /**
     * 最大选择数量
     */
    public static final int INT_MAX_CHOOSE_NUMBER = 50;
}
