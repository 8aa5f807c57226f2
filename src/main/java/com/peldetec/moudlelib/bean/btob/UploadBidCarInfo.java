/*
 * Holds one vehicle record as a mutable bean, with each value in its own private field behind a
 * plain getter and setter. The values cover ids, prices, registration and insurance text, media
 * strings, equipment values, inspection results and remarks. No method computes, validates or
 * converts anything, so each value reads back exactly as it was written, and a field never set
 * reads back as null. Every field is a boxed Integer or a String, so null stays distinct from zero
 * or empty text. Because the class implements Serializable and both field types are serializable,
 * whole instances can go through Java object serialization.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to deserialize with InvalidClassException.
 */
public class UploadBidCarInfo implements Serializable {
    /**
     * shootPrice, markUp and price are independent Integers with no setter logic between them, so
     * changing one never updates the others and no relation among them is kept.
     */
    private Integer shootPrice;
    private Integer cooperationUserId;
    private String platecity;
    /**
     * izCanBid is an Integer rather than a boolean, so it can hold null as well as any int. Code
     * that reads it as a flag must decide what null and unexpected values mean.
     */
    private Integer izCanBid;
    /**
     * inSellTime, like registerTime and insuranceTime below, is kept as raw text. No date parsing
     * or format check happens in this class, so malformed text is stored unchanged.
     */
    private String inSellTime;
    private Integer markUp;
    private String carOwnerPhone;
    /**
     * applySellId is a String while goodsId and cooperationUserId are Integers. Moving an id
     * between these fields needs explicit conversion, and leading zeros in numeric text survive
     * only in the String field.
     */
    private String applySellId;
    private String buyGoodsDetailShareUrl;
    private String carModelName;

    /**
     * As a boxed Integer, goodsId can be null for a record with no id yet. Auto-unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer goodsId;
    private String standardImg;
    private String video;
    private String defectImg;
    private String vin;
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    private Integer modelId;
    private String modelName;
    /**
     * guidePrice, mileage and the other numeric fields are 32-bit Integers, so nothing above
     * 2147483647 fits. This class fixes no unit for any of them.
     */
    private Integer guidePrice;
    private Integer mileage;
    /**
     * displacement is text rather than a number, so the caller must parse it before comparing or
     * sorting it numerically.
     */
    private String displacement;
    private Integer transferCount;
    private Integer dischargeLevel;
    private Integer fuelType;
    private Integer vehicleType;
    /**
     * color, fuelType and the other Integer code fields get no meaning or range from this class,
     * so any int or null is accepted.
     */
    private Integer color;
    private Integer isRegister;
    private String registerTime;
    private Integer transmission;
    private Integer isInsurance;
    private String insuranceTime;
    private Integer carCityId;
    private Integer appearance;
    private Integer interior;
    private Integer workCondition;
    private Integer isLoans;
    private String carDescribe;
    private Integer goodsType;
    private Integer showType;
    private Integer price;
    /**
     * circleIds is a single String even though its name is plural. The class never splits or
     * checks it, so its internal format is whatever the writer used.
     */
    private String circleIds;

    /**
     * Each image field is an independent String. Nothing checks that it is non-empty or well
     * formed, and setting one never affects another.
     */
    private String indexImg;
    private String skeletonImg;
    private String outCarImg;
    private String interiorImg;
    private String workingConditionImg;
    private String electricImg;

    /**
     * The equipment fields from here through ejectionStartingDevice are all boxed Integers with no
     * initial values, so a freshly built instance reports null for each one until its setter runs.
     */
    private Integer skylight;
    private Integer leatherSeat;
    private Integer electricSeat;
    private Integer hotSeat;
    private Integer memerySeat;
    private Integer windSeat;
    private Integer wheelMultifyBtn;
    private Integer wheelElectric;
    private Integer rearviewMirrorElectric;
    private Integer rearviewMirrorFold;
    private Integer airConditioner;
    private Integer airConditionerAfterWind;

    private Integer behindRearSun;
    private Integer powerLiftgate;
    private Integer electricSuctionDoor;
    private Integer electricSideDoor;
    private Integer autoCleanBigLight;
    private Integer overallImageSystem;
    private Integer massageSeat;

    private Integer innerAtmosphereLamp;
    private Integer siteLifting;
    private Integer headupDisplay;
    private Integer integratedLcdPanel;
    private Integer centralTouchLcd;
    private Integer touchLcdKey;
    private Integer insideTheCar;
    private Integer ejectionStartingDevice;

