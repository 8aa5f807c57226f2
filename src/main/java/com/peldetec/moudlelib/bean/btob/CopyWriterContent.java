/*
 * Holds the four text parts of a marketing copy template as a plain getter/setter bean with no
 * logic. Parts absent from the source stay null, so display code should check each one.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 营销模板文案(JSON):标题、放心购买、贴心服务、正文
 */
public class CopyWriterContent {

    private String title;
    private String buy;
    private String service;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
