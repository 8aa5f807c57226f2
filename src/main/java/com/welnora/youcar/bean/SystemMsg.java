/*
 * Immutable-in-practice pair of an int drawable id and a title for one menu entry; both are set by
 * the only constructor, with setters available for later changes.
 */
package com.welnora.youcar.bean;

/**
 * 系统消息菜单的一项:图标和标题
 */
public class SystemMsg {

    private int drawableId;
    private String title;

    public SystemMsg(int drawableId, String title) {
        this.drawableId = drawableId;
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
