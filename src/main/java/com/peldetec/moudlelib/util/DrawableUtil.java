package com.peldetec.moudlelib.util;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {

    /**
     * 矩形背景
     *
     * @param strokeColor 边框颜色
     * @param fillColor   填充颜色,0为透明
     * @param radius      圆角(像素)
     * @param strokeWidth 边框宽(像素)
     */
    public static GradientDrawable createRectangleShapeDrawable(int strokeColor, int fillColor, int radius, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
