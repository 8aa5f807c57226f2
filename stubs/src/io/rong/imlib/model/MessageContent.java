// Stand-in for RongCloud IM SDK (io.rong.imlib): the base class of every message body, built-in or custom.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * A message body. A subclass carries a {@link MessageTag}, turns itself into bytes with
 * {@link #encode()} and is usually rebuilt from those bytes by a constructor taking byte[].
 */
public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    /** The body as bytes (JSON by convention). */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The type name from the class's {@link MessageTag}, or the class name when it has none. */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : getClass().getName();
    }

    /** The flags from the class's {@link MessageTag}; untagged bodies are stored and counted. */
    public int getFlag() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.flag() : MessageTag.ISCOUNTED;
    }
}
