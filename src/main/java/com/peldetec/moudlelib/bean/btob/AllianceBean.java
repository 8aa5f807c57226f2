/*
 * Carries one circle's data as plain fields with getters and setters: its id, name, level,
 * remarks, notice, unread goods count and a template URL. It implements Serializable. Every field
 * is a String, Integer or List<String>, so an instance can go through Java object serialization
 * when the notice list is itself serializable. Integer fields read null until set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class AllianceBean implements Serializable {

    private String remarks;
    public String getRemarks() {
        return remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    /**
     * 圈子公告
     */
    private String circleNoticeString;
    public String getCircleNoticeString() {
        return circleNoticeString;
    }
    public void setCircleNoticeString(String circleNoticeString) {
        this.circleNoticeString = circleNoticeString;
    }


    /**
     * 圈子公告
     */
    private List<String> circleNotice;
    /**
     * The notice is held twice, as one string in circleNoticeString and as this list. The two
     * setters are independent, and nothing keeps them in step.
     */
    public List<String> getCircleNotice() {
        return circleNotice;
    }
    public void setCircleNotice(List<String> circleNotice) {
        this.circleNotice = circleNotice;
    }


    /**
     * 圈子备注
     */
    private String circleBak;

    public String getCircleBak() {
        return circleBak;
    }

    public void setCircleBak(String circleBak) {
        this.circleBak = circleBak;
    }



    /** 圈子ID */
    private Integer circleId;

    public Integer getCircleId() {
        return circleId;
    }

    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }

    private Integer circleIsOtherBid;

    public Integer getCircleIsOtherBid() {
        return circleIsOtherBid;
    }

    public void setCircleIsOtherBid(Integer circleIsOtherBid) {
        this.circleIsOtherBid = circleIsOtherBid;
    }

    /**
     * circleLevel and circleName are declared near the end of the class; Java lets these methods
     * use them wherever the fields sit.
     */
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



    /** 未读商品数量 */
    private Integer noReadGoodsCount;


    public Integer getNoReadGoodsCount() {
        return noReadGoodsCount;
    }

    public void setNoReadGoodsCount(Integer noReadGoodsCount) {
        this.noReadGoodsCount = noReadGoodsCount;
    }

    private Integer circleLevel;

    private String circleName;

    private String templateUrl;

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }
}
