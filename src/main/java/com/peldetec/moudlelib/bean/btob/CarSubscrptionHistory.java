/*
 * Records one saved subscription: creation time, year, mileage and price ranges, vehicle type
 * codes, and subscribed brands and cities held in the inner classes BrandVo and CityVo. The four
 * mileage and price getters divide the stored number by 10000 and round to two decimals, while the
 * year getters return values unchanged. Nothing here checks that a minimum is below its maximum.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CarSubscrptionHistory {
    private String createTime;
    private Integer maxCarYear;
    /**
     * Raw values as set; the doubles default to 0.0, whereas the Integer year fields default to
     * null.
     */
    private double maxMileage;
    private double maxPrice;
    private Integer minCarYear;
    private double minMileage;
    private double minPrice;
    private List<Integer> vehicleType;
    private Integer subscribeId;
    private List<BrandVo> subscribeBrandVos;
    private List<CityVo> subscribeCityVos;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getMaxCarYear() {
        return maxCarYear;
    }

    public void setMaxCarYear(Integer maxCarYear) {
        this.maxCarYear = maxCarYear;
    }

    /**
     * Same scaling as CarDetail: a stored 150000 returns 15.0 and 5000 returns 0.5, so a value
     * read here and fed back to the setter shrinks again.
     */
    public double getMaxMileage() {
        return Math.round((maxMileage / 10000) * 100) / 100.0;
    }

    public void setMaxMileage(double maxMileage) {
        this.maxMileage = maxMileage;
    }

    /**
     * A maxPrice of 123400 becomes 12.34, then 1234.0, which Math.round keeps at 1234, so 12.34 is
     * returned.
     */
    public double getMaxPrice() {
        return Math.round((maxPrice / 10000) * 100) / 100.0;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinCarYear() {
        return minCarYear;
    }

    public void setMinCarYear(Integer minCarYear) {
        this.minCarYear = minCarYear;
    }

    public double getMinMileage() {
        return Math.round((minMileage / 10000) * 100) / 100.0;
    }

    public void setMinMileage(double minMileage) {
        this.minMileage = minMileage;
    }

    public double getMinPrice() {
        return Math.round((minPrice / 10000) * 100) / 100.0;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(Integer subscribeId) {
        this.subscribeId = subscribeId;
    }

    public List<BrandVo> getSubscribeBrandVos() {
        return subscribeBrandVos;
    }

    public void setSubscribeBrandVos(List<BrandVo> subscribeBrandVos) {
        this.subscribeBrandVos = subscribeBrandVos;
    }

    public List<CityVo> getSubscribeCityVos() {
        return subscribeCityVos;
    }

    public void setSubscribeCityVos(List<CityVo> subscribeCityVos) {
        this.subscribeCityVos = subscribeCityVos;
    }

    public List<Integer> getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(List<Integer> vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Non-static inner class, so each CityVo needs an enclosing CarSubscrptionHistory to be
     * created (outer.new CityVo()); BrandVo below works the same way.
     */
    public class CityVo {

        private String cityName;
        private String provinceName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }


    /**
     * Holds a brand name and series name, both stored and returned unchanged.
     */
    public class BrandVo {

        private String brandName;
        private String seriesName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}
