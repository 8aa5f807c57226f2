/*
 * Plain holder for a WeChat user's basic profile, with getters and setters and no validation.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 微信用户的基本信息
 */
public class WXUserInfo {

    private String openid;
    /**
     * unionid is kept next to openid: openid identifies the user only within one WeChat app, while
     * unionid is shared across apps under one developer account.
     */
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
