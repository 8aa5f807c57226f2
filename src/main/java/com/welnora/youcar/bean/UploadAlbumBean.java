/*
 * Pairs a local picture path with a position and an upload name key ending in .jpg, and
 * getPositionFormKey reads the position back out of such a key.
 */
package com.welnora.youcar.bean;

import android.text.TextUtils;

import java.util.Locale;

public class UploadAlbumBean {
    public static final String FLAG_CHAR = "_";
    public static final String IMG_SUFFIX= ".jpg";

    /**
     * 图片标识
     */
    private int position;
    /**
     * 图片路径
     */
    private String picPath;
    /**
     * 图片名称 -- 已经处理过后缀。
     */
    private String picNameKey;

    public UploadAlbumBean(int position, String picPath) {
        this.position = position;
        this.picPath = picPath;
        // Builds the key as millis, underscore, position and suffix, so position 3 at time 1000
        // gives 1000_3.jpg.
        this.picNameKey = String.format(Locale.CHINA, "%d%s%d%s"
                , System.currentTimeMillis(), FLAG_CHAR, position, IMG_SUFFIX);
    }

    public UploadAlbumBean(int position, String picPath, String picNameKey) {
        this.position = position;
        this.picPath = picPath;
        // The suffix is appended unconditionally, so a key that already ends in .jpg becomes
        // name.jpg.jpg.
        this.picNameKey = String.format(Locale.CHINA, "%s%s", picNameKey, IMG_SUFFIX);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicNameKey() {
        return picNameKey;
    }

    public void setPicNameKey(String picNameKey) {
        this.picNameKey = picNameKey;
    }

    /**
     * Removes every .jpg, splits on the underscore and parses the second piece, so 1000_3.jpg
     * gives 3; a null key, a key with no underscore or a non-numeric piece throws inside the try
     * and yields -1.
     */
    public static int getPositionFormKey(String picNameKey) {
        try {
            // 1553569902207_0.jpg
            String fileName = picNameKey.replace(IMG_SUFFIX, "");
            String[] strings = TextUtils.split(fileName, FLAG_CHAR);
            return Integer.parseInt(strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
