// Stand-in for RongCloud IM kit (io.rong.imkit.utilities.PermissionCheckUtil): permission checks for the chat screens.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.v4.content.ContextCompat;

public class PermissionCheckUtil {

    /** True when every permission is granted (and for none at all). */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (permissions == null) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A message naming the permissions whose grant result is not GRANTED. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) continue;
            String label = label(context, permissions[i]);
            if (names.indexOf(label) >= 0) continue;
            if (names.length() > 0) names.append("、");
            names.append(label);
        }
        return "请在设置中打开以下权限：" + names;
    }

    private static String label(Context context, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            CharSequence label = info.loadLabel(pm);
            if (label != null && label.length() > 0 && !permission.contentEquals(label)) return label.toString();
        } catch (Exception ignored) {
            // an unknown permission is shown by its name
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
