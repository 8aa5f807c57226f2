/*
 * Holds one recommended car's listing fields: id, image, model name, two prices, city, register
 * time, mileage, a consignment flag, emission level, accident type, update time and store level.
 * It is a flat holder with no logic, and each setter stores its argument as given.
 */
package com.peldetec.moudlelib.bean.btob;

public class RecommendCarInfo {
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int orderId;
    private String imgUrl;
    private String carModelName;
    /**
     * Retail and wholesale prices are separate doubles; nothing here relates one to the other or
     * rounds them.
     */
    private double retailPrice;
    private double wholesalePrice;
    private String carCityName;
    /**
     * Dates are kept as text, with no parsing or format check here.
     */
    private String registerTime;
    /**
     * Stored as a double with no unit conversion.
     */
    private double mileage;
    /**
     * Int flag defaulting to 0; the code assigns no meaning to particular values.
     */
    private int isConsignment;
    private String dischargeLevel;
    private String accidentType;
    private String updateTime;
    /**
     * Boxed Integer, unlike the int fields, so it can be null and must be checked before unboxing.
     */
    private Integer storeLevel;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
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

    public int getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(int isConsignment) {
        this.isConsignment = isConsignment;
    }

    public String getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(String dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }
}
