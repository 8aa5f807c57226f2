// Stand-in for RongCloud IM SDK (io.rong.imlib): a conversation with one target, kept in memory by RongIMClient.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in conversation URIs. */
        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    /**
     * This stub keeps the messages and the unread count itself, while RongCloud's Conversation
     * holds no message list and has no add or getMessages.
     */
    private final List<Message> messages = new ArrayList<>();
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public synchronized List<Message> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public synchronized void add(Message message, boolean counted) {
        messages.add(message);
        if (counted) unreadMessageCount++;
    }

    public synchronized void clearUnread() {
        unreadMessageCount = 0;
    }
}
