/*
 * Holds four text values read and written through plain getters and setters, with no checks or
 * conversion; implementing Serializable lets an instance be written with Java object
 * serialization, and all four fields are String.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class BuyUserSetup implements Serializable{

    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller first.
     */
    private String deliveryFee;
    private String accountHeadUrl;
    private String accountNickName;
    private String qnurl;

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    public String getAccountHeadUrl() {
        return accountHeadUrl;
    }

    public void setAccountHeadUrl(String accountHeadUrl) {
        this.accountHeadUrl = accountHeadUrl;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }
}
