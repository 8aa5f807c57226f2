/*
 * Downloads an updated APK in the background, shows its progress in a notification and then starts
 * the system installer. onStartCommand reads the download URL and version from intent extras and
 * starts the download. The download listener posts one message per callback to a Handler, so
 * notification and toast work runs on the thread that created the service. The steps run in order:
 * start builds the notification, progress updates it, and finish cancels it, launches the install
 * and stops the service.
 */
package com.welnora.youcar.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.download.DownloadListener;
import com.peldetec.moudlelib.download.DownloadUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;

public class DownService extends Service {

    /**
     * Format pattern for the saved file name, so version "2.1" gives "youCar_2.1.apk".
     */
    private static final String APK_NAME = "youCar_%s.apk";
    private static final String CHANNEL_ID = "youcar";
    private static final String CHANNEL_NAME = "youcar Channel";
    private static final String CHANNEL_DESCRIPTION = "youcar apk update";

    /**
     * Message codes for the handler's switch, one for each download callback.
     */
    private static final int DOWN_START = 10;
    private static final int DOWN_PROGRESS = 11;
    private static final int DOWN_FINISH = 12;
    private static final int DOWN_ERROR = 13;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Handler handler;
    /**
     * Holds the highest percentage already posted; callbacks at or below it are dropped, so each
     * percentage step causes at most one notification update.
     */
    private int oldPrecent = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, and on earlier versions initNotification
        // creates the builder without a channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_MIN);
                // Minimum importance with secret lockscreen visibility keeps the update notice
                // quiet and off the lock screen.
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mChannel.setDescription(CHANNEL_DESCRIPTION);
                mChannel.shouldShowLights();
                mChannel.enableVibration(false);
                // Creating a channel whose id already exists adds no second channel, so this can
                // run on every onCreate.
                mNotificationManager.createNotificationChannel(mChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The no-argument Handler binds to the looper of the thread that creates it, which for
        // onCreate is the main thread, so the download callbacks hand their work off to it.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    //开始下载
                    case DOWN_START:
                        initNotification();
                        break;

                    case DOWN_PROGRESS:
                        // arg1 carries a 0–100 percentage, so a value of 37 sets the bar to 37 of
                        // 100 and the text to "下载进度:37%".
                        int precent = msg.arg1;
                        if (builder != null) {
                            builder.setProgress(100, precent, false);
                        }
                        builder.setContentText("下载进度:"+precent+"%");
                        //下载进度提示
                        if (notificationManager != null) {
                            Notification not = builder.build();
                            // Uses the same id 1 as initNotification, so each update replaces the
                            // existing notification instead of adding a new one.
                            notificationManager.notify(1, not);
                        }
                        break;

                    //下载完成
                    case DOWN_FINISH:
                        if (builder != null) {
                            builder.setContentTitle("下载完成")
                                    .setContentText("点击安装")
                                    .setAutoCancel(true);
                        }
                        if (notificationManager != null) {
                            // Removes the notification with id 1, and the install is then launched
                            // directly below rather than from a notification tap.
                            notificationManager.cancel(1);
                        }

                        ToastUtil.shortToast("下载完成");

                        Bundle bundle = msg.getData();
                        // onFinish stores the path under "apkPath", and no install is attempted
                        // without that key.
                        if (bundle != null && bundle.containsKey("apkPath")) {
                            String apkPath = bundle.getString("apkPath");
                            installApk(getApplicationContext(), apkPath);
                        }

                        break;

                    case DOWN_ERROR:
                        ToastUtil.shortToast("安装包下载出错");
                        break;
                }
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation returns START_STICKY, so a restart after the process is killed
        // delivers a null intent, which is ignored here.
        if (intent != null) {
            String downPath = null;
            String version = null;

            if (intent.hasExtra("android_download")) {
                downPath = intent.getStringExtra("android_download");
            }
            if (intent.hasExtra("version")) {
                version = intent.getStringExtra("version");
            }

            // Both extras must be non-empty, otherwise the request is ignored without any
            // feedback.
            if (!TextUtils.isEmpty(downPath) && !TextUtils.isEmpty(version)) {
                downApk(downPath, version);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void initNotification() {
        // The manager and the builder are created only when the start message is handled, so the
        // finish case checks both for null.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext());
        }

        // The bar starts at 0 of 100 in determinate mode, on the same scale the progress messages
        // use.
        builder.setContentTitle("正在更新...")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)//使用默认闪灯效果
                .setPriority(Notification.PRIORITY_LOW)//设置该通知优先级
                .setAutoCancel(false)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);//false 显示进度  true 显示动画

        //用notificationManager 发起通知
        Notification not = builder.build();
        notificationManager.notify(1, not);
    }

    /**
     * 下载apk
     * @param downUrl 下载链接
     * @param version 版本
     */
    private void downApk(String downUrl, String version) {
        // Each callback only logs and posts a message, which leaves all notification and toast
        // work to the handler.
        new DownloadUtil().downloadFile(String.format(APK_NAME, version), downUrl, new DownloadListener() {

            @Override
            public void onStart() {
                LogUtil.e("开始下载");
                Message message = new Message();
                message.what = DOWN_START;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(int currentProgress) {
                LogUtil.e("onLoading: " + currentProgress);
                // A run of callbacks reporting 5, 5, 6 posts only 5 and 6.
                if (oldPrecent < currentProgress) {
                    oldPrecent = currentProgress;
                    Message message = new Message();
                    message.arg1 = currentProgress;
                    message.what = DOWN_PROGRESS;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFinish(String path) {
                LogUtil.e("onFinish: " + path);
                Bundle bundle = new Bundle();
                bundle.putString("apkPath", path);

                Message msg = new Message();
                msg.setData(bundle);
                msg.what = DOWN_FINISH;

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(String error) {
                LogUtil.e("onFailure: " + error);

                Message msg = new Message();
                msg.what = DOWN_ERROR;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 安装apk
     * @param path apk位置
     */
    private void installApk(Context context, String path) {
        // Returns without doing anything when there is no context or no path.
        if (context == null || TextUtils.isEmpty(path)) return;
        // 获取到apk文件
        File apkFile = new File(path);

        // 创建安装应用的隐式意图，发送出去
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 判断版本号
        if (Build.VERSION.SDK_INT >= 24) {
            // 设置参数，__1：上下文，__2：要共享文件的authorities属性值，需要和AndroidManifest中一致
            Uri uri = FileProvider.getUriForFile(context, getApplication().getPackageName() + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // The new-task flag is needed because the context is not an activity, and on these
            // versions the plain file URI is allowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // Stops the service once the installer has been started, since it has nothing left to do.
        stopSelf();
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
