/*
 * Event object posted when the login state changes, holding only an immutable int type.
 */
package com.peldetec.moudlelib.bean.event;

/**
 * 登录状态变化事件 (EventBus)
 */
public class ExitInfo {

    private int type;

    public ExitInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
