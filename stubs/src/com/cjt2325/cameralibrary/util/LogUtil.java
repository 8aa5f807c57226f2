// Stand-in for CameraView (com.cjt2325.cameralibrary.util.LogUtil): the library's log.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "CJT";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
