/*
 * Holds one page of store sell-request records together with a total page count, each record
 * carrying car model and logo, location, employee contact, owner phone, a status, a creation time
 * and a level. Every member is a plain field with a getter and setter, so values come back exactly
 * as set. All fields are boxed or reference types, so any that were never set read as null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class StoreApplySell {

    /**
     * Boxed Integer, so it is null when absent; unboxing it into an int for paging arithmetic
     * throws NullPointerException in that case.
     */
    private Integer totalPage;
    /**
     * Null until set rather than an empty list, so callers iterating it must check for null first.
     */
    private List<BuyStoreApplySell> buyStoreApplySellVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<BuyStoreApplySell> getBuyStoreApplySellVos() {
        return buyStoreApplySellVos;
    }

    public void setBuyStoreApplySellVos(List<BuyStoreApplySell> buyStoreApplySellVos) {
        this.buyStoreApplySellVos = buyStoreApplySellVos;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing StoreApplySell, so Java code
     * must create it as outer.new BuyStoreApplySell() rather than with a plain new.
     */
    public class BuyStoreApplySell {

        private Integer applySellId;
        private String carModelName;
        private String carLogoUrl;
        /**
         * cityName, provinceName and areaName are separate strings; nothing here joins them or
         * checks them against each other.
         */
        private String cityName;
        private String provinceName;
        private String areaName;
        private String employeeName;
        private String employeePhone;
        private String carOwnerPhone;
        /**
         * goodsStatus and userLevel are nullable Integer codes returned unchanged; this class only
         * stores them and maps no value to a meaning.
         */
        private Integer goodsStatus;
        /**
         * Kept as a plain string; nothing here parses or validates it as a date.
         */
        private String createTime;
        private Integer userLevel;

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

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeePhone() {
            return employeePhone;
        }

        public void setEmployeePhone(String employeePhone) {
            this.employeePhone = employeePhone;
        }

        public String getCarOwnerPhone() {
            return carOwnerPhone;
        }

        public void setCarOwnerPhone(String carOwnerPhone) {
            this.carOwnerPhone = carOwnerPhone;
        }

        public Integer getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(Integer goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }
    }
}
