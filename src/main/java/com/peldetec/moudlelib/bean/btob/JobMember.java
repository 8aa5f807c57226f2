/*
 * Holds one page of part-time member entries: a total page count and the list. Only the nested
 * JobUserBase implements Serializable. An entry can be serialized on its own through Java
 * serialization, but the page wrapper cannot.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 兼职人员分页列表
 */
public class JobMember {

    /**
     * The only paging field here; there is no current page number or total count.
     */
    private int totalPage;
    private List<JobUserBase> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<JobUserBase> getDataList() {
        return dataList;
    }

    public void setDataList(List<JobUserBase> dataList) {
        this.dataList = dataList;
    }

    /**
     * 一个兼职人员:jobId 为兼职申请的 id(解绑、隐藏用),userId 为兼职人员的用户 id;
     * unbindType 1 被公司解绑,0 本人解绑
     */
    public static class JobUserBase implements Serializable {

        /**
         * jobId is a long and userId an int. They identify different things, so one must not be
         * passed where the other is expected.
         */
        private long jobId;
        private int userId;
        private String nickName;
        private String headUrl;
        private String phone;
        /**
         * Raw text with no format check.
         */
        private String bindTime;
        /**
         * A primitive int, so an unset count reads 0.
         */
        private int submitNum;
        /**
         * A primitive int, so an absent value reads 0, which the codes above treat as unbinding by
         * the member. A missing value cannot be told apart from that case.
         */
        private int unbindType;

        public long getJobId() {
            return jobId;
        }

        public void setJobId(long jobId) {
            this.jobId = jobId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBindTime() {
            return bindTime;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public int getSubmitNum() {
            return submitNum;
        }

        public void setSubmitNum(int submitNum) {
            this.submitNum = submitNum;
        }

        public int getUnbindType() {
            return unbindType;
        }

        public void setUnbindType(int unbindType) {
            this.unbindType = unbindType;
        }
    }
}
