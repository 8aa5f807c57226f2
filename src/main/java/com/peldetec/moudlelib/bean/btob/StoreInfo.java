/*
 * Holds one store's profile as read back: name, province and city, address, phone, a numeric type,
 * and three text fields for the main brands, grades and car types. It also carries one head image,
 * a list of door images and one video, using the two nested beans. UpdateStoreBean reuses the same
 * two nested beans when the profile is edited, so changing their fields changes both shapes. Every
 * member is a plain field with a getter and setter and nothing is checked. An unset field reads as
 * null, except storeType, which reads as 0.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class StoreInfo {

    /**
     * One video: an Integer id (null until set), a thumbnail URL and the file URL. VideosBean
     * carries the same three values but names the id videoId.
     */
    public static class StoreVideoBean {

        private Integer id;
        private String thumbnailUrl;
        private String fileUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * One stored image. The same type serves both as the single head image and as each entry of
     * the door image list below.
     */
    public static class StoreHeadImgBean {

        private Integer id;
        private String storeImgUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStoreImgUrl() {
            return storeImgUrl;
        }

        public void setStoreImgUrl(String storeImgUrl) {
            this.storeImgUrl = storeImgUrl;
        }
    }

    private String storeName;
    private String provinceName;
    private String cityName;
    private String storeAddress;
    private String storePhone;
    /**
     * A primitive, so a profile without a type reads as 0 rather than null.
     */
    private int storeType;
    /**
     * Plain strings here, while UpdateStoreBean sends the same three values as lists of StoreBean
     * types, so reading and editing use different shapes.
     */
    private String mainBrands;
    private String mainCarGrades;
    private String mainCarTypes;
    private StoreHeadImgBean storeHeadImg;
    /**
     * Typed with StoreHeadImgBean, the same element type as the single head image.
     */
    private List<StoreHeadImgBean> storeDoorHearImg;
    private StoreVideoBean storeVideo;
    private String qnurl;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getMainBrands() {
        return mainBrands;
    }

    public void setMainBrands(String mainBrands) {
        this.mainBrands = mainBrands;
    }

    public String getMainCarGrades() {
        return mainCarGrades;
    }

    public void setMainCarGrades(String mainCarGrades) {
        this.mainCarGrades = mainCarGrades;
    }

    public String getMainCarTypes() {
        return mainCarTypes;
    }

    public void setMainCarTypes(String mainCarTypes) {
        this.mainCarTypes = mainCarTypes;
    }

    public StoreHeadImgBean getStoreHeadImg() {
        return storeHeadImg;
    }

    public void setStoreHeadImg(StoreHeadImgBean storeHeadImg) {
        this.storeHeadImg = storeHeadImg;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents.
     */
    public List<StoreHeadImgBean> getStoreDoorHearImg() {
        return storeDoorHearImg;
    }

    public void setStoreDoorHearImg(List<StoreHeadImgBean> storeDoorHearImg) {
        this.storeDoorHearImg = storeDoorHearImg;
    }

    public StoreVideoBean getStoreVideo() {
        return storeVideo;
    }

    public void setStoreVideo(StoreVideoBean storeVideo) {
        this.storeVideo = storeVideo;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }
}
