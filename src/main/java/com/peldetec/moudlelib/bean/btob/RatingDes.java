/*
 * Holds a rating's score, rank, count and name, all fixed by the one constructor; only checkName
 * can change afterward.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 检测评级：分数、等级、损伤数、部位名称
 */
public class RatingDes {
    private Integer score;
    private String rank;
    private Integer checkNum;
    private String checkName;

    /**
     * There is no no-argument constructor, so every instance needs all four values, and null is
     * accepted for each.
     */
    public RatingDes(Integer score, String rank, Integer checkNum, String checkName) {
        this.score = score;
        this.rank = rank;
        this.checkNum = checkNum;
        this.checkName = checkName;
    }

    public Integer getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public Integer getCheckNum() {
        return checkNum;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }
}
