/*
 * Describes one car in a subscription listing: goods id and status, a store level, price, image,
 * model and city names, register time, mileage, discharge level and push time. The ids and level
 * codes are Integer, so they can be null. Price and mileage are primitive doubles, so they read as
 * 0.0 when missing.
 */
package com.peldetec.moudlelib.bean.btob;

public class SubscriptionCar {

    private Integer goodsId;
    private Integer goodsStatus;
    private Integer storeLevel;
    /**
     * A double, so values such as 0.1 + 0.2 do not add up exactly. Totals shown to users need
     * rounding.
     */
    private double price;
    private String imgUrl;
    private String carModelName;
    private String carCityName;
    /**
     * Kept as raw text and never parsed here. Any date handling belongs to the caller.
     */
    private String registerTime;
    private double mileage;
    /**
     * Integer like the other codes, so null means not given and is kept apart from any real level.
     */
    private Integer dischargeLevel;
    private String pushTime;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public Integer getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(Integer dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
