/*
 * Carries the score summary for one inspected part, together with its check entries
 * (BuyScoreConfigCheckVo) and its images (CheckImgVo).
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 检测部位评分：分数、等级、损伤数、检测项和检测图片
 */
public class BuyScoreConfig {
    /**
     * score, rank and checkNum have getters but no setters, so nothing in this class assigns them.
     */
    private Integer score;
    private String rank;
    private Integer checkNum;
    /**
     * Both lists stay null until set, and their getters then return null rather than an empty
     * list.
     */
    private List<BuyScoreConfigCheckVo> scoreConfigCheckVoList;
    private List<CheckImgVo> imgList;

    public Integer getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public Integer getCheckNum() {
        return checkNum;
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
