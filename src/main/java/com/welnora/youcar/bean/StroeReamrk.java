/*
 * Mutable holder for one store benefit entry: an int image id, a title and a remark text. The
 * three-argument constructor fills all fields; the empty constructor leaves them at 0 and null for
 * the setters to fill.
 */
package com.welnora.youcar.bean;

/**
 * 店铺权益说明：图标、标题、说明
 */
public class StroeReamrk {

    private int imageId;
    private String title;
    private String remark;

    public StroeReamrk() {
    }

    public StroeReamrk(int imageId, String title, String remark) {
        this.imageId = imageId;
        this.title = title;
        this.remark = remark;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
