// Stand-in for RongCloud IM SDK (io.rong.imlib): the annotation that names a message type and how it is kept.
package io.rong.imlib.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@link MessageContent} class with its type name and storage flags. The in-memory client
 * reads the flags: only persisted messages stay in a conversation, only counted ones add to the
 * unread count.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted. */
    int NONE = 0;
    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread when received. */
    int ISCOUNTED = 2 | ISPERSISTED;
    /** A status message: neither stored nor counted. */
    int STATUS = 16;

    /** The message type name, for example "app:car". */
    String value();

    int flag() default ISCOUNTED;
}
