/*
 * Reads the default display's size in pixels through the WindowManager service.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class DeviceUtils {

    /**
     * 屏幕宽高(像素),x为宽,y为高
     */
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize fills the given Point in place, which is why a fresh Point is created on each
        // call.
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }
}
