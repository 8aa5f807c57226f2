/*
 * Holds one group of vehicle-check data as a plain bean: a numeric kind with its display names, a
 * count, an image path, free text in remakes, and three lists of check items, score configurations
 * and images. Each method only reads or writes one field, so there is no shared logic and no
 * required call order; each getter returns what its setter last stored, or the default if it was
 * never set.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class BuyCarDetailJiance {

    /**
     * Primitive int, so an unset kind reads as 0, while every other scalar here is a boxed Integer
     * or a String that reads as null until set.
     */
    private int kind;
    private Integer isShow;
    private String kindName;
    private String rankName;
    private Integer ssNum;
    private String pointImgPath;
    private String remakes;
    /**
     * The three lists are stored and returned as the same references the caller passes in, so
     * adding to a list obtained from a getter changes the list this object holds.
     */
    private  List<CarCheckSelectItem> carChejianDescList;
    private List<BuyScoreConfigCheckVo> scoreConfigCheckVoList;
    private List<CheckImgVo> imgList;

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public Integer getSsNum() {
        return ssNum;
    }

    public void setSsNum(Integer ssNum) {
        this.ssNum = ssNum;
    }

    public String getPointImgPath() {
        return pointImgPath;
    }

    public void setPointImgPath(String pointImgPath) {
        this.pointImgPath = pointImgPath;
    }

    public String getRemakes() {
        return remakes;
    }

    public void setRemakes(String remakes) {
        this.remakes = remakes;
    }


    public List<CarCheckSelectItem> getCarChejianDescList() {
        return carChejianDescList;
    }

    public void setCarChejianDescList(List<CarCheckSelectItem> carChejianDescList) {
        this.carChejianDescList = carChejianDescList;
    }

    public List<BuyScoreConfigCheckVo> getScoreConfigCheckVoList() {
        return scoreConfigCheckVoList;
    }

    public void setScoreConfigCheckVoList(List<BuyScoreConfigCheckVo> scoreConfigCheckVoList) {
        this.scoreConfigCheckVoList = scoreConfigCheckVoList;
    }

    public List<CheckImgVo> getImgList() {
        return imgList;
    }

    public void setImgList(List<CheckImgVo> imgList) {
        this.imgList = imgList;
    }


}