    /**
     * The *Good fields sit beside the matching *Remarks and *Img fields, but no code links them.
     * Setting a Good value leaves the remarks and images as they were, so callers must keep the
     * three in step.
     */
    private Integer skeletonGood;
    private Integer appearanceGood;
    private Integer interiorGood;
    private Integer workingConditionGood;
    private Integer electricGood;

    private String appearanceRemarks;
    private String skeletonRemarks;
    private String interiorRemarks;
    private String workingConditionRemarks;
    private String electricRemarks;

    /**
     * skeletonImgUrl and outCarImgUrl are separate from skeletonImg and outCarImg above. Neither
     * setter touches its counterpart, so the two can hold different values.
     */
    private String skeletonImgUrl;
    private String outCarImgUrl;

    /**
     * skeletonModelPoints and appearanceModelPoints are opaque Strings beside their Integer
     * ModelGood fields. No parsing happens here.
     */
    private Integer skeletonModelGood;
    private Integer appearanceModelGood;
    private String skeletonModelPoints;
    private String appearanceModelPoints;

    /**
     * The delimited text is stored whole, and no getter splits it. The separator named in the
     * comment is the full-width bar, not the ASCII one. Splitting on ASCII | would not match it,
     * and String.split would treat ASCII | as a regex metacharacter that needs escaping. A null or
     * empty value comes back as it was set.
     */
    private String goodsSkeletonCheckItems; //	车辆问题项，多个项用字符｜分割


    private String goodsAppearanceCheckItems; //	车辆问题项，多个项用字符｜分割
    private String goodsInteriorCheckItems; //	车辆问题项，多个项用字符｜分割
    private String goodsWorkingConditionCheckItems; //	车辆问题项，多个项用字符｜分割
    /**
     * goodsElectricStoreCheckItems matches electricGood and electricRemarks by name but, like
     * every field, is set on its own.
     */
    private String goodsElectricStoreCheckItems; //	车辆问题项，多个项用字符｜分割

    /**
     * Each getter returns the stored reference directly. Integer and String are both immutable, so
     * a caller cannot change the bean through a returned value.
     */
    public Integer getShootPrice() {
        return shootPrice;
    }

    /**
     * Each setter overwrites its field without any check. Passing null clears the field, and
     * setting the same value twice has no further effect.
     */
    public void setShootPrice(Integer shootPrice) {
        this.shootPrice = shootPrice;
    }

    public Integer getCooperationUserId() {
        return cooperationUserId;
    }

    public void setCooperationUserId(Integer cooperationUserId) {
        this.cooperationUserId = cooperationUserId;
    }

    public String getPlatecity() {
        return platecity;
    }

    public void setPlatecity(String platecity) {
        this.platecity = platecity;
    }

    /**
     * Returns the raw Integer. A test such as getIzCanBid() == 1 unboxes it and throws
     * NullPointerException when the field is null. Use Integer.valueOf(1).equals(getIzCanBid()) or
     * check for null first.
     */
    public Integer getIzCanBid() {
        return izCanBid;
    }

    public void setIzCanBid(Integer izCanBid) {
        this.izCanBid = izCanBid;
    }

    public String getInSellTime() {
        return inSellTime;
    }

    public void setInSellTime(String inSellTime) {
        this.inSellTime = inSellTime;
    }

    public Integer getMarkUp() {
        return markUp;
    }

    public void setMarkUp(Integer markUp) {
        this.markUp = markUp;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }


    public String getApplySellId() {
        return applySellId;
    }

    public void setApplySellId(String applySellId) {
        this.applySellId = applySellId;
    }

    public String getBuyGoodsDetailShareUrl() {
        return buyGoodsDetailShareUrl;
    }

