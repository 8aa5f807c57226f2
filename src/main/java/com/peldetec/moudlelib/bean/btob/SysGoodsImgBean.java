/*
 * Wraps a single image URL string, which stays null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class SysGoodsImgBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
