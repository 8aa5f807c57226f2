// Stand-in for RongCloud IM kit (io.rong.imkit.plugin): how a plugin hears the answer to its permission request.
package io.rong.imkit.plugin;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {

    /** Returns true when the plugin has handled the answer. */
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      @NonNull String[] permissions, @NonNull int[] grantResults);
}