    public void setBuyGoodsDetailShareUrl(String buyGoodsDetailShareUrl) {
        this.buyGoodsDetailShareUrl = buyGoodsDetailShareUrl;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /**
     * Comparing two goodsId values with == compares Integer references. Boxed values outside the
     * -128 to 127 cache may be distinct objects: two Integers both holding 1000 can compare false
     * with ==, while equals returns true.
     */
    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getStandardImg() {
        return standardImg;
    }

    public void setStandardImg(String standardImg) {
        this.standardImg = standardImg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDefectImg() {
        return defectImg;
    }

    public void setDefectImg(String defectImg) {
        this.defectImg = defectImg;
    }

    /**
     * vin is returned untrimmed and in whatever case it was set. Any comparison with other VIN
     * text must normalize both sides itself.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * guidePrice and price are unrelated fields; nothing here derives one from the other.
     */
    public Integer getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(Integer guidePrice) {
        this.guidePrice = guidePrice;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public Integer getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(Integer transferCount) {
        this.transferCount = transferCount;
    }

    public Integer getDischargeLevel() {
        return dischargeLevel;
    }

    public void setDischargeLevel(Integer dischargeLevel) {
        this.dischargeLevel = dischargeLevel;
    }

    public Integer getFuelType() {
        return fuelType;
    }

    public void setFuelType(Integer fuelType) {
        this.fuelType = fuelType;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(Integer isRegister) {
        this.isRegister = isRegister;
    }

    /**
     * Returns the text exactly as set. Turning it into a date, and handling null or empty text, is
     * up to the caller.
     */
    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public Integer getTransmission() {
        return transmission;
    }

    public void setTransmission(Integer transmission) {
        this.transmission = transmission;
    }

    public Integer getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(Integer isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public Integer getCarCityId() {
        return carCityId;
    }

    public void setCarCityId(Integer carCityId) {
        this.carCityId = carCityId;
    }

    public Integer getAppearance() {
        return appearance;
    }

    public void setAppearance(Integer appearance) {
        this.appearance = appearance;
    }

    public Integer getInterior() {
        return interior;
    }

    public void setInterior(Integer interior) {
        this.interior = interior;
    }

    public Integer getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(Integer workCondition) {
        this.workCondition = workCondition;
    }

    public Integer getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(Integer isLoans) {
        this.isLoans = isLoans;
    }

    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public Integer getPrice() {
        return price;
    }

    /**
     * Accepts zero and negative values as readily as positive ones, since no range check applies.
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getCircleIds() {
        return circleIds;
    }

    public void setCircleIds(String circleIds) {
        this.circleIds = circleIds;
    }

    public String getIndexImg() {
        return indexImg;
    }

    public void setIndexImg(String indexImg) {
        this.indexImg = indexImg;
    }

    public String getSkeletonImg() {
        return skeletonImg;
    }

    public void setSkeletonImg(String skeletonImg) {
        this.skeletonImg = skeletonImg;
    }

    public String getOutCarImg() {
        return outCarImg;
    }

    public void setOutCarImg(String outCarImg) {
        this.outCarImg = outCarImg;
    }

    public String getInteriorImg() {
        return interiorImg;
    }

    public void setInteriorImg(String interiorImg) {
        this.interiorImg = interiorImg;
    }

    public String getWorkingConditionImg() {
        return workingConditionImg;
    }

    public void setWorkingConditionImg(String workingConditionImg) {
        this.workingConditionImg = workingConditionImg;
    }

    public String getElectricImg() {
        return electricImg;
    }

    public void setElectricImg(String electricImg) {
        this.electricImg = electricImg;
    }

    /**
     * Equipment getters return null for any value never set, which is not the same as 0. Code that
     * treats a missing value as 0 must convert it explicitly.
     */
    public Integer getSkylight() {
        return skylight;
    }

    public void setSkylight(Integer skylight) {
        this.skylight = skylight;
    }

    public Integer getLeatherSeat() {
        return leatherSeat;
    }

    public void setLeatherSeat(Integer leatherSeat) {
        this.leatherSeat = leatherSeat;
    }

    public Integer getElectricSeat() {
        return electricSeat;
    }

    public void setElectricSeat(Integer electricSeat) {
        this.electricSeat = electricSeat;
    }

    public Integer getHotSeat() {
        return hotSeat;
    }

    public void setHotSeat(Integer hotSeat) {
        this.hotSeat = hotSeat;
    }

    public Integer getMemerySeat() {
        return memerySeat;
    }

    public void setMemerySeat(Integer memerySeat) {
        this.memerySeat = memerySeat;
    }

    public Integer getWindSeat() {
        return windSeat;
    }

    public void setWindSeat(Integer windSeat) {
        this.windSeat = windSeat;
    }

    public Integer getWheelMultifyBtn() {
        return wheelMultifyBtn;
    }

    public void setWheelMultifyBtn(Integer wheelMultifyBtn) {
        this.wheelMultifyBtn = wheelMultifyBtn;
    }

    public Integer getWheelElectric() {
        return wheelElectric;
    }

    public void setWheelElectric(Integer wheelElectric) {
        this.wheelElectric = wheelElectric;
    }

    public Integer getRearviewMirrorElectric() {
        return rearviewMirrorElectric;
    }

    public void setRearviewMirrorElectric(Integer rearviewMirrorElectric) {
        this.rearviewMirrorElectric = rearviewMirrorElectric;
    }

    public Integer getRearviewMirrorFold() {
        return rearviewMirrorFold;
    }

    public void setRearviewMirrorFold(Integer rearviewMirrorFold) {
        this.rearviewMirrorFold = rearviewMirrorFold;
    }

    public Integer getAirConditioner() {
        return airConditioner;
    }

    public void setAirConditioner(Integer airConditioner) {
        this.airConditioner = airConditioner;
    }

    public Integer getAirConditionerAfterWind() {
        return airConditionerAfterWind;
    }

    public void setAirConditionerAfterWind(Integer airConditionerAfterWind) {
        this.airConditionerAfterWind = airConditionerAfterWind;
    }

    public Integer getBehindRearSun() {
        return behindRearSun;
    }

    public void setBehindRearSun(Integer behindRearSun) {
        this.behindRearSun = behindRearSun;
    }

    public Integer getPowerLiftgate() {
        return powerLiftgate;
    }

    public void setPowerLiftgate(Integer powerLiftgate) {
        this.powerLiftgate = powerLiftgate;
    }

    public Integer getElectricSuctionDoor() {
        return electricSuctionDoor;
    }

    public void setElectricSuctionDoor(Integer electricSuctionDoor) {
        this.electricSuctionDoor = electricSuctionDoor;
    }

    public Integer getElectricSideDoor() {
        return electricSideDoor;
    }

    public void setElectricSideDoor(Integer electricSideDoor) {
        this.electricSideDoor = electricSideDoor;
    }

    public Integer getAutoCleanBigLight() {
        return autoCleanBigLight;
    }

    public void setAutoCleanBigLight(Integer autoCleanBigLight) {
        this.autoCleanBigLight = autoCleanBigLight;
    }

    public Integer getOverallImageSystem() {
        return overallImageSystem;
    }

    public void setOverallImageSystem(Integer overallImageSystem) {
        this.overallImageSystem = overallImageSystem;
    }

    public Integer getMassageSeat() {
        return massageSeat;
    }

    public void setMassageSeat(Integer massageSeat) {
        this.massageSeat = massageSeat;
    }

    public Integer getInnerAtmosphereLamp() {
        return innerAtmosphereLamp;
    }

    public void setInnerAtmosphereLamp(Integer innerAtmosphereLamp) {
        this.innerAtmosphereLamp = innerAtmosphereLamp;
    }

    public Integer getSiteLifting() {
        return siteLifting;
    }

    public void setSiteLifting(Integer siteLifting) {
        this.siteLifting = siteLifting;
    }

    public Integer getHeadupDisplay() {
        return headupDisplay;
    }

    public void setHeadupDisplay(Integer headupDisplay) {
        this.headupDisplay = headupDisplay;
    }

    public Integer getIntegratedLcdPanel() {
        return integratedLcdPanel;
    }

    public void setIntegratedLcdPanel(Integer integratedLcdPanel) {
        this.integratedLcdPanel = integratedLcdPanel;
    }

    public Integer getCentralTouchLcd() {
        return centralTouchLcd;
    }

    public void setCentralTouchLcd(Integer centralTouchLcd) {
        this.centralTouchLcd = centralTouchLcd;
    }

    public Integer getTouchLcdKey() {
        return touchLcdKey;
    }

    public void setTouchLcdKey(Integer touchLcdKey) {
        this.touchLcdKey = touchLcdKey;
    }

    public Integer getInsideTheCar() {
        return insideTheCar;
    }

    public void setInsideTheCar(Integer insideTheCar) {
        this.insideTheCar = insideTheCar;
    }

    public Integer getEjectionStartingDevice() {
        return ejectionStartingDevice;
    }

    public void setEjectionStartingDevice(Integer ejectionStartingDevice) {
        this.ejectionStartingDevice = ejectionStartingDevice;
    }

    public Integer getSkeletonGood() {
        return skeletonGood;
    }

    public void setSkeletonGood(Integer skeletonGood) {
        this.skeletonGood = skeletonGood;
    }

    public Integer getAppearanceGood() {
        return appearanceGood;
    }

    public void setAppearanceGood(Integer appearanceGood) {
        this.appearanceGood = appearanceGood;
    }

    public Integer getInteriorGood() {
        return interiorGood;
    }

    public void setInteriorGood(Integer interiorGood) {
        this.interiorGood = interiorGood;
    }

    public Integer getWorkingConditionGood() {
        return workingConditionGood;
    }

    public void setWorkingConditionGood(Integer workingConditionGood) {
        this.workingConditionGood = workingConditionGood;
    }

    public Integer getElectricGood() {
        return electricGood;
    }

    public void setElectricGood(Integer electricGood) {
        this.electricGood = electricGood;
    }

    /**
     * Remarks are free text, and no length limit is applied here, so a long string is kept whole.
     */
    public String getAppearanceRemarks() {
        return appearanceRemarks;
    }

    public void setAppearanceRemarks(String appearanceRemarks) {
        this.appearanceRemarks = appearanceRemarks;
    }

    public String getSkeletonRemarks() {
        return skeletonRemarks;
    }

    public void setSkeletonRemarks(String skeletonRemarks) {
        this.skeletonRemarks = skeletonRemarks;
    }

    public String getInteriorRemarks() {
        return interiorRemarks;
    }

    public void setInteriorRemarks(String interiorRemarks) {
        this.interiorRemarks = interiorRemarks;
    }

    public String getWorkingConditionRemarks() {
        return workingConditionRemarks;
    }

    public void setWorkingConditionRemarks(String workingConditionRemarks) {
        this.workingConditionRemarks = workingConditionRemarks;
    }

    public String getElectricRemarks() {
        return electricRemarks;
    }

    public void setElectricRemarks(String electricRemarks) {
        this.electricRemarks = electricRemarks;
    }

    public String getSkeletonImgUrl() {
        return skeletonImgUrl;
    }

    public void setSkeletonImgUrl(String skeletonImgUrl) {
        this.skeletonImgUrl = skeletonImgUrl;
    }

    public String getOutCarImgUrl() {
        return outCarImgUrl;
    }

    public void setOutCarImgUrl(String outCarImgUrl) {
        this.outCarImgUrl = outCarImgUrl;
    }

    public Integer getSkeletonModelGood() {
        return skeletonModelGood;
    }

    public void setSkeletonModelGood(Integer skeletonModelGood) {
        this.skeletonModelGood = skeletonModelGood;
    }

    public Integer getAppearanceModelGood() {
        return appearanceModelGood;
    }

    public void setAppearanceModelGood(Integer appearanceModelGood) {
        this.appearanceModelGood = appearanceModelGood;
    }

    public String getSkeletonModelPoints() {
        return skeletonModelPoints;
    }

    public void setSkeletonModelPoints(String skeletonModelPoints) {
        this.skeletonModelPoints = skeletonModelPoints;
    }

    public String getAppearanceModelPoints() {
        return appearanceModelPoints;
    }

    public void setAppearanceModelPoints(String appearanceModelPoints) {
        this.appearanceModelPoints = appearanceModelPoints;
    }

    /**
     * Returns the joined text as one String. For example, a stored value of A, the full-width bar,
     * then B reads back as one String, and splitting it on that bar gives two elements.
     */
    public String getGoodsSkeletonCheckItems() {
        return goodsSkeletonCheckItems;
    }

    public void setGoodsSkeletonCheckItems(String goodsSkeletonCheckItems) {
        this.goodsSkeletonCheckItems = goodsSkeletonCheckItems;
    }

    public String getGoodsAppearanceCheckItems() {
        return goodsAppearanceCheckItems;
    }

    public void setGoodsAppearanceCheckItems(String goodsAppearanceCheckItems) {
        this.goodsAppearanceCheckItems = goodsAppearanceCheckItems;
    }

    public String getGoodsInteriorCheckItems() {
        return goodsInteriorCheckItems;
    }

    public void setGoodsInteriorCheckItems(String goodsInteriorCheckItems) {
        this.goodsInteriorCheckItems = goodsInteriorCheckItems;
    }

    public String getGoodsWorkingConditionCheckItems() {
        return goodsWorkingConditionCheckItems;
    }

    public void setGoodsWorkingConditionCheckItems(String goodsWorkingConditionCheckItems) {
        this.goodsWorkingConditionCheckItems = goodsWorkingConditionCheckItems;
    }

    public String getGoodsElectricStoreCheckItems() {
        return goodsElectricStoreCheckItems;
    }

    /**
     * Like every other setter, this one stores its argument as is. The class keeps no rule tying
     * fields together, so any mix of values, even all nulls, is a state it accepts.
     */
    public void setGoodsElectricStoreCheckItems(String goodsElectricStoreCheckItems) {
        this.goodsElectricStoreCheckItems = goodsElectricStoreCheckItems;
    }
}
