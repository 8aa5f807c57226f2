/*
 * Holds one car listing for a circle, with bid, status, location and timing values kept as plain
 * fields behind getter/setter pairs. Most accessors pass values straight through. The getters for
 * mileage, price and the user's bid price instead divide the stored number by 10000 and round to
 * two decimals, so a reader sees a scaled figure while the setter keeps the raw one. Boxed Integer
 * fields stay null until set, while the double and long fields default to 0. Time values are kept
 * as Strings, and nothing here parses or compares them.
 */
package com.peldetec.moudlelib.bean.btob;

public class CircleCarDetail {
    private Integer bidCount;
    private Integer bidType;
    private String carCityName;
    private String carModelName;
    private Integer circleId;
    private Integer dischargeLevel;
    private Integer goodsBidId;
    private Integer goodsId;
    private Integer goodsStatus;
    private Integer goodsType;
    private String goodsUserName;
    private String imgUrl;
    private Integer inPreview;
    private String inSellTime;
    private Integer izCanBid;
    /**
     * Stored unscaled; only getMileage applies the divide-by-10000 rounding, so code that reads
     * the field directly sees the raw number.
     */
    private double mileage;
    private String platecity;
    private double price;
    private String registerTime;
    private String sellEndTime;//拍卖结束时间
    private Integer shootPrice;
    private Integer showType;
    private Integer storeLevel;
    /**
     * A primitive long, so it reads 0 rather than null when never set; nothing in this class
     * counts it down or ties it to systemTime or sellEndTime.
     */
    private long surplusTime;
    private String systemTime;
    private Integer userBidCount;
    private double userBidPrice;
    private String userBidTime;

    public String getPlatecity() {
        return platecity;
    }

    public void setPlatecity(String platecity) {
        this.platecity = platecity;
    }

    public Integer getIzCanBid() {
        return izCanBid;
    }

    public void setIzCanBid(Integer izCanBid) {
        this.izCanBid = izCanBid;
    }

    public Integer getInPreview() {
        return inPreview;
    }

    public void setInPreview(Integer inPreview) {
        this.inPreview = inPreview;
    }

    public String getSellEndTime() {
        return sellEndTime;
    }

    public void setSellEndTime(String sellEndTime) {
        this.sellEndTime = sellEndTime;
    }

    public Integer getShootPrice() {
        return shootPrice;
    }

    public void setShootPrice(Integer shootPrice) {
        this.shootPrice = shootPrice;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public Integer getBidType() {
        return bidType;
    }

    public void setBidType(Integer bidType) {
        this.bidType = bidType;
    }

    public Integer getCircleId() {
        return circleId;
    }

    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }

    public Integer getGoodsBidId() {
        return goodsBidId;
    }

    public void setGoodsBidId(Integer goodsBidId) {
        this.goodsBidId = goodsBidId;
    }

    public Integer getUserBidCount() {
        return userBidCount;
    }

    public void setUserBidCount(Integer userBidCount) {
        this.userBidCount = userBidCount;
    }

    /**
     * Uses the same scaling as getPrice: divide by 10000, shift two decimals, Math.round to a
     * long, then shift back. For a stored 88000 this gives 8.8. Passing this result back into
     * setUserBidPrice would store the scaled value, and the next read would shrink it again.
     */
    public double getUserBidPrice() {
        return Math.round(userBidPrice / 10000 * 100) / 100d;
    }

    public void setUserBidPrice(double userBidPrice) {
        this.userBidPrice = userBidPrice;
    }

    public String getUserBidTime() {
        return userBidTime;
    }

    public void setUserBidTime(String userBidTime) {
        this.userBidTime = userBidTime;
    }

    public String getGoodsUserName() {
        return goodsUserName;
    }

    public void setGoodsUserName(String goodsUserName) {
        this.goodsUserName = goodsUserName;
    }

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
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

    public Integer getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(Integer storeLevel) {
        this.storeLevel = storeLevel;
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
     * Example: a stored 56789 becomes 5.6789, then 567.89; Math.round gives 568, and 568 / 100d
     * returns 5.68. A stored 0 returns 0.0.
     */
    public double getMileage() {
        return Math.round(mileage / 10000 * 100) / 100d;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    /**
     * Math.round rounds to the nearest whole number, so a stored 12340 gives 1.234 -> 123.4 -> 123
     * -> 1.23, while 12360 gives 1.236 -> 123.6 -> 124 -> 1.24. The /100d keeps the last division
     * in double, because Math.round returns a long and dividing by an integer 100 would drop the
     * fraction.
     */
    public double getPrice() {
        return Math.round(price / 10000 * 100) / 100d;
    }

    /**
     * Takes the raw value and does no scaling, so callers must pass the unscaled amount rather
     * than what getPrice returned.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public Integer getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(Integer dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public Integer getBidCount() {
        return bidCount;
    }

    public void setBidCount(Integer bidCount) {
        this.bidCount = bidCount;
    }

    public String getInSellTime() {
        return inSellTime;
    }

    public void setInSellTime(String inSellTime) {
        this.inSellTime = inSellTime;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
