/*
 * Carries one goods record's equipment and condition data as a bean with paired getters and
 * setters and no logic of its own. The first block is a run of yes/no equipment flags coded as
 * Integers; the rest covers five inspection areas (skeleton, appearance, interior, working
 * condition, electric), each with a result flag, a remarks string, a deduction value and a
 * BuyScoreConfig, plus image URLs for the skeleton and the exterior. Nothing in this class links
 * one field to another, so changing one field never updates another, and deduction values and
 * configs stay exactly as set by whoever fills the object.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.Date;

public class BuyGoodsConfigVo {

    /**
     * id and goodsId are boxed, so a record built without them reads null rather than 0, and
     * unboxing either into an int then throws NullPointerException.
     */
    private Integer id;
    private Integer goodsId;
    /**
     * A mutable java.util.Date held by reference: the getter hands out and the setter keeps the
     * caller's own object, so changing that Date later changes this record's value too.
     */
    private Date cutime;
    /**
     * Every equipment flag from here through ejectionStartingDevice is a boxed Integer, so besides
     * the two codes it can be null when never set; comparing a null Integer with an int literal
     * unboxes it and throws NullPointerException, so check for null or use equals.
     */
    private Integer skylight;//*是否有全景天窗(1:有,2:无)
    private Integer leatherSeat;//*是否有真皮座椅(1:有,2:无)
    private Integer electricSeat;//*是否有座椅电动调节(1:有,2:无)
    private Integer hotSeat;//*是否有座椅加热(1:有,2:无)
    private Integer memerySeat;//*是否有座椅记忆(1:有,2:无)
    private Integer windSeat;//*是否有座椅通风(1:有,2:无)
    private Integer wheelMultifyBtn;//方向盘多功能按键(1:有,2:无)
    private Integer wheelElectric;//*是否有方向盘电动调节(1:有,2:无)
    private Integer rearviewMirrorElectric;//*是否有后视镜电动调节(1:有,2:无)
    private Integer rearviewMirrorFold;//*是否有后视镜折叠(1:有,2:无)
    private Integer airConditioner;//*是否有全自动空调(1:有,2:无)
    private Integer airConditionerAfterWind;//*是否有后排出风口(1:有,2:无)
    private Integer behindRearSun;//*是否有后排遮阳帘(1:有,2:无)
    private Integer powerLiftgate;//*是否有电动后备箱(1:有,2:无)
    private Integer electricSuctionDoor;//*是否有吸合门(1:有,2:无)
    private Integer electricSideDoor;//*是否有电动侧门(1:有,2:无)
    private Integer autoCleanBigLight;//*是否有大灯自动清洗(1:有,2:无)
    private Integer overallImageSystem;//*是否有整体影像系统(1:有,2:无)
    private Integer massageSeat;//*是否有座椅按摩(1:有,2:无)
    private Integer innerAtmosphereLamp;//*是否有车内氛围灯(1:有,2:无)
    private Integer siteLifting;//*是否有现场举升(1:有,2:无)
    private Integer headupDisplay;//*是否有HUD抬头显示(1:有,2:无)
    private Integer integratedLcdPanel;//*是否拥有整体式液晶仪表盘(1:有,2:无)
    private Integer centralTouchLcd;//*是否有中央触控液晶(1:有,2:无)
    private Integer touchLcdKey;//*是否有触控液晶键(1:有,2:无)
    private Integer insideTheCar;//*是否有车内中控锁(1:有,2:无)
    private Integer ejectionStartingDevice;//*是否有一键启动装置(1:有,2:无)
    /**
     * Skeleton area: result flag, image URL and remarks. The flag-plus-remarks pattern repeats for
     * appearance, interior, working condition and electric below, but only skeleton has its own
     * image URL field; the exterior image is held separately in outCarImgUrl.
     */
    private Integer skeletonGood;
    private String skeletonImgUrl;
    private String skeletonRemarks;
    /**
     * No codes are documented for the five *Good flags, unlike skeletonModelGood and
     * appearanceModelGood below, so the 1/2 equipment convention cannot be assumed for them.
     */
    private Integer appearanceGood;

    private String appearanceRemarks;
    private Integer interiorGood;
    private String interiorRemarks;
    private Integer workingConditionGood;
    private String workingConditionRemarks;
    private Integer electricGood;
    private String electricRemarks;

    private String outCarImgUrl;//外观图片url
    private Integer skeletonModelGood;//1完美 ，2有维修
    private Integer appearanceModelGood;//1完美 ，2有维修

    /**
     * Each area's deduction is a separate Integer that reads null until assigned; group fields by
     * name prefix, for example interiorGood, interiorRemarks, interiorStore and interiorConfig
     * belong to the same area.
     */
    private Integer skeletonStore;//以下扣分是系统根据上面得出结论自动更新
    private Integer appearanceStore;
    private Integer interiorStore;
    private Integer workingConditionStore;
    private Integer electricStore;

    /**
     * Bean property names follow the getter names, so this one is skeletonScoreConfig while the
     * other four drop Score, for example appearanceConfig; keep the exact names when mapping these
     * properties.
     */
    private BuyScoreConfig  skeletonScoreConfig;
    private BuyScoreConfig  appearanceConfig;
    private BuyScoreConfig  interiorConfig;
    private BuyScoreConfig  workingConditionConfig;
    private BuyScoreConfig  electricConfig;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getCutime() {
        return cutime;
    }

    /**
     * Keeps the passed Date reference as is; passing null clears the time.
     */
    public void setCutime(Date cutime) {
        this.cutime = cutime;
    }

    /**
     * Returns null when the flag was never set, a third possible result next to 1 and 2.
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
     * Remarks strings are free text with no length or content check here, and read null when never
     * set.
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


    /**
     * The skeleton image URL is kept as one string; this class does not check its format.
     */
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

    /**
     * The setter does no range check, so a value other than 1 or 2, or null, is returned here
     * unchanged.
     */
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

    /**
     * Returns the stored deduction as set; it is not recomputed from skeletonGood or
     * skeletonScoreConfig.
     */
    public Integer getSkeletonStore() {
        return skeletonStore;
    }

    public void setSkeletonStore(Integer skeletonStore) {
        this.skeletonStore = skeletonStore;
    }

    public Integer getAppearanceStore() {
        return appearanceStore;
    }

    public void setAppearanceStore(Integer appearanceStore) {
        this.appearanceStore = appearanceStore;
    }

    public Integer getInteriorStore() {
        return interiorStore;
    }

    public void setInteriorStore(Integer interiorStore) {
        this.interiorStore = interiorStore;
    }

    public Integer getWorkingConditionStore() {
        return workingConditionStore;
    }

    public void setWorkingConditionStore(Integer workingConditionStore) {
        this.workingConditionStore = workingConditionStore;
    }

    public Integer getElectricStore() {
        return electricStore;
    }

    public void setElectricStore(Integer electricStore) {
        this.electricStore = electricStore;
    }

    /**
     * Returns the same BuyScoreConfig reference that was set, so changes made through it affect
     * this record.
     */
    public BuyScoreConfig getSkeletonScoreConfig() {
        return skeletonScoreConfig;
    }

    public void setSkeletonScoreConfig(BuyScoreConfig skeletonScoreConfig) {
        this.skeletonScoreConfig = skeletonScoreConfig;
    }

    public BuyScoreConfig getAppearanceConfig() {
        return appearanceConfig;
    }

    public void setAppearanceConfig(BuyScoreConfig appearanceConfig) {
        this.appearanceConfig = appearanceConfig;
    }

    public BuyScoreConfig getInteriorConfig() {
        return interiorConfig;
    }

    public void setInteriorConfig(BuyScoreConfig interiorConfig) {
        this.interiorConfig = interiorConfig;
    }

    public BuyScoreConfig getWorkingConditionConfig() {
        return workingConditionConfig;
    }

    public void setWorkingConditionConfig(BuyScoreConfig workingConditionConfig) {
        this.workingConditionConfig = workingConditionConfig;
    }

    /**
     * Same pattern as the other four config getters: the stored reference, or null if never set.
     */
    public BuyScoreConfig getElectricConfig() {
        return electricConfig;
    }

    public void setElectricConfig(BuyScoreConfig electricConfig) {
        this.electricConfig = electricConfig;
    }

}
