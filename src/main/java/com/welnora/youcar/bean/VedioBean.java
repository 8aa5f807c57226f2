/*
 * Upload entry for one car video. videoUrl and sort have no setters, so they stay as constructed;
 * only the thumbnail key can be replaced afterwards, for example once a cover is ready.
 */
package com.welnora.youcar.bean;

/**
 * 车辆视频上传项：视频key、封面key、视频序号（1~3）
 */
public class VedioBean {
    private String videoUrl;
    private String thumbnailUrl;
    /**
     * Boxed, so a null position can be passed to the constructor.
     */
    private Integer sort;

    public VedioBean(String videoUrl, String thumbnailUrl, Integer sort) {
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.sort = sort;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Integer getSort() {
        return sort;
    }
}
