package com.welnora.youcar.util;

import android.content.Context;

/**
 * Screen measures in pixels.
 */
public class DensityUtil {

    /**
     * Width of the screen in pixels, as the display metrics report it.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
