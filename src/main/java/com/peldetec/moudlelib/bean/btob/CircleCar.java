/*
 * Circle bean with many of CarCircle's fields (template, store, fee, member counts, notices and
 * share link), but it types its goods page as CircleCarItem rather than CarCircle's inner class.
 * It has no circle id, unread counts or selection flag, and it does not implement Serializable.
 * Each accessor stores or returns its field unchanged.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CircleCar {

    /**
     * Named like CarCircle's field but typed as CircleCarItem, so the two classes' goods pages
     * cannot be assigned to each other without conversion.
     */
    private CircleCarItem buyUserGoodsListResVo;
    private Integer basePersonNum;
    private Integer storeLevel;
    private String storeName;
    private Integer circleFee;
    private String circleBak;
    private String templateUrl;
    private String circleName;
    private Integer circleLevel;
    private Integer templateId;
    private String shareUrl;
    /**
     * Integer counts such as this one are null until set, so unbox them only after a null check.
     */
    private Integer personNum;
    /**
     * Lists are kept by reference, so a caller editing the returned list edits this bean; notice
     * behaves the same way.
     */
    private List<String> circlePerson;
    private List<String> notice;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getBasePersonNum() {
        return basePersonNum;
    }

    public void setBasePersonNum(Integer basePersonNum) {
        this.basePersonNum = basePersonNum;
    }

    public String getCircleBak() {
        return circleBak;
    }

    public void setCircleBak(String circleBak) {
        this.circleBak = circleBak;
    }

    public Integer getCircleFee() {
        return circleFee;
    }

    public void setCircleFee(Integer circleFee) {
        this.circleFee = circleFee;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public List<String> getCirclePerson() {
        return circlePerson;
    }

    public void setCirclePerson(List<String> circlePerson) {
        this.circlePerson = circlePerson;
    }

    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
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

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public CircleCarItem getBuyUserGoodsListResVo() {
        return buyUserGoodsListResVo;
    }

    public void setBuyUserGoodsListResVo(CircleCarItem buyUserGoodsListResVo) {
        this.buyUserGoodsListResVo = buyUserGoodsListResVo;
    }

}
