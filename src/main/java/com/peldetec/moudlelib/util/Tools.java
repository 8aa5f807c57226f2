/*
 * Tells whether an app with a given package name is installed by scanning the whole
 * installed-package list in order.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Tools {

    /**
     * 手机上是否安装了该包名的应用,例如微信 "com.tencent.mm"
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        // Flag 0 asks for no extra package details. On newer Android versions, package visibility
        // rules can leave apps out of this list.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                // Calls equals on packageName, so a null package name throws.
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
