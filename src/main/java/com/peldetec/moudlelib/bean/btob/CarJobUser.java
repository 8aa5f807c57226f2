/*
 * Models one page of results. totalPage gives the page count, and dataList holds JobUserBase
 * groups. Each group pairs one JobResVo person with the CustomerUser entries under them. Every
 * list and object field is null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 一辆车的意向客户,按提交的兼职人员分组(分页)
 */
public class CarJobUser {

    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int totalPage;
    /**
     * The setter stores the caller's list itself, so later edits to that list are visible here.
     */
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
     * 一个兼职人员和他为这辆车提交的客户
     */
    public static class JobUserBase {

        /**
         * Both fields are independent and may be null. A group can carry a person with a null
         * customer list, or the reverse.
         */
        private JobResVo jobResVo;
        private List<CustomerUser> customVos;

        public JobResVo getJobResVo() {
            return jobResVo;
        }

        public void setJobResVo(JobResVo jobResVo) {
            this.jobResVo = jobResVo;
        }

        public List<CustomerUser> getCustomVos() {
            return customVos;
        }

        public void setCustomVos(List<CustomerUser> customVos) {
            this.customVos = customVos;
        }
    }

    /**
     * 兼职人员;isCustom 1:客户不止列表里这些,可查看更多
     */
    public static class JobResVo {

        /**
         * userId is a primitive int, so 0 doubles as "not set".
         */
        private int userId;
        private String nickName;
        private String headUrl;
        private String phone;
        /**
         * A primitive int that defaults to 0, so an unset flag reads as "no more customers". Only
         * the value 1 is described above as meaning more exist.
         */
        private int isCustom;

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

        public int getIsCustom() {
            return isCustom;
        }

        public void setIsCustom(int isCustom) {
            this.isCustom = isCustom;
        }
    }

    /**
     * One submitted customer entry. Every field, including createTime, is a String. Any date
     * ordering or date arithmetic needs parsing first. Comparing the raw strings only orders them
     * correctly when every value uses the same fixed-width format.
     */
    public static class CustomerUser {

        private String customName;
        private String customPhone;
        private String content;
        private String createTime;

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
