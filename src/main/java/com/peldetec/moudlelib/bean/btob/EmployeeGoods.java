/*
 * Holds one page of goods entries plus the total page count. Most accessors pass values through
 * unchanged, but the price and mileage getters scale and round the stored number, so a stored
 * value and the value read back differ. Feeding a read-back value into the setter and reading it
 * again would divide by 10000 twice.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class EmployeeGoods {

    private int totalPage;
    private List<StoreGoodsVosBean> storeGoodsVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<StoreGoodsVosBean> getStoreGoodsVos() {
        return storeGoodsVos;
    }

    public void setStoreGoodsVos(List<StoreGoodsVosBean> storeGoodsVos) {
        this.storeGoodsVos = storeGoodsVos;
    }

    /**
     * Static nested and not Serializable; its fields start at 0, 0.0 or null.
     */
    public static class StoreGoodsVosBean {

        private int goodsId;
        private String imgUrl;
        private String carModelName;
        private double wholesalePrice;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        private String accidentType;
        private String updateTime;
        private int goodsStatus;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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

        public double getWholesalePrice() {
            // Divides the stored price by 10000 and rounds to two decimals. For example, 123456
            // gives 12.3456; Math.round(1234.56) is 1235; and 1235 / 100d returns 12.35.
            double price = wholesalePrice / 10000;
            // Math.round rounds halves toward positive infinity, so 1234.5 becomes 1235 while
            // -1234.5 becomes -1234.
            return Math.round(price * 100) / 100d;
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
            // Uses the same scaling as the price: a stored mileage of 56789 becomes 5.6789, rounds
            // to 568 hundredths and returns 5.68, while a stored 0 returns 0.0.
            double mile = mileage / 10000;
            return Math.round(mile * 100) / 100d;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(String dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        /**
         * isConsignment and goodsStatus are raw int codes with no meaning or range enforced here.
         */
        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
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

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }
    }
}
