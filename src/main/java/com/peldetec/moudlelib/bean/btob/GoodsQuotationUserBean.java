/*
 * Holds one page of quotes for a single goods listing: a totalPage count, the listed goods in
 * GoodsVoBean, and a list of UserListVosBean entries, one per quote. The types only store what
 * their setters are given. The price and mileage getters are the only logic: each divides the
 * stored raw number by 10000 and rounds to two decimals, while the matching setter keeps the raw
 * number. Nothing validates input, and the list and goods objects stay null until their setters
 * run.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class GoodsQuotationUserBean {

    /**
     * Page count for the userListVos paging; as a primitive int it reads 0 when never set, not
     * null.
     */
    private int totalPage;
    private GoodsVoBean goodsVo;
    /**
     * Null until setUserListVos runs; the getter hands back this same list reference, so changes
     * made through it change this bean.
     */
    private List<UserListVosBean> userListVos;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public GoodsVoBean getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GoodsVoBean goodsVo) {
        this.goodsVo = goodsVo;
    }

    public List<UserListVosBean> getUserListVos() {
        return userListVos;
    }

    public void setUserListVos(List<UserListVosBean> userListVos) {
        this.userListVos = userListVos;
    }

    /**
     * Static nested, so an instance needs no enclosing GoodsQuotationUserBean. Price and mileage
     * are stored raw and scaled only when read.
     */
    public static class GoodsVoBean {

        private int orderId;
        private String orderNo;
        private String imgUrl;
        private String carModelName;
        /**
         * Raw amount as set; getWholesalePrice returns it divided by 10000, not this value.
         */
        private double wholesalePrice;
        private String carCityName;
        private int isConsignment;
        private String registerTime;
        private double mileage;
        private String updateTime;
        private String dischargeLevel;
        private String accidentType;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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
            // Divides by 10000 and keeps two decimals: 123456 gives 12.3456, times 100 is 1234.56,
            // Math.round makes 1235, and dividing by 100 returns 12.35.
            return Math.round(wholesalePrice/ 10000d * 100) / 100d;
        }

        /**
         * Stores the value unscaled, so calling setWholesalePrice(getWholesalePrice()) would
         * divide by 10000 a second time.
         */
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
            // Same scaling as the price: 85000 gives 8.5, times 100 is 850, which rounds to 850
            // and returns 8.5.
            return Math.round(mileage/ 10000d * 100) / 100d;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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
    }

    /**
     * One quote row from userListVos; static nested like GoodsVoBean.
     */
    public static class UserListVosBean {

        private String quotationId;
        private String quoStoreName;
        private String quoUserName;
        private String quoUserHeadUrl;
        /**
         * Raw quote amount; only getQuotePrice applies the scaling.
         */
        private double quotePrice;
        private int quoteType;
        private String quoteTime;
        private int hasExchangeLog;
        private String phoneNum;
        /**
         * Null until set; the getter returns this same object.
         */
        private UserRongCloudVo userRongCloudVo;


        public String getQuotationId() {
            return quotationId;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }

        public String getQuoStoreName() {
            return quoStoreName;
        }

        public void setQuoStoreName(String quoStoreName) {
            this.quoStoreName = quoStoreName;
        }

        public String getQuoUserName() {
            return quoUserName;
        }

        public void setQuoUserName(String quoUserName) {
            this.quoUserName = quoUserName;
        }

        public String getQuoUserHeadUrl() {
            return quoUserHeadUrl;
        }

        public void setQuoUserHeadUrl(String quoUserHeadUrl) {
            this.quoUserHeadUrl = quoUserHeadUrl;
        }

        public double getQuotePrice() {
            // Small amounts round at the second decimal: 2999 gives 0.2999, times 100 is 29.99,
            // Math.round makes 30, and the result is 0.3.
            return Math.round(quotePrice / 10000d * 100) / 100d;
        }

        /**
         * Keeps the raw number, so feeding getQuotePrice back in here would scale it twice.
         */
        public void setQuotePrice(double quotePrice) {
            this.quotePrice = quotePrice;
        }

        public int getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public int getHasExchangeLog() {
            return hasExchangeLog;
        }

        public void setHasExchangeLog(int hasExchangeLog) {
            this.hasExchangeLog = hasExchangeLog;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public UserRongCloudVo getUserRongCloudVo() {
            return userRongCloudVo;
        }

        public void setUserRongCloudVo(UserRongCloudVo userRongCloudVo) {
            this.userRongCloudVo = userRongCloudVo;
        }
    }
}
