/*
 * Holds the data for one listed vehicle as a plain bean. It covers ids, names, coded ints, free
 * text, money amounts, media lists, five inspection groups and a list of circle entries, all read
 * and written through getter/setter pairs with no checks. Most accessors pass values through
 * unchanged. Every double-typed field, money or mileage, is the exception: its setter keeps the
 * raw number, but its getter returns that number divided by 10000 and rounded to two decimals. The
 * nested classes describe circle entries, videos and images; they are inner (non-static), so each
 * instance belongs to an enclosing BidGoodsInfo.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.ArrayList;
import java.util.List;

public class BidGoodsInfo {

    private BuyGoodsConfigVo buyGoodsConfigVo;
    /**
     * Primitive int fields like this one default to 0 when never set, so a missing value cannot be
     * told apart from a real 0. The Integer fields further down default to null instead.
     */
    private int goodsId;
    /**
     * Flag and type codes are plain ints passed through unchanged; any int is accepted and none is
     * checked against a set of allowed codes.
     */
    private int isConsignment;
    private int isAccident;
    private int accidentType;
    private String vin;
    private int brandId;
    private String brandName;
    private int seriesId;
    private String seriesName;
    private int modelId;
    private String modelName;
    /**
     * Holds the raw amount given to setPrice, while getPrice returns it divided by 10000 and
     * rounded, so the field and its getter are in different units.
     */
    private double price;
    /**
     * Read back through getWholesalePrice with the same divide-by-10000 scaling as price.
     */
    private double wholesalePrice; // 批量价格
    /**
     * Scaled on read by getGuidePrice in the same way as price.
     */
    private double guidePrice;
    /**
     * Also scaled on read: a stored 85000 comes back from getMileage as 8.5.
     */
    private double mileage;
    private String displacement;
    private int transferCount;
    private int dischargeLevel;
    private int fuelType;
    private int vehicleType;
    private int color;
    private int isRegister;
    private String registerTime;
    private int manufacturers;
    private int transmission;
    private int isInsurance;
    private String insuranceTime;
    private int provinceId;
    private String provinceName;
    private int carCityId;
    private String carCityName;
    private int appearance;
    private int interior;
    private int workCondition;

    private String carDescribe;
    /**
     * Unlike the double amounts, this int is returned unscaled by getRepairPrice.
     */
    private int repairPrice;
    private String repairContent;
    private int showType;
    /**
     * retailPrice and totalPrice are both doubles, so their getters return the stored value
     * divided by 10000 and rounded to two decimals.
     */
    private double retailPrice;
    private double totalPrice;
    private String platecity;
    private int buyType;
    private double downPayment; //预付款
    private String qnurl;
    /**
     * From here several fields are Integer rather than int. They stay null when unset, and
     * unboxing a null, for example assigning getIsLoans() to an int, throws NullPointerException.
     */
    private Integer isLoans;
    private String carOwnerPhone;
    private Integer goodsType;
    private Integer cooperationUserId;
    private String cooperationUserName;
    private String carModelName;
    private String inSellTime;
    /**
     * Elements are the inner CirclesVo class defined below; the getter and setter hand over the
     * list reference itself.
     */
    private List<CirclesVo> circlesVos;
    private Integer markUp;
    /**
     * shootPrice and markUp are Integer amounts returned as stored, with none of the scaling the
     * double getters apply.
     */
    private Integer shootPrice;
    private Integer applySellId;

    /**
     * Declared as ArrayList, not List, so setConfigVoList only accepts that class or a subclass of
     * it.
     */
    private ArrayList<CarConfig> configVoList;


    private List<VideosBean> videos;//车辆视频
    private List<CarImgBean> standardImgVos;//标准图片
    private List<CarImgBean> defectImgVos;//缺陷图片

    /*车辆检测*/
    private CarChejian carChejianGujia; /*检测鉴定*/
    private CarChejian carChejianWaiguan;/*外观*/
    private CarChejian carChejianNeishi; /*内饰*/
    private CarChejian carChejianGongkuang;/*工况*/
    private CarChejian carChejianDianqi;/*电器*/

    private List<StandardImgsBean> standardImgs;


    /**
     * Also typed as ArrayList, unlike standardImgs, which is a List.
     */
    private ArrayList<DefectImgsBean> defectImgs;

    /**
     * Elements are the inner BuyGoodsVideoVo class below, each holding a thumbnail URL and a video
     * URL.
     */
    private List<BuyGoodsVideoVo> buyGoodsVideoVos;

    /**
     * Returns the stored Integer, which may be null, with no unit conversion.
     */
    public Integer getShootPrice() {
        return shootPrice;
    }

    public void setShootPrice(Integer shootPrice) {
        this.shootPrice = shootPrice;
    }

    public Integer getCooperationUserId() {
        return cooperationUserId;
    }

    public void setCooperationUserId(Integer cooperationUserId) {
        this.cooperationUserId = cooperationUserId;
    }

    public String getCooperationUserName() {
        return cooperationUserName;
    }

    public void setCooperationUserName(String cooperationUserName) {
        this.cooperationUserName = cooperationUserName;
    }

    public String getPlatecity() {
        return platecity;
    }

    public void setPlatecity(String platecity) {
        this.platecity = platecity;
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


    public Integer getApplySellId() {
        return applySellId;
    }

    public void setApplySellId(Integer applySellId) {
        this.applySellId = applySellId;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    /**
     * Returns the held list itself rather than a copy, so adding or removing items through it
     * changes this object's list.
     */
    public List<BuyGoodsVideoVo> getBuyGoodsVideoVos() {
        return buyGoodsVideoVos;
    }

    public void setBuyGoodsVideoVos(List<BuyGoodsVideoVo> buyGoodsVideoVos) {
        this.buyGoodsVideoVos = buyGoodsVideoVos;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public List<CirclesVo> getCirclesVos() {
        return circlesVos;
    }

    public void setCirclesVos(List<CirclesVo> circlesVos) {
        this.circlesVos = circlesVos;
    }


    /**
     * Inner (non-static) class, so creating one outside BidGoodsInfo needs an enclosing instance,
     * as in info.new CirclesVo(). All its fields are Integer or String and start as null.
     */
    public class CirclesVo {

        private String circleBak;
        private String templateUrl;
        private Integer circleId;
        /**
         * Kept as a String, not a boolean; the accessors pass it through as given.
         */
        private String circleIsOtherBid;
        /**
         * Integer count that stays null when absent, so callers must check before unboxing.
         */
        private Integer noReadGoodsCount;
        private Integer circleLevel;
        private String circleName;

        public String getCircleBak() {
            return circleBak;
        }

        public void setCircleBak(String circleBak) {
            this.circleBak = circleBak;
        }

        public String getCircleIsOtherBid() {
            return circleIsOtherBid;
        }

        public void setCircleIsOtherBid(String circleIsOtherBid) {
            this.circleIsOtherBid = circleIsOtherBid;
        }

        public Integer getCircleLevel() {
            return circleLevel;
        }

        public void setCircleLevel(Integer circleLevel) {
            this.circleLevel = circleLevel;
        }

        public Integer getNoReadGoodsCount() {
            return noReadGoodsCount;
        }

        public void setNoReadGoodsCount(Integer noReadGoodsCount) {
            this.noReadGoodsCount = noReadGoodsCount;
        }

        public Integer getCircleId() {
            return circleId;
        }

        public void setCircleId(Integer circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public String getTemplateUrl() {
            return templateUrl;
        }

        public void setTemplateUrl(String templateUrl) {
            this.templateUrl = templateUrl;
        }
    }

    /**
     * Pairs a thumbnail URL with a video URL as plain strings. Like the other nested beans, it is
     * an inner class bound to an enclosing BidGoodsInfo.
     */
    public class BuyGoodsVideoVo{
        private String thumbnailUrl;

        private String videoUrl;

        public  String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
    /**
     * Returns the stored list of CarImgBean entries itself; it is null if never set.
     */
    public List<CarImgBean> getDefectImgVos() {
        return defectImgVos;
    }

    public void setDefectImgVos(List<CarImgBean> defectImgVos) {
        this.defectImgVos = defectImgVos;
    }

    public  Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Divides the raw value by 10000, multiplies by 100, rounds to a long with Math.round and
     * divides by 100 again. Example: 123456 → 12.3456 → 1234.56 → 1235 → 12.35. A stored 0 gives
     * 0.0, and ties round toward positive infinity.
     */
    public double getGuidePrice() {
        return Math.round(guidePrice/10000*100d)/100d;
    }

    /**
     * Stores the raw value; passing getGuidePrice's result back in here would shrink it by another
     * factor of 10000 on the next read.
     */
    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public Integer getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(Integer isLoans) {
        this.isLoans = isLoans;
    }

    /**
     * Same scaling as getGuidePrice, so small raw values collapse: 5 → 0.0005 → 0.05, which rounds
     * to 0 and reads as 0.0.
     */
    public double getPrice() {
        return Math.round(price/10000*100d)/100d;
    }

    /**
     * Keeps the unscaled amount; only getPrice converts it.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public List<CarImgBean> getStandardImgVos() {
        return standardImgVos;
    }

    public void setStandardImgVos(List<CarImgBean> standardImgVos) {
        this.standardImgVos = standardImgVos;
    }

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
     * Scales like getPrice: 98770 → 9.877 → 987.7 → 988 → 9.88.
     */
    public double getWholesalePrice() {
        return Math.round(wholesalePrice/10000*100d)/100d;
    }

    /**
     * Raw value in; callers holding an already-scaled figure must multiply it by 10000 before
     * setting it.
     */
    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    /**
     * Mileage goes through the same divide-by-10000 and two-decimal rounding as the money getters:
     * 85000 → 850 → 8.5.
     */
    public double getMileage() {
        return Math.round(mileage/10000*100d)/100d;

    }

    /**
     * Stores the raw mileage, so setMileage(getMileage()) would shrink it on the next read.
     */
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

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
     * Returned exactly as stored, with no division by 10000.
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
     * Same rounding as getPrice: 123456 → 1235 → 12.35.
     */
    public double getRetailPrice() {
        return Math.round(retailPrice/10000*100d)/100d;

    }

    /**
     * Stores the raw amount; getRetailPrice does the scaling.
     */
    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Same rounding as getPrice: 250000 reads as 25.0.
     */
    public double getTotalPrice() {
        return Math.round(totalPrice/10000*100d)/100d;
    }

    /**
     * Stores the raw amount; getTotalPrice does the scaling.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * Down payment is scaled on read like the other doubles: 30000 → 300 → 3.0.
     */
    public double getDownPayment() {
        return Math.round(downPayment/10000*100d)/100d;

    }

    /**
     * Stores the raw amount; getDownPayment does the scaling.
     */
    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public String getQnurl() {
        return qnurl;
    }

    public void setQnurl(String qnurl) {
        this.qnurl = qnurl;
    }

    public List<StandardImgsBean> getStandardImgs() {
        return standardImgs;
    }

    public void setStandardImgs(List<StandardImgsBean> standardImgs) {
        this.standardImgs = standardImgs;
    }

    /**
     * Return type is ArrayList to match the field, and the list itself is returned, not a copy.
     */
    public ArrayList<DefectImgsBean> getDefectImgs() {
        return defectImgs;
    }

    /**
     * Accepts only an ArrayList and keeps the reference passed in.
     */
    public void setDefectImgs(ArrayList<DefectImgsBean> defectImgs) {
        this.defectImgs = defectImgs;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public BuyGoodsConfigVo getBuyGoodsConfigVo() {
        return buyGoodsConfigVo;
    }

    public void setBuyGoodsConfigVo(BuyGoodsConfigVo buyGoodsConfigVo) {
        this.buyGoodsConfigVo = buyGoodsConfigVo;
    }

    /**
     * Returns the held ArrayList itself, or null if it was never set.
     */
    public ArrayList<CarConfig> getConfigVoList() {
        return configVoList;
    }

    public void setConfigVoList(ArrayList<CarConfig> configVoList) {
        this.configVoList = configVoList;
    }

    public CarChejian getCarChejianGujia() {
        return carChejianGujia;
    }

    /**
     * The five inspection groups are stored and returned by reference; none of these accessors
     * creates or copies an object.
     */
    public void setCarChejianGujia(CarChejian carChejianGujia) {
        this.carChejianGujia = carChejianGujia;
    }

    public CarChejian getCarChejianWaiguan() {
        return carChejianWaiguan;
    }

    public void setCarChejianWaiguan(CarChejian carChejianWaiguan) {
        this.carChejianWaiguan = carChejianWaiguan;
    }

    public CarChejian getCarChejianNeishi() {
        return carChejianNeishi;
    }

    public void setCarChejianNeishi(CarChejian carChejianNeishi) {
        this.carChejianNeishi = carChejianNeishi;
    }

    public CarChejian getCarChejianGongkuang() {
        return carChejianGongkuang;
    }

    public void setCarChejianGongkuang(CarChejian carChejianGongkuang) {
        this.carChejianGongkuang = carChejianGongkuang;
    }

    public CarChejian getCarChejianDianqi() {
        return carChejianDianqi;
    }

    public void setCarChejianDianqi(CarChejian carChejianDianqi) {
        this.carChejianDianqi = carChejianDianqi;
    }

    /**
     * Image entry used by standardImgVos and defectImgVos. The kind and first-image flag are
     * Integer codes that are null when absent, and the description and URL are strings.
     */
    public class CarImgBean {

        private Integer imgKind;
        private String des;
        private String imgUrl;
        private Integer isFirst;

        public Integer getImgKind() {
            return imgKind;
        }

        public void setImgKind(Integer imgKind) {
            this.imgKind = imgKind;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Integer getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(Integer isFirst) {
            this.isFirst = isFirst;
        }
    }

}
