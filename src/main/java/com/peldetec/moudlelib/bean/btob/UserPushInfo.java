/*
 * Wraps a list of entries, each pairing a pushType with a noReadNum count, both held as boxed
 * Integers.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class UserPushInfo {

    private List<UserPushInfoVo> userPushInfoVos;

    public List<UserPushInfoVo> getUserPushInfoVos() {
        return userPushInfoVos;
    }

    public void setUserPushInfoVos(List<UserPushInfoVo> userPushInfoVos) {
        this.userPushInfoVos = userPushInfoVos;
    }

    /**
     * Not static, so each instance needs an enclosing UserPushInfo, and outside code must create
     * one as outer.new UserPushInfoVo().
     */
    public class UserPushInfoVo {

        /**
         * Null until set, so unboxing either field to int without a check throws
         * NullPointerException.
         */
        private Integer noReadNum;
        private Integer pushType;

        public Integer getNoReadNum() {
            return noReadNum;
        }

        public void setNoReadNum(Integer noReadNum) {
            this.noReadNum = noReadNum;
        }

        public Integer getPushType() {
            return pushType;
        }

        public void setPushType(Integer pushType) {
            this.pushType = pushType;
        }
    }
}
