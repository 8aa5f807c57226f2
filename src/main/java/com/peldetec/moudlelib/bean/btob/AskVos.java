/*
 * Holds a list of purchase requests, each a plain bean read and written through getters and
 * setters. Each bean carries publisher, store, brand, series, model, year, option-list, contact
 * and price fields. Only the two price getters change the stored value: prices are kept as whole
 * yuan and returned in units of ten thousand, rounded to two decimals.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 求购列表
 */
public class AskVos {

    /**
     * Stays null until set. The getter and setter pass the same list reference without copying it.
     */
    private List<AskListVosBean> askListVos;

    public List<AskListVosBean> getAskListVos() {
        return askListVos;
    }

    public void setAskListVos(List<AskListVosBean> askListVos) {
        // Replaces the whole list; null is accepted and stored as is.
        this.askListVos = askListVos;
    }

    /**
     * 一条求购;价格以元存放,取出时换算成万元(两位小数)
     */
    public static class AskListVosBean {
        /**
         * Primitive int and boolean fields default to 0 and false when never set, so those values
         * cannot be told apart from a missing one.
         */
        private int askId;
        private String nickName;
        private String userHeadUrl;
        private String storeName;
        private int storeLevel;
        private int isFinishStoreBase;
        private String createTime;
        private int brandId;
        private String brandName;
        private int seriesId;
        private String seriesName;
        private int modelId;
        private String modelName;
        /**
         * The year range is kept as two plain ints, and nothing here checks that yearBegin is not
         * after yearEnd.
         */
        private int yearBegin;
        private int yearEnd;
        /**
         * Each option list may be null as well as empty, and the getters return it unchanged, so
         * callers have to handle both cases.
         */
        private List<String> colorNames;
        private List<String> transmissionNames;
        private List<String> cityNames;
        private List<String> dischargeLevelNames;
        private String bak;
        private String phoneNum;
        private UserRongCloudVo userRongCloudVo;
        private String askInfoShareUrl;
        /**
         * Raw prices in yuan, exactly as passed to the setters; the getters convert them on every
         * call.
         */
        private int minPrice;
        private int maxPrice;
        private boolean myAsk;

        public int getAskId() {
            return askId;
        }

        public void setAskId(int askId) {
            this.askId = askId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(int storeLevel) {
            this.storeLevel = storeLevel;
        }

        public int getIsFinishStoreBase() {
            return isFinishStoreBase;
        }

        public void setIsFinishStoreBase(int isFinishStoreBase) {
            this.isFinishStoreBase = isFinishStoreBase;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getYearBegin() {
            return yearBegin;
        }

        public void setYearBegin(int yearBegin) {
            this.yearBegin = yearBegin;
        }

        public int getYearEnd() {
            return yearEnd;
        }

        public void setYearEnd(int yearEnd) {
            this.yearEnd = yearEnd;
        }

        public List<String> getColorNames() {
            return colorNames;
        }

        public void setColorNames(List<String> colorNames) {
            this.colorNames = colorNames;
        }

        public List<String> getTransmissionNames() {
            return transmissionNames;
        }

        public void setTransmissionNames(List<String> transmissionNames) {
            this.transmissionNames = transmissionNames;
        }

        public List<String> getCityNames() {
            return cityNames;
        }

        public void setCityNames(List<String> cityNames) {
            this.cityNames = cityNames;
        }

        public List<String> getDischargeLevelNames() {
            return dischargeLevelNames;
        }

        public void setDischargeLevelNames(List<String> dischargeLevelNames) {
            this.dischargeLevelNames = dischargeLevelNames;
        }

        public String getBak() {
            return bak;
        }

        public void setBak(String bak) {
            this.bak = bak;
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

        public String getAskInfoShareUrl() {
            return askInfoShareUrl;
        }

        public void setAskInfoShareUrl(String askInfoShareUrl) {
            this.askInfoShareUrl = askInfoShareUrl;
        }

        public double getMinPrice() {
            // Divides by 100, rounds to a whole number, then divides by 100 again, so two decimals
            // of ten thousand remain. For example, 123456 becomes 1234.56, rounds to 1235 and
            // returns 12.35. Any value below 50, such as 49, comes out as 0.0.
            return Math.round(minPrice / 100.0) / 100.0;
        }

        /**
         * Takes raw yuan, so the setter and getter are not inverses: setMinPrice(123456) followed
         * by getMinPrice() returns 12.35.
         */
        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            // Uses the same conversion as getMinPrice, so 200000 becomes 2000.0, stays 2000 after
            // rounding and returns 20.0.
            return Math.round(maxPrice / 100.0) / 100.0;
        }

        /**
         * Takes raw yuan like setMinPrice; nothing checks that it is at least minPrice.
         */
        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        /**
         * 是否是自己发布的求购
         */
        public boolean isMyAsk() {
            return myAsk;
        }

        public void setMyAsk(boolean myAsk) {
            this.myAsk = myAsk;
        }
    }
}
