/*
 * Carries an edit to a store profile: the same name, location, phone and type as StoreInfo, but
 * brands, grades and car types as lists of StoreBean types. It reuses StoreInfo's head image and
 * video beans. Door images use their own nested type, which adds a kind code, so each image says
 * whether to keep, add or remove it. Every member is a plain field that stays null until set,
 * except storeType (0) and kind (0).
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class UpdateStoreBean {

    private String storeName;
    private String provinceName;
    private String cityName;
    private String storeAddress;
    private String storePhone;
    /**
     * Defaults to 0 like in StoreInfo, so an edit that never sets it sends 0.
     */
    private int storeType;
    /**
     * Lists, whereas StoreInfo holds the same three values as single strings.
     */
    private List<StoreBean.MainBrands> mainBrands;
    private List<StoreBean.MainCarGrades> mainCarGrades;
    private List<StoreBean.MainCarTypes> mainCarTypes;
    private StoreInfo.StoreHeadImgBean storeHeadImg;
    /**
     * Holds StoreDoorHearImg and not StoreInfo.StoreHeadImgBean, because each entry also needs the
     * kind code.
     */
    private List<StoreDoorHearImg> storeDoorHearImg;
    private StoreInfo.StoreVideoBean storeVideo;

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

    public List<StoreBean.MainBrands> getMainBrands() {
        return mainBrands;
    }

    public void setMainBrands(List<StoreBean.MainBrands> mainBrands) {
        this.mainBrands = mainBrands;
    }

    public List<StoreBean.MainCarGrades> getMainCarGrades() {
        return mainCarGrades;
    }

    public void setMainCarGrades(List<StoreBean.MainCarGrades> mainCarGrades) {
        this.mainCarGrades = mainCarGrades;
    }

    public List<StoreBean.MainCarTypes> getMainCarTypes() {
        return mainCarTypes;
    }

    public void setMainCarTypes(List<StoreBean.MainCarTypes> mainCarTypes) {
        this.mainCarTypes = mainCarTypes;
    }

    public StoreInfo.StoreHeadImgBean getStoreHeadImg() {
        return storeHeadImg;
    }

    public void setStoreHeadImg(StoreInfo.StoreHeadImgBean storeHeadImg) {
        this.storeHeadImg = storeHeadImg;
    }

    public List<StoreDoorHearImg> getStoreDoorHearImg() {
        return storeDoorHearImg;
    }

    public void setStoreDoorHearImg(List<StoreDoorHearImg> storeDoorHearImg) {
        this.storeDoorHearImg = storeDoorHearImg;
    }

    public StoreInfo.StoreVideoBean getStoreVideo() {
        return storeVideo;
    }

    public void setStoreVideo(StoreInfo.StoreVideoBean storeVideo) {
        this.storeVideo = storeVideo;
    }

    /**
     * 门头照：kind 0 保留，1 新增，2 删除
     */
    public static class StoreDoorHearImg {

        /**
         * An Integer, so it can be null, while kind is a primitive and always has a value.
         */
        private Integer id;
        /**
         * Defaults to 0, which by the class comment's codes means keep. An entry whose kind is
         * never set is treated as kept.
         */
        private int kind;
        private String storeImgUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getStoreImgUrl() {
            return storeImgUrl;
        }

        public void setStoreImgUrl(String storeImgUrl) {
            this.storeImgUrl = storeImgUrl;
        }
    }
}
