/*
 * Only imgUrl can be set. imgDesc and imgDescDetail have getters only, so this class never assigns
 * them.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 检测图片：地址、描述、描述详情
 */
public class CheckImgVo {
    private String imgUrl;
    private String imgDesc;
    private String imgDescDetail;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public String getImgDescDetail() {
        return imgDescDetail;
    }
}
