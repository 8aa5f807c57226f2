/*
 * Shows a prompt to turn on location services, with a button that opens the system location
 * settings and one that just closes the dialog.
 */
package com.peldetec.moudlelib.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 定位失败时提示打开定位服务
 */
public class GPSUtil {

    public static void showGPSDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("定位失败，请打开手机的定位服务")
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // NEW_TASK lets startActivity work even when the context passed in is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
