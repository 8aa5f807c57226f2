/*
 * Holds one page of invitation records: a totalPage count and a list of BuyRecommendVo entries.
 * Each entry has a creation time, a message, a phone number and a status. The fields are plain
 * storage with no checks.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class InvitationRecordBean {

    /**
     * Boxed, so it is null rather than 0 when never set.
     */
    private Integer totalPage;
    private List<BuyRecommendVo> buyRecommendVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<BuyRecommendVo> getBuyRecommendVos() {
        return buyRecommendVos;
    }

    public void setBuyRecommendVos(List<BuyRecommendVo> buyRecommendVos) {
        this.buyRecommendVos = buyRecommendVos;
    }

    /**
     * An inner class, not a static one, so each instance is tied to an enclosing
     * InvitationRecordBean and must be built with that instance, as in bean.new BuyRecommendVo().
     */
    public class BuyRecommendVo {
        private String createTime;
        private String recommendMsg;
        private String recommendPhone;
        /**
         * Boxed Integer that may be null, so check it before unboxing.
         */
        private Integer recommendStatus;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRecommendMsg() {
            return recommendMsg;
        }

        public void setRecommendMsg(String recommendMsg) {
            this.recommendMsg = recommendMsg;
        }

        public String getRecommendPhone() {
            return recommendPhone;
        }

        public void setRecommendPhone(String recommendPhone) {
            this.recommendPhone = recommendPhone;
        }

        public Integer getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(Integer recommendStatus) {
            this.recommendStatus = recommendStatus;
        }
    }
}
