/*
 * Serializable holder for a service order id and a wxContent string, both null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing the
 * fields makes older serialized copies unreadable.
 */
public class MainTainOrder implements Serializable {

    private String serveOrderId;
    private String wxContent;

    public String getServeOrderId() {
        return serveOrderId;
    }

    public void setServeOrderId(String serveOrderId) {
        this.serveOrderId = serveOrderId;
    }

    public String getWxContent() {
        return wxContent;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }
}
