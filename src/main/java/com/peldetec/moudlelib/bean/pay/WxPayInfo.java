/*
 * Read-only holder for the parameters used to start a WeChat app payment; it has no setters, so
 * its private fields are filled by whatever parser builds it.
 */
package com.peldetec.moudlelib.bean.pay;

/**
 * 微信支付参数. The server's "package" key is renamed to packageX before parsing.
 */
public class WxPayInfo {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    /**
     * timestamp is an int, unlike the other payment parameters, which are Strings.
     */
    private int timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
