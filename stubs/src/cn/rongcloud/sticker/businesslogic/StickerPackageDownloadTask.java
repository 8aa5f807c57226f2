// Stand-in for RongCloud's sticker plugin (cn.rongcloud.sticker): sticker packages come from
// RongCloud's sticker service, which can't be had here, so a download reports that error.
package cn.rongcloud.sticker.businesslogic;

import android.content.Context;

import java.io.IOException;

import cn.rongcloud.sticker.util.DownloadUtil;

public class StickerPackageDownloadTask {
    private final String packageId;

    public StickerPackageDownloadTask(Context context, String packageId) {
        this.packageId = packageId;
    }

    public void downloadStickerPackage(DownloadUtil.DownloadListener listener) {
        listener.onError(new IOException("no sticker service for package " + packageId));
    }
}
