// Stand-in for the SmartVision VIN OCR SDK (com.kernal.smartvision.ocr.CheckPermission): tells whether any of the
// permissions the scanner needs is still missing.
package com.kernal.smartvision.ocr;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class CheckPermission {
    private final Context context;

    public CheckPermission(Context context) {
        this.context = context.getApplicationContext();
    }

    /** true when at least one of the permissions is not granted yet. */
    public boolean permissionSet(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
