/*
 * Holds two home page values: a domain string and an unread count.
 */
package com.peldetec.moudlelib.bean.btob;

public class HomePageDateInfo {

    private String miniPathDomain;
    /**
     * An Integer, so it may be null, and unboxing null into an int throws NullPointerException.
     */
    private Integer noReadCount;

    public String getMiniPathDomain() {
        return miniPathDomain;
    }

    public void setMiniPathDomain(String miniPathDomain) {
        this.miniPathDomain = miniPathDomain;
    }

    public Integer getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(Integer noReadCount) {
        this.noReadCount = noReadCount;
    }
}
