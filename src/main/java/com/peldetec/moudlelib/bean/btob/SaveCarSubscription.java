/*
 * Holds subscription filters: lists of brands and cities, min and max bounds for mileage, price
 * and car year, and a vehicle-type string. The bounds are boxed Integers, so an unset bound is
 * null rather than 0. Nothing here checks that a minimum is not above its maximum.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class SaveCarSubscription {

    /**
     * Stored by reference and null until set.
     */
    private List<BrandInfo> brandInfos;
    private List<CitySubInfo> cityInfos;
    /**
     * Each bound in a pair is set on its own, so either side may be null, and a reader must handle
     * that before unboxing.
     */
    private Integer minMileage;
    private Integer maxMileage;
    private Integer minPrice;
    private Integer maxPrice;
    private Integer minCarYear;
    private Integer maxCarYear;
    /**
     * Vehicle types travel as one string; this class does not split or parse it.
     */
    private String vehicleTypes;

    public List<BrandInfo> getBrandInfos() {
        return brandInfos;
    }

    public void setBrandInfos(List<BrandInfo> brandInfos) {
        this.brandInfos = brandInfos;
    }

    public List<CitySubInfo> getCityInfos() {
        return cityInfos;
    }

    public void setCityInfos(List<CitySubInfo> cityInfos) {
        this.cityInfos = cityInfos;
    }

    public Integer getMinMileage() {
        return minMileage;
    }

    public void setMinMileage(Integer minMileage) {
        this.minMileage = minMileage;
    }

    public Integer getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(Integer maxMileage) {
        this.maxMileage = maxMileage;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinCarYear() {
        return minCarYear;
    }

    public void setMinCarYear(Integer minCarYear) {
        this.minCarYear = minCarYear;
    }

    public Integer getMaxCarYear() {
        return maxCarYear;
    }

    public void setMaxCarYear(Integer maxCarYear) {
        this.maxCarYear = maxCarYear;
    }

    public String getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(String vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }
}
