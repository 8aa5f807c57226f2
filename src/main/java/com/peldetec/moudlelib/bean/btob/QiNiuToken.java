/*
 * Holds a token string and a URL string side by side, with plain getters and setters and no
 * checks.
 */
package com.peldetec.moudlelib.bean.btob;

public class QiNiuToken {

    private String token;
    private String qnurl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }
}
