/*
 * Carries one vehicle photo for upload, with key, order, description and cover flag all set in the
 * constructor; only the key and description can be changed afterwards. Nothing here stops several
 * entries from having isFirst set to 1.
 */
package com.welnora.youcar.bean;

/**
 * 车辆图片（主图及各检测部位图）上传项：图片key、排序、描述、是否封面（1 是，0 否）
 */
public class JianceImgBean {
    private String imgUrl;
    private Integer sort;
    private String des;
    private Integer isFirst;

    public JianceImgBean(String imgUrl, Integer sort, String des, Integer isFirst) {
        this.imgUrl = imgUrl;
        this.sort = sort;
        this.des = des;
        this.isFirst = isFirst;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getIsFirst() {
        return isFirst;
    }
}
