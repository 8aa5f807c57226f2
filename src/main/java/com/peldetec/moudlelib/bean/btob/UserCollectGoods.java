/*
 * Holds one page of collected car listings: totalPage and a list of GoodListVosBean rows. Each row
 * stores raw numbers and text. Two of its getters scale and round the value on the way out, so
 * what those getters return is not what their setters stored.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class UserCollectGoods {

    /**
     * totalPage : 11
     * goodListVos : [{"firstImgUrl":"","carModelName":"2014款 B200 2.0T 两驱 领先版","wholesalePrice":5.0000,"carCityName":"沈阳","registerTime":"2012-06","mileage":2.00,"dischargeLevel":"国Ⅴ","isConsignment":0,"accidentType":"","updateTime":"04月01日"}]
     */

    private int totalPage;
    /**
     * setGoodListVos keeps the caller's list itself, and the field stays null until it is set.
     */
    private List<GoodListVosBean> goodListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<GoodListVosBean> getGoodListVos() {
        return goodListVos;
    }

    public void setGoodListVos(List<GoodListVosBean> goodListVos) {
        this.goodListVos = goodListVos;
    }

    public static class GoodListVosBean {
        /**
         * firstImgUrl :
         * carModelName : 2014款 B200 2.0T 两驱 领先版
         * wholesalePrice : 5.0000
         * carCityName : 沈阳
         * registerTime : 2012-06
         * mileage : 2.00
         * dischargeLevel : 国Ⅴ
         * isConsignment : 0
         * accidentType :
         * updateTime : 04月01日
         */
        private int goodsId;
        private String firstImgUrl;
        private int goodsStatus;
        private String carModelName;
        /**
         * wholesalePrice and mileage are doubles holding the raw value. Their getters return that
         * value divided by 10000 and rounded to two decimals.
         */
        private double wholesalePrice;
        private String carCityName;
        private String registerTime;
        private double mileage;
        private String dischargeLevel;
        private int isConsignment;
        /**
         * dischargeLevel and accidentType are Strings here, while UploadCarInfo keeps them as
         * Integer, so values cannot be copied between the two classes without conversion.
         */
        private String accidentType;
        private String updateTime;

        /**
         * storeId and storeLevel are Integer and may be null, unlike goodsId and goodsStatus,
         * which read 0 when absent.
         */
        private Integer storeId, storeLevel;

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public Integer getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(Integer storeLevel) {
            this.storeLevel = storeLevel;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getFirstImgUrl() {
            return firstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            this.firstImgUrl = firstImgUrl;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        /**
         * Divides by 10000, multiplies by 100, rounds to a whole number with Math.round (halves go
         * up), then divides by 100. Example: a stored 52345 gives 5.2345, then 523.45, which
         * rounds to 523 and returns 5.23. Feeding that result back into setWholesalePrice scales
         * it a second time: 5.23 gives 0.000523, then 0.0523, which rounds to 0 and returns 0.0.
         */
        public double getWholesalePrice() {
            return (double) Math.round(wholesalePrice / 10000.00 * 100) / 100;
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

        /**
         * Uses the same scaling as getWholesalePrice. A stored 128000 gives 12.8, then 1280, and
         * returns 12.8. A stored 40 gives 0.004, then 0.4, which rounds to 0 and returns 0.0.
         */
        public double getMileage() {
            return (double) Math.round(mileage / 10000.00 * 100) / 100;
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
    }
}
