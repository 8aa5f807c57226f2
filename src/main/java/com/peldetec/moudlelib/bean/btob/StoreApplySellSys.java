/*
 * Holds one page of sell applications: a boxed totalPage and a list of BuyStoreSysApplySell
 * entries, each describing one car with its model, logo, location, register time, mileage, owner
 * phone and creation time. Both levels are plain holders whose setters store values, and lists by
 * reference, without checks.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class StoreApplySellSys {

    /**
     * Integer rather than int, so an unset page count reads null and must be checked before
     * unboxing.
     */
    private Integer totalPage;
    /**
     * Null until set; no size relation to totalPage is enforced.
     */
    private List<BuyStoreSysApplySell> buyStoreSysApplySellVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<BuyStoreSysApplySell> getBuyStoreSysApplySellVos() {
        return buyStoreSysApplySellVos;
    }

    public void setBuyStoreSysApplySellVos(List<BuyStoreSysApplySell> buyStoreSysApplySellVos) {
        this.buyStoreSysApplySellVos = buyStoreSysApplySellVos;
    }

    public static class BuyStoreSysApplySell {

        /**
         * Boxed id, null when never set; mileage, the other numeric field, is a primitive double
         * that reads 0.0 instead.
         */
        private Integer applySellId;
        private String carModelName;
        private String carLogoUrl;
        /**
         * Province, city and area are three separate strings; nothing here joins them or checks
         * that they agree.
         */
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * Register and creation times stay as text, with no parsing or format check.
         */
        private String registerTime;
        private double mileage;
        /**
         * Phone is held as an unformatted string with no validation.
         */
        private String carOwnerPhone;
        private String createTime;

        public Integer getApplySellId() {
            return applySellId;
        }

        public void setApplySellId(Integer applySellId) {
            this.applySellId = applySellId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getCarLogoUrl() {
            return carLogoUrl;
        }

        public void setCarLogoUrl(String carLogoUrl) {
            this.carLogoUrl = carLogoUrl;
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

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        public String getCarOwnerPhone() {
            return carOwnerPhone;
        }

        public void setCarOwnerPhone(String carOwnerPhone) {
            this.carOwnerPhone = carOwnerPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
