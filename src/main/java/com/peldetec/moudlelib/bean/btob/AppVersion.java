/*
 * Holds version information as four independent strings with getters and setters: a banner image,
 * a version string, a notify text and an Android download value. No method reads or compares them,
 * and each field stays null until its setter runs.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 版本类
 */

public class AppVersion {

    private String bannerImg;
    private String version;
    private String notifyInfo;
    private String androidDownload;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNotifyInfo() {
        return notifyInfo;
    }

    public void setNotifyInfo(String notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public String getAndroidDownload() {
        return androidDownload;
    }

    public void setAndroidDownload(String androidDownload) {
        this.androidDownload = androidDownload;
    }
}
