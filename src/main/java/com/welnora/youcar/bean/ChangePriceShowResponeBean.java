/*
 * Holds one shareStatus flag, set at construction and changeable through its setter; it has no
 * other state.
 */
package com.welnora.youcar.bean;

public class ChangePriceShowResponeBean {
    private boolean shareStatus;

    public ChangePriceShowResponeBean(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }

    public boolean isShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(boolean shareStatus) {
        this.shareStatus = shareStatus;
    }
}
