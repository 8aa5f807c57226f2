/*
 * Carries the full data of one vehicle listing, each field behind a getter and setter. It holds
 * identifiers and names for brand, series, model, province and city, along with condition flags,
 * prices and media lists. As in GoodsDetailBean, every double field is stored raw by its setter
 * and returned by its getter divided by 10000 and rounded to two decimals; this covers the
 * wholesale, retail, total and down-payment prices and the mileage. Integer codes, strings and
 * lists pass through unchanged, and the lists are kept by reference. Several facts appear twice,
 * as a numeric id beside a display name or a yes/no int beside a time string, and the bean sets
 * each half independently.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情Data
 */

public class GoodsInfo {

    /**
     * 商品ID
     */
    private int goodsId;
    /**
     * 是否寄售车
     */
    private int isConsignment;
    /**
     * 是否事故车辆
     */
    private int isAccident;
    /**
     * 事故类型
     */
    private int accidentType;
    /**
     * 车架号
     */
    private String vin;
    /**
     * 品牌类型
     */
    private int brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 车系类型
     */
    private int seriesId;

    /**
     * 车系名称
     */
    private String seriesName;

    /**
     * 车型类型
     */
    private int modelId;

    /**
     * 车型名称
     */
    private String modelName;

    /**
     * 经销商报价
     */
    private double wholesalePrice;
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
     * 车的颜色
     */
    private int color;
    /**
     * 是否上牌
     */
    private int isRegister;
    /**
     * 上牌时间
     */
    private String registerTime;
    /**
     * 是否在厂家
     */
    private int manufacturers;
    /**
     * 变速箱
     */
    private int transmission;
    /**
     * 是否有保险
     */
    private int isInsurance;
    /**
     * 保险时间
     */
    private String insuranceTime;

    /**
     * 车源位置省id
     */
    private int provinceId;

    /**
     * 车源位置省名称
     */
    private String provinceName;

    /**
     * 车市id
     */
    private int carCityId;

    /**
     * 车市名称
     */
    private String carCityName;
    /**
     * 车辆外观情况
     */
    private int appearance;
    /**
     * 内饰情况
     */
    private int interior;
    /**
     * 工况
     */
    private int workCondition;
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
     * 零售标的价
     */
    private double retailPrice;

    /**
     * 寄售车全款
     */
    private double totalPrice;
    // 购买方式
    private int buyType;
    /**
     * 寄售车首付款
     */
    private double downPayment;
    private String qnurl;
    /**
     * 标准照
     */
    private List<StandardImgsBean> standardImgs;
    /**
     * 车况缺陷照
     */
    private ArrayList<DefectImgsBean> defectImgs;
    /**
     * 视频
     */
    private List<VideosBean> videos;

    /**
     * An unset instance reports 0 here, the int default, which cannot be told apart from a stored
     * id of 0.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(int isConsignment) {
        this.isConsignment = isConsignment;
    }

    /**
     * isAccident and accidentType are separate ints; setting one never changes the other, and the
     * bean enforces no link between them.
     */
    public int getIsAccident() {
        return isAccident;
    }

    public void setIsAccident(int isAccident) {
        this.isAccident = isAccident;
    }

    public int getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(int accidentType) {
        this.accidentType = accidentType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * The id and the name are stored and read separately, with no lookup between them; the same
     * holds for series, model, province and city.
     */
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

    /**
     * Returns wholesalePrice/10000 rounded to two decimals: a stored 168860 gives 16.886, 1688.6
     * rounds to 1689, and 16.89 is returned.
     */
    public double getWholesalePrice() {
        double price = (double) Math.round(wholesalePrice / 10000 * 100) / 100;
        return price;
    }

    /**
     * Stores the raw figure; reading it back through the getter yields the scaled value, not this
     * argument.
     */
    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    /**
     * Mileage uses the same /10000 scaling: 123000 returns 12.3, and 4999 gives 49.99 before
     * rounding, so it returns 0.5.
     */
    public double getMileage() {
        double price = (double) Math.round(mileage / 10000 * 100) / 100;
        return price;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    /**
     * Kept as a String, while attributes such as fuelType and color are int codes; nothing here
     * parses it.
     */
    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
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

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The flag and registerTime are independent, so a time string can be stored whatever the flag
     * holds.
     */
    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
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

    /**
     * As with registration, isInsurance and insuranceTime are set separately and never checked
     * against each other.
     */
    public int getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(int isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    /**
     * Province id and name are stored separately; carCityId and carCityName follow the same
     * pattern.
     */
    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCarCityId() {
        return carCityId;
    }

    public void setCarCityId(int carCityId) {
        this.carCityId = carCityId;
    }

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }

    public int getAppearance() {
        return appearance;
    }

    public void setAppearance(int appearance) {
        this.appearance = appearance;
    }

    public int getInterior() {
        return interior;
    }

    public void setInterior(int interior) {
        this.interior = interior;
    }

    public int getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(int workCondition) {
        this.workCondition = workCondition;
    }

    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    /**
     * An int, returned as stored; it does not get the /10000 scaling that the double prices get.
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
     * Scaled on read like wholesalePrice: a stored 99000 returns 9.9.
     */
    public double getRetailPrice() {
        double price = (double) Math.round(retailPrice / 10000 * 100) / 100;
        return price;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Consignment full price, scaled on read: a stored 1000000 returns 100.0.
     */
    public double getTotalPrice() {
        double price = (double) Math.round(totalPrice / 10000 * 100) / 100;
        return price;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * An int code stored and returned as is; the bean does not relate it to isConsignment or to
     * the price fields.
     */
    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * The down payment is scaled the same way: 30000 returns 3.0, and stored values from 0 to 49
     * round to 0.0.
     */
    public double getDownPayment() {
        double price = (double) Math.round(downPayment / 10000 * 100) / 100;
        return price;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * Stored and returned as given; no formatting or validation is applied.
     */
    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    /**
     * Typed as List here, while GoodsDetailBean declares standardImgs as ArrayList, so moving this
     * list into that bean needs an ArrayList.
     */
    public List<StandardImgsBean> getStandardImgs() {
        return standardImgs;
    }

    public void setStandardImgs(List<StandardImgsBean> standardImgs) {
        this.standardImgs = standardImgs;
    }

    /**
     * Requires an ArrayList, the reverse of GoodsDetailBean, where defectImgs is a List; the
     * object is stored and returned by reference.
     */
    public ArrayList<DefectImgsBean> getDefectImgs() {
        return defectImgs;
    }

    public void setDefectImgs(ArrayList<DefectImgsBean> defectImgs) {
        this.defectImgs = defectImgs;
    }

    /**
     * Returns the stored list itself, or null when never set.
     */
    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }
}
