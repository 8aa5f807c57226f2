/*
 * Holds one invite: the invited phone, the invite status and the store's name and head image URL,
 * each null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class InviteBean {

    private Integer buyCircleUserId;
    private String invitePhone;
    /**
     * An Integer rather than an int, so it can be null and must be checked before unboxing or
     * comparing with ==.
     */
    private Integer inviteStatus;
    private String storeHeadUrl;
    private String storeName;
    private String storePhone;

    public String getInvitePhone() {
        return invitePhone;
    }

    public void setInvitePhone(String invitePhone) {
        this.invitePhone = invitePhone;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getStoreHeadUrl() {
        return storeHeadUrl;
    }

    public void setStoreHeadUrl(String storeHeadUrl) {
        this.storeHeadUrl = storeHeadUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
