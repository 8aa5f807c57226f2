/*
 * Two plain strings, both null until set. The getters and setters do no checks and no conversion.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 车况的一项:标题和内容
 */
public class ConditionsBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
