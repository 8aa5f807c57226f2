/*
 * Holds a business id, a description and an image URL with plain getters and setters, and checks
 * none of them.
 */
package com.peldetec.moudlelib.bean.btob;

public class Prefecture {
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int bizId;
    private String des;
    private String imgUrl;

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
