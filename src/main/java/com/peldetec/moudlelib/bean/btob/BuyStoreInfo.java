/*
 * Describes one store: its name, level and city, its address, a contact person and phone, several
 * image URLs, and the list of brands it mainly deals in. It implements Serializable so a whole
 * instance can be written with Java serialization. The nested brand class implements Serializable
 * too, because serialization throws NotSerializableException on any non-serializable object it
 * reaches. No serialVersionUID is declared, so the runtime computes one from the class shape.
 * Adding or removing a field therefore makes older serialized forms unreadable.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class BuyStoreInfo implements Serializable {
    private String storeName;
    /**
     * storeLevel is a boxed Integer and may be null. cityId below is a primitive int that is 0
     * when never set, so 0 cannot be told apart from a missing city.
     */
    private Integer storeLevel;
    private int cityId;
    private String cityName;
    private String address;
    private String director;
    private String directorPhone;
    private String qnurl;
    private String storeHeadUrl;
    private String businessImgUrl;
    /**
     * The door-head images come as a list of URLs, while each of the other image fields holds a
     * single URL.
     */
    private List<String> storeDoorHeadUrl;
    /**
     * Serializing succeeds only if the List object stored here is itself serializable, as
     * ArrayList is.
     */
    private List<StoreMainBrandVo> storeMainBrandVos;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirectorPhone() {
        return directorPhone;
    }

    public void setDirectorPhone(String directorPhone) {
        this.directorPhone = directorPhone;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    public String getStoreHeadUrl() {
        return storeHeadUrl;
    }

    public void setStoreHeadUrl(String storeHeadUrl) {
        this.storeHeadUrl = storeHeadUrl;
    }

    public String getBusinessImgUrl() {
        return businessImgUrl;
    }

    public void setBusinessImgUrl(String businessImgUrl) {
        this.businessImgUrl = businessImgUrl;
    }

    public List<String> getStoreDoorHeadUrl() {
        return storeDoorHeadUrl;
    }

    public void setStoreDoorHeadUrl(List<String> storeDoorHeadUrl) {
        this.storeDoorHeadUrl = storeDoorHeadUrl;
    }

    public List<StoreMainBrandVo> getStoreMainBrandVos() {
        return storeMainBrandVos;
    }

    public void setStoreMainBrandVos(List<StoreMainBrandVo> storeMainBrandVos) {
        this.storeMainBrandVos = storeMainBrandVos;
    }

    /**
     * One brand entry stored in storeMainBrandVos. It is static, so it holds no hidden reference
     * to an outer BuyStoreInfo and can be serialized on its own.
     */
    public static class StoreMainBrandVo implements Serializable {
        private Integer brandId;
        private String brandName;

        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
