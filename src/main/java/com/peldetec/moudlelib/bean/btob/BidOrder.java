/*
 * Holds one page of trade records: totalPage gives the page count, and buyUserTradeGoodsVos holds
 * the entries, each a BuyUserTradeGoods with plain pass-through accessors. The fee and pay amounts
 * are Strings returned as given, and tradePrice is an Integer returned unscaled. getMileage and
 * getPrice instead divide their stored doubles by 10000 and round to two decimals, as BidGoodsInfo
 * does. No field is validated or copied.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class BidOrder {

    /**
     * Integer, so it is null when absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer totalPage;

    /**
     * The getter hands back this list itself, so changes made through it show here.
     */
    private List<BuyUserTradeGoods> buyUserTradeGoodsVos;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<BuyUserTradeGoods> getBuyUserTradeGoodsVos() {
        return buyUserTradeGoodsVos;
    }

    public void setBuyUserTradeGoodsVos(List<BuyUserTradeGoods> buyUserTradeGoodsVos) {
        this.buyUserTradeGoodsVos = buyUserTradeGoodsVos;
    }

    /**
     * Inner class, so each instance needs an enclosing BidOrder, as in order.new
     * BuyUserTradeGoods(). Its Integer and String fields start null and its two doubles start at
     * 0.0.
     */
    public class BuyUserTradeGoods {

        private String platecity;
        /**
         * These money amounts are Strings: nothing here parses, scales or formats them, so they
         * come back exactly as set.
         */
        private String carMarginMoney;
        private String serviceMoney;
        private String prepayMoney;
        /**
         * Integer amount returned in its raw unit, unlike the scaled result of getPrice.
         */
        private Integer tradePrice;
        private String deliveryFee;
        private Integer bidCount;
        private Integer buyStoreLevel;
        private String carCityName;
        private String carModelName;
        private String director;
        private String directorPhone;
        private Integer dischargeLevel;
        private Integer goodsId;
        private Integer goodsType;
        private String imgUrl;
        private String inSellTime;
        /**
         * mileage and price hold raw values; only their getters scale them.
         */
        private double mileage;
        private double price;
        private String payMoney;
        private String registerTime;
        private Integer tradeId;
        /**
         * Status code returned as stored; it is null when absent and not checked against any set
         * of values.
         */
        private Integer tradeStatus;

        public String getPlatecity() {
            return platecity;
        }

        public void setPlatecity(String platecity) {
            this.platecity = platecity;
        }

        public String getCarMarginMoney() {
            return carMarginMoney;
        }

        public void setCarMarginMoney(String carMarginMoney) {
            this.carMarginMoney = carMarginMoney;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getPrepayMoney() {
            return prepayMoney;
        }

        public void setPrepayMoney(String prepayMoney) {
            this.prepayMoney = prepayMoney;
        }

        public Integer getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(Integer tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Integer getBidCount() {
            return bidCount;
        }

        public void setBidCount(Integer bidCount) {
            this.bidCount = bidCount;
        }

        public Integer getBuyStoreLevel() {
            return buyStoreLevel;
        }

        public void setBuyStoreLevel(Integer buyStoreLevel) {
            this.buyStoreLevel = buyStoreLevel;
        }

        public String getCarCityName() {
            return carCityName;
        }

        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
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

        public Integer getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(Integer dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInSellTime() {
            return inSellTime;
        }

        public void setInSellTime(String inSellTime) {
            this.inSellTime = inSellTime;
        }

        /**
         * Divides by 10000, multiplies by 100, rounds with Math.round and divides by 100. So
         * 123400 reads as 12.34, and 125 reads as 0.01 because 0.0125 × 100 = 1.25 rounds to 1.
         */
        public double getMileage() {
            return Math.round(mileage/10000*100d)/100d;
        }

        /**
         * Stores the raw value; passing getMileage's result back here would divide it again on the
         * next read.
         */
        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        /**
         * Same scaling as getMileage: 98770 → 9.877 → 987.7 → 988 → 9.88.
         */
        public double getPrice() {
            return Math.round(price/10000*100d)/100d;
        }

        /**
         * Stores the unscaled price; only getPrice converts it.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public Integer getTradeId() {
            return tradeId;
        }

        public void setTradeId(Integer tradeId) {
            this.tradeId = tradeId;
        }

        public Integer getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(Integer tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }
}
