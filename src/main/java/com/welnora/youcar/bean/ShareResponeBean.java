/*
 * Carries one shareStatus flag, set in the constructor and changeable by setShareStatus.
 */
package com.welnora.youcar.bean;

public class ShareResponeBean {
    private boolean shareStatus;

    public ShareResponeBean(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }

    public boolean isShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }
}
