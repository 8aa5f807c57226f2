/*
 * Carries a page of circle member entries plus a total page count, with each entry holding a
 * store's id, phone, head image URL and name as plain fields that stay null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CircleMember {

    private List<MemberBean> buyCirclePersonVos;
    private Integer totalPage;

    public List<MemberBean> getBuyCirclePersonVos() {
        return buyCirclePersonVos;
    }

    public void setBuyCirclePersonVos(List<MemberBean> buyCirclePersonVos) {
        this.buyCirclePersonVos = buyCirclePersonVos;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * An inner, non-static class, so every MemberBean instance is tied to an enclosing
     * CircleMember and must be created as outer.new MemberBean(). Any code that builds it by
     * reflection has to supply that outer instance too.
     */
    public class MemberBean {

        private Integer buyCircleUserId;
        private String storePhone;
        private String storeHeadUrl;
        private String storeName;

        public Integer getBuyCircleUserId() {
            return buyCircleUserId;
        }

        public void setBuyCircleUserId(Integer buyCircleUserId) {
            this.buyCircleUserId = buyCircleUserId;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreHeadUrl() {
            return storeHeadUrl;
        }

        public void setStoreHeadUrl(String storeHeadUrl) {
            this.storeHeadUrl = storeHeadUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
