// Stand-in for RongCloud IM kit (io.rong.imkit.RongIM): the UI-side entry point over the in-memory RongIMClient.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private UserInfo currentUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /** The client while connected, null before a connection is made. */
    public RongIMClient getRongIMClient() {
        RongIMClient client = RongIMClient.getInstance();
        return client.isConnected() ? client : null;
    }

    public synchronized void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null && userInfo.getUserId() != null) userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public synchronized UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    /** Keeps the user's name and avatar for the conversation screens. */
    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : userInfoCache.get(userId);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    /**
     * Opens the app's conversation screen through the URI
     * rong://PACKAGE/conversation/TYPE?targetId=ID&title=TITLE, with the bundle as extras.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
                                  Bundle bundle) {
        if (context == null || type == null || TextUtils.isEmpty(targetId)) return;
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId);
        if (title != null) builder.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            RongIMClient.SendImageMessageCallback callback) {
        stampSender(message);
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    /**
     * Sends an image message; its local file must exist (there is no upload, the local URI is
     * kept as it is).
     */
    public void sendImageMessage(Message message, String pushContent, String pushData,
                                 RongIMClient.SendImageMessageCallback callback) {
        if (message != null && message.getContent() instanceof ImageMessage) {
            Uri local = ((ImageMessage) message.getContent()).getLocalUri();
            if (local == null || local.getPath() == null || !new File(local.getPath()).isFile()) {
                if (callback != null) callback.onError(message, RongIMClient.ErrorCode.FILE_NOT_FOUND);
                return;
            }
        }
        sendMessage(message, pushContent, pushData, callback);
    }

    /**
     * The current user's info is attached to any content that has none, with no switch; the kit
     * attaches it only after setMessageAttachedUserInfo(true).
     */
    private void stampSender(Message message) {
        UserInfo me = getCurrentUserInfo();
        if (message != null && message.getContent() != null && message.getContent().getUserInfo() == null && me != null) {
            message.getContent().setUserInfo(me);
        }
    }
}
