// Stand-in for RongCloud push (io.rong.push.notification.PushMessageReceiver): a receiver told of chat push notifications.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Dispatches a broadcast carrying a {@link PushNotificationMessage} under the extra "message":
 * ACTION_CLICKED to onNotificationMessageClicked, anything else to onNotificationMessageArrived.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
        if (message == null) return;
        if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, message);
        } else {
            onNotificationMessageArrived(context, message);
        }
    }

    /** Returns true when the receiver showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** Returns true when the receiver handled the tap itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
