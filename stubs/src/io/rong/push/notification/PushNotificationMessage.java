// Stand-in for RongCloud push (io.rong.push.notification): a push notification about a chat message.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class PushNotificationMessage implements Parcelable {

    /**
     * This stub carries only four strings, while RongCloud's PushNotificationMessage also carries
     * more, such as the conversation type, sender id and object name.
     */
    private String targetId;
    private String senderName;
    private String pushContent;
    private String pushData;

    public PushNotificationMessage(String targetId, String senderName, String pushContent, String pushData) {
        this.targetId = targetId;
        this.senderName = senderName;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    protected PushNotificationMessage(Parcel in) {
        targetId = in.readString();
        senderName = in.readString();
        pushContent = in.readString();
        pushData = in.readString();
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetId);
        dest.writeString(senderName);
        dest.writeString(pushContent);
        dest.writeString(pushData);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
