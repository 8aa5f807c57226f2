package com.peldetec.moudlelib.util;

import android.util.Log;

/**
 * Every level logs under the single tag below, so filtering logcat by that tag shows all of this
 * app's messages.
 */
public class LogUtil {

    public static final String TAG = "YGC";

    /**
     * 日志信息：ERROR
     *
     * @param msg 日志内容
     */
    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * 日志信息：DEBUG
     *
     * @param msg 日志内容
     */
    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 日志信息：INFO
     *
     * @param msg 日志内容
     */
    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * 日志信息：VERBOSE
     *
     * @param msg 日志内容
     */
    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
