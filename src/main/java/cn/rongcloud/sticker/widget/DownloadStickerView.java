/*
 * Shows one sticker package that has not been downloaded yet: its cover image, its name and a
 * download button with progress. setStickerPackage stores the package and fills the views, and it
 * also installs the click handler that starts a StickerPackageDownloadTask. Download callbacks are
 * posted to the view's UI thread, where they update the button. The isDownloading flag is shared
 * by the click handler and the error callback, so only one download can run per view at a time.
 */
package cn.rongcloud.sticker.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.rongcloud.sticker.R;
import cn.rongcloud.sticker.businesslogic.StickerPackageDownloadTask;
import cn.rongcloud.sticker.model.StickerPackage;
import cn.rongcloud.sticker.util.DownloadUtil;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;

/**
 * 显示未下载完成的贴图单视图
 */
public class DownloadStickerView extends FrameLayout {

    private ImageView iv;
    private TextView tv;
    private DownloadProgressView downloadBtn;
    private StickerPackage stickerPackage;
    /**
     * Set when a download starts and cleared only in onError, so after a successful download
     * further taps do nothing.
     */
    private boolean isDownloading;

    /**
     * onComplete does nothing here. The other two callbacks wrap their work in post() so that the
     * view changes run on the UI thread, whatever thread the task calls back on.
     */
    private DownloadUtil.DownloadListener downloadListener = new DownloadUtil.DownloadListener() {
        @Override
        public void onComplete(String tarFilePath) {
        }

        @Override
        public void onProgress(final int progress) {
            post(new Runnable() {
                @Override
                public void run() {
                    downloadBtn.setProgress(progress);
                }
            });
        }

        @Override
        public void onError(Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Resets the button to status 0 before the failure toast, which names the
                    // package.
                    downloadBtn.setStatus(0);
                    String str = getResources().getString(R.string.sticker_download_fail, stickerPackage.getName());
                    Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
                    // Clearing the flag lets the next tap retry the download.
                    isDownloading = false;
                }
            });
        }
    };
    public DownloadStickerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this FrameLayout, so the findViewById
        // calls below resolve against it.
        inflate(getContext(), R.layout.rc_sticker_download_page, this);

        iv = (ImageView) findViewById(R.id.iv_cover);
        tv = (TextView) findViewById(R.id.package_name);
        downloadBtn = (DownloadProgressView) findViewById(R.id.btn);
    }

    /**
     * Must be called before the button is tapped, because update() and the click handler both read
     * stickerPackage.
     */
    public void setStickerPackage(StickerPackage stickerPackage) {
        this.stickerPackage = stickerPackage;

        update();
    }

    private void update() {
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.rc_cover_loading)
                .showImageOnFail(R.drawable.rc_cover_failed)
                .build();
        ImageLoader.getInstance().displayImage(stickerPackage.getCover(), iv, imageOptions);
        tv.setText(stickerPackage.getName());

        // Each call to update() replaces the previous click listener, so a tap always downloads
        // the package set most recently.
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownloading) {
                    return;
                }

                isDownloading = true;
                // A new task is created for each tap and keyed only by the package id.
                StickerPackageDownloadTask task = new StickerPackageDownloadTask(getContext(), stickerPackage.getPackageId());
                task.downloadStickerPackage(downloadListener);
            }
        });
    }
}
