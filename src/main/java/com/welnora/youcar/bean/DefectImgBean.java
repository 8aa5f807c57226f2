/*
 * Carries one damage photo for upload. The key and description can be changed later; sort has only
 * a getter, so an entry keeps its position once built.
 */
package com.welnora.youcar.bean;

/**
 * 车辆损伤照片上传项：图片key、描述、序号（从 1 起）
 */
public class DefectImgBean {
    private String imgUrl;
    private String des;
    private Integer sort;

    public DefectImgBean(String imgUrl, String des, Integer sort) {
        this.imgUrl = imgUrl;
        this.des = des;
        this.sort = sort;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getSort() {
        return sort;
    }
}
