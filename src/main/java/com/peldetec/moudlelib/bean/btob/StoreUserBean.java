/*
 * Holds one page of store staff: the total page count and the entries on this page. Each entry
 * gives a staff member's id, nickname, avatar URL, phone, level code, verification code and
 * verified name. The counts are primitives, so a response without them reads as 0 rather than
 * null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 店铺员工分页列表
 */
public class StoreUserBean {

    /**
     * Reads as 0 when not set, which is not the same as one page with no staff.
     */
    private int totalPage;
    /**
     * May be null as well as empty. Iterating it without a null check throws when the field was
     * never set.
     */
    private List<StoreUserListVosBean> storeUserListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<StoreUserListVosBean> getStoreUserListVos() {
        return storeUserListVos;
    }

    public void setStoreUserListVos(List<StoreUserListVosBean> storeUserListVos) {
        this.storeUserListVos = storeUserListVos;
    }

    /**
     * 一个员工:storeUserLevel 1 为店主(CEO);isProve 1 已实名认证
     */
    public static class StoreUserListVosBean {

        private int storeUserId;
        private String nickName;
        private String headImgUrl;
        private String phoneNum;
        /**
         * An int that defaults to 0. By the class comment's codes, an entry whose level is never
         * set does not count as the owner, because only 1 does.
         */
        private int storeUserLevel;
        /**
         * Also defaults to 0, so an entry without this value reads as not verified under the
         * 1-means-verified rule.
         */
        private int isProve;
        /**
         * A separate string from nickName; nothing here requires it to be set when isProve is 1.
         */
        private String proveUserName;

        public int getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(int storeUserId) {
            this.storeUserId = storeUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public int getStoreUserLevel() {
            return storeUserLevel;
        }

        public void setStoreUserLevel(int storeUserLevel) {
            this.storeUserLevel = storeUserLevel;
        }

        public int getIsProve() {
            return isProve;
        }

        public void setIsProve(int isProve) {
            this.isProve = isProve;
        }

        public String getProveUserName() {
            return proveUserName;
        }

        public void setProveUserName(String proveUserName) {
            this.proveUserName = proveUserName;
        }
    }
}
