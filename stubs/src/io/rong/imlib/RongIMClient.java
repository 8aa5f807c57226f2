// Stand-in for RongCloud IM SDK (io.rong.imlib.RongIMClient): a messaging client that keeps every conversation in memory.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageTag;

/**
 * There is no IM server here: a connection is made locally, the token standing for its user (the
 * user id is the token), and sent messages are kept in this process's conversations. Callbacks
 * arrive on the main thread, as from a network client.
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "未知错误"),
        NOT_CONNECTED(1001, "未连接"),
        PARAMETER_ERROR(1002, "参数错误"),
        FILE_NOT_FOUND(1003, "文件不存在");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token was refused; a new one must be fetched. */
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    /** Told whenever a conversation gets a message or is read. */
    public interface OnConversationChangedListener {
        void onChanged(Conversation conversation);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<OnConversationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Connects as the user the token names. A blank token is refused with onTokenIncorrect.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        post(() -> {
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(token.trim())) {
                if (callback != null) callback.onTokenIncorrect();
                return;
            }
            INSTANCE.currentUserId = token.trim();
            if (callback != null) callback.onSuccess(INSTANCE.currentUserId);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean isConnected() {
        return currentUserId != null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        currentUserId = null;
    }

    /** The conversation with this target, made empty on first use. */
    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        synchronized (conversations) {
            String key = type.getName() + "/" + targetId;
            Conversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation(type, targetId);
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }

    public List<Conversation> getConversationList() {
        synchronized (conversations) {
            return new ArrayList<>(conversations.values());
        }
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        int total = 0;
        for (Conversation conversation : getConversationList()) {
            total += conversation.getUnreadMessageCount();
        }
        final int count = total;
        post(() -> {
            if (callback != null) callback.onSuccess(count);
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = getConversation(type, targetId);
        conversation.clearUnread();
        notifyChanged(conversation);
    }

    /**
     * Sends from the current user: the message is stamped and kept (when its type is persisted),
     * SENT when connected, FAILED otherwise, and the callback is told on the main thread.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final SendImageMessageCallback callback) {
        if (message == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())
                || message.getContent() == null) {
            if (callback != null) post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        final boolean connected = isConnected();
        synchronized (this) {
            message.setMessageId(nextMessageId++);
        }
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setPushContent(pushContent);
        message.setSentStatus(connected ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        final Conversation conversation = getConversation(message.getConversationType(), message.getTargetId());
        if ((message.getContent().getFlag() & MessageTag.ISPERSISTED) != 0) {
            // Own messages are never unread.
            conversation.add(message, false);
        }
        post(() -> {
            if (callback != null) {
                callback.onAttached(message);
                if (connected) {
                    callback.onProgress(message, 100);
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, ErrorCode.NOT_CONNECTED);
                }
            }
            notifyChanged(conversation);
        });
    }

    public void addOnConversationChangedListener(OnConversationChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnConversationChangedListener(OnConversationChangedListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged(Conversation conversation) {
        for (OnConversationChangedListener listener : listeners) {
            listener.onChanged(conversation);
        }
    }
}
