/*
 * Holds the values for one user's account on that service: a token, the user id there, a head
 * image URL and a nickname. All four are plain Strings that stay null until set, with no checks or
 * derived values.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 用户的融云账号信息
 */
public class UserRongCloudVo {

    private String rongCloudToken;
    private String rongCloudUserId;
    private String userHeadUrl;
    private String userNickName;

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public String getRongCloudUserId() {
        return rongCloudUserId;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        this.rongCloudUserId = rongCloudUserId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }


}
