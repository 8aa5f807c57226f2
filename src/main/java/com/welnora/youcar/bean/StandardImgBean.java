/*
 * Holds one image entry as a URL, a cover-image flag and a sort value, all set through the
 * constructor and read or replaced through the getters and setters.
 */
package com.welnora.youcar.bean;

public class StandardImgBean {
    private String imgUrl;
    private Integer isFirst; //是否是封面图
    private Integer sort;

    /**
     * All three values are boxed, so any of them may be null.
     */
    public StandardImgBean(String imgUrl, Integer isFirst, Integer sort) {
        this.imgUrl = imgUrl;
        this.isFirst = isFirst;
        this.sort = sort;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
