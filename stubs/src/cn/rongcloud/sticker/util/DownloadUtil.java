// Stand-in for RongCloud's sticker plugin (cn.rongcloud.sticker): how a download reports back.
package cn.rongcloud.sticker.util;

public class DownloadUtil {
    public interface DownloadListener {
        void onComplete(String tarFilePath);

        void onProgress(int progress);

        void onError(Exception e);
    }
}
