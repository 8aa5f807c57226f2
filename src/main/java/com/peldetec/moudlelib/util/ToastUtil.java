/*
 * Shows short or long toasts through BaseApp.context, so callers need no Activity. Calls must come
 * from a thread with a Looper, normally the main thread.
 */
package com.peldetec.moudlelib.util;

import android.widget.Toast;

import com.peldetec.moudlelib.base.BaseApp;

/**
 * 吐司提示
 */
public class ToastUtil {

    public static void shortToast(String msg) {
        Toast.makeText(BaseApp.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String msg) {
        Toast.makeText(BaseApp.context, msg, Toast.LENGTH_LONG).show();
    }
}
