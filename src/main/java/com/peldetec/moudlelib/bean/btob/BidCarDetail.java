/*
 * Holds the detail of one car offered for bidding: status codes, timing, seller, specification,
 * prices, media and extra conditions, with three inner classes for conditions, images and videos.
 * Nearly every member is a field with a plain getter and setter that stores and returns the value
 * unchanged. The exceptions are guidePrice, mileage and price. Their setters keep the raw number,
 * while their getters divide it by 10000 and round to two decimals, so get and set are not
 * inverses.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 车辆详情
 */

public class BidCarDetail {

    /**
     * 上次报名状态和拍卖状态
     */
    private Integer izCanBid;


    /**
     * izCanBid, like every Integer field here, reads null until set, and unboxing that null into
     * an int throws NullPointerException.
     */
    public Integer getIzCanBid() {
        return izCanBid;
    }

    public void setIzCanBid(Integer izCanBid) {
        this.izCanBid = izCanBid;
    }



    /**
     * 车辆状态
     */
    private Integer goodsStatus;

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }


    /**
     *  新评级介绍图
     */
    private String ratingDescImg;

    public String getRatingDescImg() {
        return ratingDescImg;
    }

    public void setRatingDescImg(String ratingDescImg) {
        this.ratingDescImg = ratingDescImg;
    }


    /**
     * 出价次数
     */
    private Integer shootPrice;


    public Integer getShootPrice() {
        return shootPrice;
    }

    public void setShootPrice(Integer shootPrice) {
        this.shootPrice = shootPrice;
    }


    /**
     * 分享类型 1多条分享2多条竞价分享
     */
    private Integer showType;

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    private String carOwnerPhone;

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    /** 商家等级 */
    private Integer storeLevel;

    /** 车辆编号 */
    private String goodsNo;

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
    }

    /**
     * goodsNo is a String code kept apart from the Integer goodsId further down; this class does
     * not link the two.
     */
    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    /**
     * 剩余时间
     */
    private long surplusTime;

    /**
     * surplusTime is a primitive long, so an unset value reads 0, not null; this class fixes no
     * unit for it.
     */
    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    /**
     * 车辆id
     */
    private Integer goodsId;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }


    /**
     * 是否是搜车详情
     */
    private Integer goodsIsUser;

    /**
     * goodsIsUser is an Integer code rather than a boolean, so callers compare values and must
     * allow for null.
     */
    public Integer getGoodsIsUser() {
        return goodsIsUser;
    }

    public void setGoodsIsUser(Integer goodsIsUser) {
        this.goodsIsUser = goodsIsUser;
    }

    /**
     * 拍卖类型 1普通竞价  2上门车辆 3搜车
     */
    private Integer goodsType;

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }


    /** 竞价说明列表 */
    private List<String> bidDesc;

    /**
     * Returns the stored list object itself, not a copy, and the setter keeps the list it is
     * given. Changes made through either reference show up here, as with every list getter in this
     * class.
     */
    public List<String> getBidDesc() {
        return bidDesc;
    }

    public void setBidDesc(List<String> bidDesc) {
        this.bidDesc = bidDesc;
    }

    /** 竞价说明图 */
    private String bidDescImg;

    public String getBidDescImg() {
        return bidDescImg;
    }

    public void setBidDescImg(String bidDescImg) {
        this.bidDescImg = bidDescImg;
    }

    /** 车辆详情分享链接 */
    private String buyGoodsDetailShareUrl;

    public String getBuyGoodsDetailShareUrl() {
        return buyGoodsDetailShareUrl;
    }

    public void setBuyGoodsDetailShareUrl(String buyGoodsDetailShareUrl) {
        this.buyGoodsDetailShareUrl = buyGoodsDetailShareUrl;
    }

    /** 车辆拍摄视频 */
    private List<BuyGoodsVideoVo> buyGoodsVideoVos;

    public List<BuyGoodsVideoVo> getBuyGoodsVideoVos() {
        return buyGoodsVideoVos;
    }

    public void setBuyGoodsVideoVos(List<BuyGoodsVideoVo> buyGoodsVideoVos) {
        this.buyGoodsVideoVos = buyGoodsVideoVos;
    }

    /** 车辆所在城市名 */
    private String carCityName;

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }

    /** 附加条件 */
    private List<CarCondition> carConditions;

    public List<CarCondition> getCarConditions() {
        return carConditions;
    }

    public void setCarConditions(List<CarCondition> carConditions) {
        this.carConditions = carConditions;
    }

    /** 车源描述 */
    private String carDescribe;

    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    /** 车辆型号 */
    private String carModelName;

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /** 车身颜色 */
    private Integer color;

    /**
     * color and transmission are numeric codes, and this class holds no mapping from them to
     * names.
     */
    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    /** 车辆缺陷图片列表 */
    private List<ImgBean> defectImgVos;

    /**
     * defectImgVos and standardImgVos share the inner ImgBean type; this class does not interpret
     * an image's imgKind or isFirst codes.
     */
    public List<ImgBean> getDefectImgVos() {
        return defectImgVos;
    }

    public void setDefectImgVos(List<ImgBean> defectImgVos) {
        this.defectImgVos = defectImgVos;
    }

    /** 加急费用 */
    private Integer deliveryFee;

    public Integer getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Integer deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /** 排放标准      1，国五 2，国六，3，无 */
    private Integer dischargeLevel;

    public Integer getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(Integer dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    /** 排量 */
    private String displacement;

    /**
     * Displacement is text and comes back exactly as set, unlike the scaled double getters.
     */
    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    /** 燃料类型（1-汽油，2-柴油，3-电动，4-混合动力） */
    private Integer fuelType;

    public Integer getFuelType() {
        return fuelType;
    }

    public void setFuelType(Integer fuelType) {
        this.fuelType = fuelType;
    }

    /** 新车指导价 （万元） */
    private double guidePrice;

    /**
     * Converts the raw amount into units of 10,000 with two decimals: 123456 becomes 12.3456,
     * times 100 is 1234.56, Math.round gives 1235, and dividing by 100 returns 12.35. Math.round
     * rounds halves toward positive infinity.
     */
    public double getGuidePrice() {
        double f = (double)Math.round(guidePrice / 10000 * 100) / 100;
        return f;
    }

    /**
     * Keeps the raw amount, because scaling happens only on read, so
     * setGuidePrice(getGuidePrice()) would store about one ten-thousandth of the original.
     */
    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    /** 上架时间 */
    private String inSellTime;

    /**
     * inSellTime, insuranceTime, registerTime, systemTime and sellEndTime are Strings stored and
     * returned as given; nothing here parses or checks their format.
     */
    public String getInSellTime() {
        return inSellTime;
    }

    public void setInSellTime(String inSellTime) {
        this.inSellTime = inSellTime;
    }

    /** 保险到期时间 */
    private String insuranceTime;

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    /** 是否可贷款 */
    private Integer isLoans;

    public Integer getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(Integer isLoans) {
        this.isLoans = isLoans;
    }

    /** 里程数 （公里） */
    private double mileage;

    /**
     * Same scaling as getGuidePrice: a stored 85000 reads back as 8.5.
     */
    public double getMileage() {
        double f = (double)Math.round(mileage / 10000 * 100) / 100;
        return f;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    /** 车辆售价 （输入价格 单位万） */
    private double price;

    /**
     * Same scaling again: a stored 99999 gives 9.9999, times 100 is 999.99, which rounds to 1000,
     * so 10.0 is returned.
     */
    public double getPrice() {
        double f = (double)Math.round(price / 10000 * 100) / 100;
        return  f;
    }

    /**
     * Takes the raw amount unscaled; getPrice applies the division on every read.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    private  String platecity;

    public String getPlatecity() {
        return platecity;
    }

    public void setPlatecity(String platecity) {
        this.platecity = platecity;
    }



    /** 注册时间 */
    private String registerTime;

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /** 标准图片列表 */
    private List<ImgBean> standardImgVos;

    public List<ImgBean> getStandardImgVos() {
        return standardImgVos;
    }

    public void setStandardImgVos(List<ImgBean> standardImgVos) {
        this.standardImgVos = standardImgVos;
    }

    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String systemTime;

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /** 过户次数 */
    private Integer transferCount;

    public Integer getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(Integer transferCount) {
        this.transferCount = transferCount;
    }

    /** 变速箱 */
    private Integer transmission;

    public Integer getTransmission() {
        return transmission;
    }

    public void setTransmission(Integer transmission) {
        this.transmission = transmission;
    }

    /** 用户报名次数 */
    private Integer userBidCount;

    public Integer getUserBidCount() {
        return userBidCount;
    }

    public void setUserBidCount(Integer userBidCount) {
        this.userBidCount = userBidCount;
    }

    /** 车辆型式（0-轿车，1-跑车，2-SUV，3-MVP，4-中/大巴，5-微客，6-皮卡，7-轻客，8-轻卡，9-中/重卡，10-专卡，11-专汽） */
    private Integer vehicleType;

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    /** vin码 */
    private String vin;
    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }



    /**
     * inPreview is an Integer code whose meaning is not given here; BidCarDetailItem.BuyGoodsBean
     * carries a field of the same name.
     */
    private Integer inPreview;
    public Integer getInPreview() {
        return inPreview;
    }
    public void setInPreview(Integer inPreview) {
        this.inPreview = inPreview;
    }

    /**
     * 售卖时间
     */
    private String sellEndTime;

    public String getSellEndTime() {
        return sellEndTime;
    }

    public void setSellEndTime(String sellEndTime) {
        this.sellEndTime = sellEndTime;
    }




    /**
     * 附加条件bean
     */
    public class CarCondition {
        // 附加条件内容
        private String content;
        /**
         * CarCondition, ImgBean and BuyGoodsVideoVo are non-static inner classes. Each instance
         * keeps a reference to an enclosing BidCarDetail, and Java code outside this class creates
         * one with detail.new CarCondition() or the like.
         */
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content = content;
        }
        // 附加条件标题
        private String title;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 图片说明bean
     */
    public class ImgBean {

        private String des;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /** 图片的url */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private Integer imgKind;

        public Integer getImgKind() {
            return imgKind;
        }

        public void setImgKind(Integer imgKind) {
            this.imgKind = imgKind;
        }

        private Integer isFirst;
        public Integer getIsFirst() {
            return isFirst;
        }
        public void setIsFirst(Integer isFirst) {
            this.isFirst = isFirst;
        }
    }

    /**
     * 车辆拍摄视频
     */
    public class BuyGoodsVideoVo {

        /** 视频封面图 */
        private String thumbnailUrl;

        /**
         * Both video fields are plain Strings returned as set, and an absent cover or link reads
         * null.
         */
        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        /** 视频链接 */
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

}
