/*
 * Holds a store detail response: the store's id, name, phone, address, level and share URL; door
 * images and a video typed from StoreInfo; counts of goods on sale and sold; a credit score; an
 * evaluation summary; main car types; and a list of goods. The nested GoodsVoBean is also the
 * element type of StoreDetailGoodsList, so its fields define the car entry for both. All values
 * are set and read through plain accessors with no derivation, and lists are stored by reference.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 店铺详情:店铺信息、评价、主营车型和在售车辆
 */
public class StoreDetailInfo {

    /**
     * Primitive ints here read 0 when never set, so an unset storeId cannot be told apart from a
     * real id of 0.
     */
    private int storeId;
    private String storeName;
    /**
     * Phone and address are stored as unformatted strings.
     */
    private String storePhone;
    private String storeAddress;
    /**
     * Plain int with no range check here.
     */
    private int storeLevel;
    /**
     * Share URL held as given; nothing here builds it from storeId.
     */
    private String storeShareUrl;
    /**
     * The element type comes from StoreInfo, not from this class; null until set.
     */
    private List<StoreInfo.StoreHeadImgBean> storeDoorHearImg;
    /**
     * A single video object typed from StoreInfo; null until set.
     */
    private StoreInfo.StoreVideoBean storeVideo;
    /**
     * In-sale and sold counts are set separately; nothing here checks them against the size of
     * goodsVo.
     */
    private int inSaleGoodsNum;
    private int soldGoodsNum;
    /**
     * Stored as given, with no range or scale applied.
     */
    private int storeCreditScore;
    /**
     * Null when not set, so callers must check it before reading the six counts.
     */
    private StoreDetailEvaluateVoBean storeDetailEvaluateVo;
    /**
     * Each entry holds only a type name string.
     */
    private List<MainCarTypesBean> mainCarTypes;
    /**
     * Null until set, and stored by reference.
     */
    private List<GoodsVoBean> goodsVo;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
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

    public int getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(int storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getStoreShareUrl() {
        return storeShareUrl;
    }

    public void setStoreShareUrl(String storeShareUrl) {
        this.storeShareUrl = storeShareUrl;
    }

    public List<StoreInfo.StoreHeadImgBean> getStoreDoorHearImg() {
        return storeDoorHearImg;
    }

    public void setStoreDoorHearImg(List<StoreInfo.StoreHeadImgBean> storeDoorHearImg) {
        this.storeDoorHearImg = storeDoorHearImg;
    }

    public StoreInfo.StoreVideoBean getStoreVideo() {
        return storeVideo;
    }

    public void setStoreVideo(StoreInfo.StoreVideoBean storeVideo) {
        this.storeVideo = storeVideo;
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

    public StoreDetailEvaluateVoBean getStoreDetailEvaluateVo() {
        return storeDetailEvaluateVo;
    }

    public void setStoreDetailEvaluateVo(StoreDetailEvaluateVoBean storeDetailEvaluateVo) {
        this.storeDetailEvaluateVo = storeDetailEvaluateVo;
    }

    public List<MainCarTypesBean> getMainCarTypes() {
        return mainCarTypes;
    }

    public void setMainCarTypes(List<MainCarTypesBean> mainCarTypes) {
        this.mainCarTypes = mainCarTypes;
    }

    public List<GoodsVoBean> getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(List<GoodsVoBean> goodsVo) {
        this.goodsVo = goodsVo;
    }

    /**
     * 店铺评价,六项各为评价次数
     */
    public static class StoreDetailEvaluateVoBean {
        /**
         * Six independent int counts, each 0 when never set; nothing here sums or ranks them.
         */
        private int askInTime;
        private int credit;
        private int dealFast;
        private int conditionGood;
        private int patience;
        /**
         * A count of 0 means either that none was recorded or that the field was never set; the
         * class cannot tell these apart.
         */
        private int goodAttitude;

        public int getAskInTime() {
            return askInTime;
        }

        public void setAskInTime(int askInTime) {
            this.askInTime = askInTime;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getDealFast() {
            return dealFast;
        }

        public void setDealFast(int dealFast) {
            this.dealFast = dealFast;
        }

        public int getConditionGood() {
            return conditionGood;
        }

        public void setConditionGood(int conditionGood) {
            this.conditionGood = conditionGood;
        }

        public int getPatience() {
            return patience;
        }

        public void setPatience(int patience) {
            this.patience = patience;
        }

        public int getGoodAttitude() {
            return goodAttitude;
        }

        public void setGoodAttitude(int goodAttitude) {
            this.goodAttitude = goodAttitude;
        }
    }

    public static class MainCarTypesBean {
        /**
         * The only field, with no id, unlike StoreBean.MainCarTypes, which pairs a name with an
         * id.
         */
        private String carTypeName;

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    /**
     * 店铺车辆;goodsStatus 101:在售 601:平台成交 其他:线下成交
     */
    public static class GoodsVoBean {
        /**
         * Primitive id that reads 0 when never set, so it cannot mark a missing id.
         */
        private int goodsId;
        /**
         * Defaults to 0 when never set, a value that matches neither 101 nor 601 named above.
         */
        private int goodsStatus;
        /**
         * Image URL kept as a plain string.
         */
        private String imgUrl;
        private String carModelName;
        /**
         * Retail and wholesale prices are separate doubles stored without rounding; nothing here
         * relates them.
         */
        private double retailPrice;
        private double wholesalePrice;
        private String carCityName;
        /**
         * Register and update times stay as text, with no parsing here.
         */
        private String registerTime;
        /**
         * Double with no unit conversion applied.
         */
        private double mileage;
        /**
         * Int flag defaulting to 0; the code gives no meaning to its values.
         */
        private int isConsignment;
        /**
         * Emission level and accident type are free strings, unchecked here.
         */
        private String dischargeLevel;
        private String accidentType;
        /**
         * Independent of registerTime; neither time is compared or ordered here.
         */
        private String updateTime;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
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

        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public double getWholesalePrice() {
            return wholesalePrice;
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
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
        }

        public String getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(String dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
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
