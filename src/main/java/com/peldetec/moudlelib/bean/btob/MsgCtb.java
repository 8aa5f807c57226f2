/*
 * Holds a page count and a list of push-message entries, each with an id, a title, a time, its
 * content, and separate Android and iOS extra-data strings.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class MsgCtb {
    private Integer totalPage;
    /**
     * Null rather than empty until set; the getter returns this same list, not a copy.
     */
    private List<UserPushVo> userPushVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<UserPushVo> getUserPushVos() {
        return userPushVos;
    }

    public void setUserPushVos(List<UserPushVo> userPushVos) {
        this.userPushVos = userPushVos;
    }

    /**
     * Inner non-static class, so each entry needs an enclosing MsgCtb to be constructed; the two
     * platform additions strings are stored raw and are not parsed here.
     */
    public class UserPushVo {
        private Integer pushId;
        private String title;
        private String pushTime;
        private String androidAdditions;
        private String iosAdditions;
        private String content;

        public Integer getPushId() {
            return pushId;
        }

        public void setPushId(Integer pushId) {
            this.pushId = pushId;
        }

        public String getAndroidAdditions() {
            return androidAdditions;
        }

        public void setAndroidAdditions(String androidAdditions) {
            this.androidAdditions = androidAdditions;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIosAdditions() {
            return iosAdditions;
        }

        public void setIosAdditions(String iosAdditions) {
            this.iosAdditions = iosAdditions;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
