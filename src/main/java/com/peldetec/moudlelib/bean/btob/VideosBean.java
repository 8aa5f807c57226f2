/*
 * Holds one video as an Integer videoId, a file URL and a thumbnail URL. StoreInfo.StoreVideoBean
 * carries the same data under the id name id, so moving values between them takes an explicit
 * copy.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 车辆视频:地址和封面图地址
 */
public class VideosBean {
    private Integer videoId;
    private String fileUrl;
    private String thumbnailUrl;

    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
