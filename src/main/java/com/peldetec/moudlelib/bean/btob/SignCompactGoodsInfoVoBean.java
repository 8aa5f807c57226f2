/*
 * Carries the summary of one listed car together with seller-side and buyer-side names. Every
 * accessor reads or writes a single field unchanged except getMileage, which scales the stored
 * mileage down by 10,000 and rounds to two decimals, so setMileage followed by getMileage does not
 * return the same number. Unset strings read as null and unset numbers as 0.
 */
package com.peldetec.moudlelib.bean.btob;

public class SignCompactGoodsInfoVoBean {

    private int goodsId;// 商品ID
    private String firstImgUrl;// 首图
    private String carModelName;// 车款型名称
    private String cityName;// 所在城市
    /**
     * registerTime and createTime are kept as plain strings; nothing here parses or validates
     * their format.
     */
    private String registerTime;// 上牌时间
    /**
     * Stored raw as given to setMileage; only the getter applies the 10,000 scaling.
     */
    private double mileage;// 表显里程
    private String createTime;// 上架时间
    private String dischargeLevel;// 排放标准
    /**
     * Int flag returned exactly as set; it defaults to 0 when never set.
     */
    private int isConsignment;// 是否寄售车
    private String accidentType;// 事故类型
    /**
     * sellProveUserName and buyProveUserName pair with the store-name and nickname fields of the
     * same side; all six are independent strings, any of which may be null.
     */
    private String sellProveUserName;
    private String sellStoreName;// 卖方店铺名称
    private String sellNickName;// 卖方昵称
    private String buyProveUserName;
    private String buyStoreName;// 买方店铺名称
    private String buyNickName;// 买方昵称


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

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    // Mileage in units of 10,000, rounded to two decimals
    public double getMileage() {
        // Example: 85000 becomes 8.5, times 100 is 850.0, Math.round gives 850 and the result is
        // 8.5; 123456 gives 12.35. The cast to double before dividing keeps the decimals, since
        // Math.round returns a long.
        return (double) Math.round(mileage / 10000 * 100) / 100;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getSellProveUserName() {
        return sellProveUserName;
    }

    public void setSellProveUserName(String sellProveUserName) {
        this.sellProveUserName = sellProveUserName;
    }

    public String getSellStoreName() {
        return sellStoreName;
    }

    public void setSellStoreName(String sellStoreName) {
        this.sellStoreName = sellStoreName;
    }

    public String getSellNickName() {
        return sellNickName;
    }

    public void setSellNickName(String sellNickName) {
        this.sellNickName = sellNickName;
    }

    public String getBuyProveUserName() {
        return buyProveUserName;
    }

    public void setBuyProveUserName(String buyProveUserName) {
        this.buyProveUserName = buyProveUserName;
    }

    public String getBuyStoreName() {
        return buyStoreName;
    }

    public void setBuyStoreName(String buyStoreName) {
        this.buyStoreName = buyStoreName;
    }

    public String getBuyNickName() {
        return buyNickName;
    }

    public void setBuyNickName(String buyNickName) {
        this.buyNickName = buyNickName;
    }
}
