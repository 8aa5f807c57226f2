/*
 * Holds one circle as a plain Serializable bean: template, circle and store details, member counts
 * and names, notice lines, a share link, and a nested page of goods in BuyUserGoodsListResVo. Each
 * private field is reached only through a getter and setter pair. These do no validation and
 * derive nothing, so whatever a setter receives comes back unchanged. Boxed Integer fields stay
 * null until set, while hasSelect is a primitive that starts as false.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarCircle implements Serializable {

    private String templateUrl;
    private Integer templateId;
    private String circleName;
    private Integer circleId;
    private Integer storeLevel;
    private String storeName;
    /**
     * Boxed like the other counts, so check for null before unboxing: auto-unboxing a null Integer
     * into an int throws NullPointerException.
     */
    private Integer unRead;
    private Integer personNum;
    //是否选中
    private boolean hasSelect;

    /**
     * Typed as the inner class below, so Java serialization of a circle also writes this goods
     * page and its list.
     */
    private BuyUserGoodsListResVo buyUserGoodsListResVo;
    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to the
     * returned list show up in this bean; notice works the same way.
     */
    private List<String> circlePerson;
    private Integer noReadGoodsCount;
    private String circleBak;
    private Integer circleLevel;
    private Integer circleFee;
    private Integer basePersonNum;
    private Integer circleIsOtherBid;
    private List<String> notice;
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }

    public Integer getCircleIsOtherBid() {
        return circleIsOtherBid;
    }

    public void setCircleIsOtherBid(Integer circleIsOtherBid) {
        this.circleIsOtherBid = circleIsOtherBid;
    }

    public String getCircleBak() {
        return circleBak;
    }

    public void setCircleBak(String circleBak) {
        this.circleBak = circleBak;
    }

    public Integer getNoReadGoodsCount() {
        return noReadGoodsCount;
    }

    public void setNoReadGoodsCount(Integer noReadGoodsCount) {
        this.noReadGoodsCount = noReadGoodsCount;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public Integer getCircleFee() {
        return circleFee;
    }

    public void setCircleFee(Integer circleFee) {
        this.circleFee = circleFee;
    }

    public Integer getBasePersonNum() {
        return basePersonNum;
    }

    public void setBasePersonNum(Integer basePersonNum) {
        this.basePersonNum = basePersonNum;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
    }

    public List<String> getCirclePerson() {
        return circlePerson;
    }

    public void setCirclePerson(List<String> circlePerson) {
        this.circlePerson = circlePerson;
    }

    public BuyUserGoodsListResVo getBuyUserGoodsListResVo() {
        return buyUserGoodsListResVo;
    }

    public void setBuyUserGoodsListResVo(BuyUserGoodsListResVo buyUserGoodsListResVo) {
        this.buyUserGoodsListResVo = buyUserGoodsListResVo;
    }

    /**
     * Primitive flag, false on a fresh instance; unlike the Integer fields it can never be null.
     */
    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }


    public Integer getCircleId() {
        return circleId;
    }

    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }


    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public Integer getUnRead() {
        return unRead;
    }

    public void setUnRead(Integer unRead) {
        this.unRead = unRead;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }


    /**
     * Non-static inner class: each instance holds a reference to an enclosing CarCircle, so it can
     * only be built through one (outer.new BuyUserGoodsListResVo()), and Java serialization of it
     * also writes that enclosing circle.
     */
    public class BuyUserGoodsListResVo implements Serializable {

        /**
         * Page count for the goods list, null until set; nothing here checks it against the size
         * of userGoodsVos.
         */
        private Integer totalPage;
        private List<BidCarDetailItem.BuyGoodsBean> userGoodsVos;

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public List<BidCarDetailItem.BuyGoodsBean> getUserGoodsVos() {
            return userGoodsVos;
        }

        public void setUserGoodsVos(List<BidCarDetailItem.BuyGoodsBean> userGoodsVos) {
            this.userGoodsVos = userGoodsVos;
        }
    }


}
