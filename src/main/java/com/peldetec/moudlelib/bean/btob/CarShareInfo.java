/*
 * Serializable bean with a car's sharing data: an image link and image list, model name, a single
 * mileTimeCity string, price strings, store level and a share link. Prices are kept as text, so
 * none of the divide-by-10000 scaling used in CarDetail applies here.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class CarShareInfo implements Serializable {

    private String imgUrl;
    private String carModelName;
    private String mileTimeCity;
    private String price;
    /**
     * The field name starts with an upper-case letter, while its accessors are getStoreLevel and
     * setStoreLevel. The setter can assign without this because its parameter storeLevel differs
     * in case.
     */
    private Integer StoreLevel;
    private String shareUrl;
    private List<String> imgUrlList;
    private String shootPrice;

    public String getShootPrice() {
        return shootPrice;
    }

    public void setShootPrice(String shootPrice) {
        this.shootPrice = shootPrice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getStoreLevel() {
        return StoreLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        StoreLevel = storeLevel;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public String getMileTimeCity() {
        return mileTimeCity;
    }

    public void setMileTimeCity(String mileTimeCity) {
        this.mileTimeCity = mileTimeCity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
