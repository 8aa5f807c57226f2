/*
 * Holds a profile of another user and, nested inside it, a detailed snapshot of that user's store,
 * as plain mutable fields with getters and setters. No method does more than read or write one
 * field, so values come back exactly as they were set. Unset fields keep Java defaults: null for
 * references and 0 for the int counts and flags. The nested store bean takes its video, image,
 * evaluation, car-type and goods element types from StoreInfo and StoreDetailInfo.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class OppositeUserInfo {

    private String userHeadUrl;
    private String nickName;
    private String phoneNum;
    private String cityName;
    /**
     * Int flag stored and returned unchanged; nothing here checks its range, so any value a caller
     * sets, including the default 0, comes back as is.
     */
    private int isProve;
    private String storeHeadUrl;
    /**
     * Null until set and never created here, so callers reading store fields through
     * getStoreDetailInfoVo() must check for null first.
     */
    private StoreDetailInfoVoBean storeDetailInfoVo;

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsProve() {
        return isProve;
    }

    public void setIsProve(int isProve) {
        this.isProve = isProve;
    }

    public String getStoreHeadUrl() {
        return storeHeadUrl;
    }

    public void setStoreHeadUrl(String storeHeadUrl) {
        this.storeHeadUrl = storeHeadUrl;
    }

    public StoreDetailInfoVoBean getStoreDetailInfoVo() {
        return storeDetailInfoVo;
    }

    public void setStoreDetailInfoVo(StoreDetailInfoVoBean storeDetailInfoVo) {
        this.storeDetailInfoVo = storeDetailInfoVo;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * OppositeUserInfo.StoreDetailInfoVoBean() without an outer OppositeUserInfo instance.
     */
    public static class StoreDetailInfoVoBean {

        private int storeId;
        private String storeShareUrl;
        private StoreInfo.StoreVideoBean storeVideo;
        private String storeName;
        private String storePhone;
        private String storeAddress;
        /**
         * inSaleGoodsNum and soldGoodsNum are independent int counters; nothing here keeps them in
         * step with the size of goodsVo.
         */
        private int inSaleGoodsNum;
        private int soldGoodsNum;
        private int storeCreditScore;
        private StoreDetailInfo.StoreDetailEvaluateVoBean storeDetailEvaluateVo;
        private int storeLevel;
        /**
         * Each list field holds whatever list was passed to its setter, and the getter returns
         * that same object rather than a copy, so editing a returned list changes this bean's
         * contents; an unset list reads as null, not empty.
         */
        private List<StoreInfo.StoreHeadImgBean> storeDoorHearImg;
        private List<StoreDetailInfo.MainCarTypesBean> mainCarTypes;
        private List<StoreDetailInfo.GoodsVoBean> goodsVo;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreShareUrl() {
            return storeShareUrl;
        }

        public void setStoreShareUrl(String storeShareUrl) {
            this.storeShareUrl = storeShareUrl;
        }

        public StoreInfo.StoreVideoBean getStoreVideo() {
            return storeVideo;
        }

        public void setStoreVideo(StoreInfo.StoreVideoBean storeVideo) {
            this.storeVideo = storeVideo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public int getInSaleGoodsNum() {
            return inSaleGoodsNum;
        }

        public void setInSaleGoodsNum(int inSaleGoodsNum) {
            this.inSaleGoodsNum = inSaleGoodsNum;
        }

        public int getSoldGoodsNum() {
            return soldGoodsNum;
        }

        public void setSoldGoodsNum(int soldGoodsNum) {
            this.soldGoodsNum = soldGoodsNum;
        }

        public int getStoreCreditScore() {
            return storeCreditScore;
        }

        public void setStoreCreditScore(int storeCreditScore) {
            this.storeCreditScore = storeCreditScore;
        }

        public StoreDetailInfo.StoreDetailEvaluateVoBean getStoreDetailEvaluateVo() {
            return storeDetailEvaluateVo;
        }

        public void setStoreDetailEvaluateVo(StoreDetailInfo.StoreDetailEvaluateVoBean storeDetailEvaluateVo) {
            this.storeDetailEvaluateVo = storeDetailEvaluateVo;
        }

        public int getStoreLevel() {
            return storeLevel;
        }

        public void setStoreLevel(int storeLevel) {
            this.storeLevel = storeLevel;
        }

        public List<StoreInfo.StoreHeadImgBean> getStoreDoorHearImg() {
            return storeDoorHearImg;
        }

        public void setStoreDoorHearImg(List<StoreInfo.StoreHeadImgBean> storeDoorHearImg) {
            this.storeDoorHearImg = storeDoorHearImg;
        }

        public List<StoreDetailInfo.MainCarTypesBean> getMainCarTypes() {
            return mainCarTypes;
        }

        public void setMainCarTypes(List<StoreDetailInfo.MainCarTypesBean> mainCarTypes) {
            this.mainCarTypes = mainCarTypes;
        }

        public List<StoreDetailInfo.GoodsVoBean> getGoodsVo() {
            return goodsVo;
        }

        public void setGoodsVo(List<StoreDetailInfo.GoodsVoBean> goodsVo) {
            this.goodsVo = goodsVo;
        }


    }
}
