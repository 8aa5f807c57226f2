/*
 * Receives push notification callbacks from the io.rong push library. It logs the content of each
 * message that arrives, and it returns false for both arrival and click so the library's own
 * handling applies.
 */
package com.welnora.youcar.receiver;

import android.content.Context;

import com.peldetec.moudlelib.util.LogUtil;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyNotificationReceiver extends PushMessageReceiver {
    private static final String TAG = "DemoNotificationReceive";

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        LogUtil.d("onNotificationMessageArrived: 收到服务器推送" + message.getPushContent());
        // 消息在通知栏显示前回调，返回 false 以使用默认设置。
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        // 消息被点击时回调
        return false;
    }
}
