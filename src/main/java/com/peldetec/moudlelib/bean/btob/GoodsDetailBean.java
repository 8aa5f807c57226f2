/*
 * Holds the detail view of one vehicle listing as plain fields with getters and setters, with no
 * logic beyond value scaling. The six double-valued getters, for the prices and mileage, do not
 * return the stored number: each divides it by 10000 and rounds to two decimals. The matching
 * setters store whatever they are given, so values go in raw and come out scaled. All other
 * getters and setters pass values through unchanged, including the image, video and condition
 * lists, which are held by reference.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.ArrayList;
import java.util.List;

/**
 * A freshly built instance has 0 in every numeric field and null in every String and list field
 * until the setters run, so code reading the lists has to allow for null.
 */
public class GoodsDetailBean {

    /**
     * 商品状态
     */
    private int goodsStatus;
    /**
     * 车型名称
     */
    private String carModelName;
    /**
     * 车城市名称
     */
    private String carCityName;
    /**
     * 经销商报价
     */
    private double wholesalePrice;
    /**
     * 零售标的价
     */
    private double retailPrice;
    /**
     * 增换证费
     */
    private double exchangePrice;
    /**
     * 车架号
     */

    private String vin;

    /**
     * 是否寄售车
     */

    private int isConsignment;
    /**
     * 寄售车全款
     */
    private double totalPrice;
    /**
     * 寄售车首付款
     */
    private double downPayment;
    /**
     * 车辆描述
     */
    private String carDescribe;

    /**
     * 维修费用
     */
    private int repairPrice;
    /**
     * 维修说明
     */
    private String repairContent;

    /**
     * 展示类型
     */
    private int showType;
    /**
     * 标准照
     */
    private ArrayList<StandardImgsBean> standardImgs;
    /**
     * 视频
     */
    private List<VideosBean> videos;
    /**
     * 车况缺陷照
     */
    private List<DefectImgsBean> defectImgs;
    /**
     * 卖车可选择细目
     */
    private List<ConditionsBean> carConditions;
    /**
     * 商品编号
     */
    private String goodsNo;
    /**
     * 里程表
     */
    private double mileage;
    /**
     * 车辆排量
     */
    private String displacement;
    /**
     * 过户次数
     */
    private int transferCount;
    /**
     * 排放级别
     */
    private int dischargeLevel;
    /**
     * 燃油类型
     */
    private int fuelType;
    /**
     * 车的类型
     */
    private int vehicleType;
    /**
     * 上牌时间
     */
    private String registerTime;
    /**
     * 车的颜色
     */
    private int color;
    /**
     * 是否在厂家
     */
    private int manufacturers;
    /**
     * 变速箱
     */
    private int transmission;

    /**
     * 保险时间
     */
    private String insuranceTime;
    /**
     * 分享地址
     */
    private String carDetailsShareUrl;

    /**
     * @return 商品状态
     */
    public int getGoodsStatus() {
        return goodsStatus;
    }

    /**
     * @param goodsStatus 商品状态
     */
    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * Returns the stored value divided by 10000 and rounded to two decimals. Math.round yields a
     * long, which is cast back to double before the final /100, so the division keeps its
     * fraction.
     */
    public double getExchangePrice() {
        // Worked example: a stored 123456 gives 12.3456, times 100 is 1234.56, Math.round makes
        // 1235, and /100 returns 12.35; a stored 0 returns 0.0.
        double price = (double) Math.round(exchangePrice/10000 * 100) / 100;
        return price;
    }

    /**
     * Stores the value unscaled, so passing the result of getExchangePrice back in would leave the
     * field 10000 times smaller than before.
     */
    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public String getCarDetailsShareUrl() {
        return carDetailsShareUrl;
    }

    public void setCarDetailsShareUrl(String carDetailsShareUrl) {
        this.carDetailsShareUrl = carDetailsShareUrl;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /**
     * Uses the same divide-by-10000, two-decimal rounding as getExchangePrice; a stored 98000
     * returns 9.8.
     */
    public double getRetailPrice() {
        double price = (double) Math.round(retailPrice/10000 * 100) / 100;
        return price;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Scaled like the other price getters: a stored 150000 comes back as 15.0.
     */
    public double getWholesalePrice() {
        double price = (double) Math.round(wholesalePrice/10000 * 100) / 100;
        return price;
    }

    /**
     * Takes the raw value; only the getter applies the scaling.
     */
    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    /**
     * Scaled on read: a stored 205060 gives 20.506, then 2050.6 rounds to 2051 and 20.51 is
     * returned.
     */
    public double getTotalPrice() {
        double price = (double) Math.round(totalPrice/10000 * 100) / 100;
        return price;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Rounds to the nearest hundredth after scaling, so a stored 49 returns 0.0 (0.49 rounds to 0)
     * and a stored 120 returns 0.01.
     */
    public double getDownPayment() {
        double price = (double) Math.round(downPayment/10000 * 100) / 100;
        return price;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public int getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(int isConsignment) {
        this.isConsignment = isConsignment;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }

    /**
     * Mileage goes through the same scaling as the prices, so a stored 85000 is returned as 8.5.
     */
    public double getMileage() {
        double price = (double) Math.round(mileage/10000 * 100) / 100;
        return price;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(int dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public int getFuelType() {
        return fuelType;
    }

    public void setFuelType(int fuelType) {
        this.fuelType = fuelType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getManufacturers() {
        return manufacturers;
    }

    public void setManufacturers(int manufacturers) {
        this.manufacturers = manufacturers;
    }

    public int getTransmission() {
        return transmission;
    }

    public void setTransmission(int transmission) {
        this.transmission = transmission;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    /**
     * Unlike the double-valued prices, this is an int and is returned exactly as stored, with no
     * scaling.
     */
    public int getRepairPrice() {
        return repairPrice;
    }

    public void setRepairPrice(int repairPrice) {
        this.repairPrice = repairPrice;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Returns the same ArrayList object held in the field, so changes made to it are seen by this
     * bean; null if never set.
     */
    public ArrayList<StandardImgsBean> getStandardImgs() {
        return standardImgs;
    }

    /**
     * Requires an ArrayList rather than any List, unlike the video, defect and condition lists;
     * the argument is stored by reference.
     */
    public void setStandardImgs(ArrayList<StandardImgsBean> standardImgs) {
        this.standardImgs = standardImgs;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public List<DefectImgsBean> getDefectImgs() {
        return defectImgs;
    }

    public void setDefectImgs(List<DefectImgsBean> defectImgs) {
        this.defectImgs = defectImgs;
    }

    /**
     * Returns the stored list itself, or null if setCarConditions was never called.
     */
    public List<ConditionsBean> getCarConditions() {
        return carConditions;
    }

    public void setCarConditions(List<ConditionsBean> carConditions) {
        this.carConditions = carConditions;
    }
}
