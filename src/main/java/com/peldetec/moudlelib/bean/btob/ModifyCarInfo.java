/*
 * Gathers the fields of a vehicle record that is edited and sent as one object: identity and model
 * ids, prices, condition codes, registration and insurance details, sync flags, purchase terms,
 * and three lists of attached media. The scalar numeric fields are primitive ints, so any of them
 * that is never set reads as 0 rather than null, and a consumer cannot tell an unset field from a
 * real zero. The three media types are static nested classes, each with a no-argument and a full
 * constructor, so they can be built without a ModifyCarInfo instance and then handed in through
 * the list setters. No code here validates codes, ranges or totals.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class ModifyCarInfo {
    /**
     * Reads 0 until set, so a fresh object and one carrying an id of 0 look the same.
     */
    private int goodsId;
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
     * These price fields are ints, so they cannot hold a fractional amount; a caller with a
     * decimal figure must convert it before calling the setter.
     */
    private int retailPrice;    //零售价 参考价格 万元
    private int wholesalePrice;     //批发价格 批发价格 万元
    /**
     * Set on its own; nothing here sums retailPrice, wholesalePrice or repairPrice into it or
     * checks it against them.
     */
    private int totalPrice; //总计价格 总计 万元
    /**
     * Plain int with no scaling, unlike MineBid.BuyUserGoods, whose mileage getter divides by
     * 10000.
     */
    private int mileage;
    /**
     * Kept as text, so it is neither parsed nor checked here.
     */
    private String displacement;    //2.0
    private int transferCount;  //过户次数
    private int dischargeLevel; //国标排放
    /**
     * Defaults to 0, which is outside the listed codes, so a record whose fuel type was never set
     * carries an unlisted value.
     */
    private int fuelType;   //燃料类型 1:汽油  2:柴油  3:油电混合  4:纯电动
    private int vehicleType;    //车辆类型 1:轿车 2:越野车 3:MPV  4:跑车  5:面包车  6:皮卡车
    private int color;  //颜色
    /**
     * Defaults to 0, the first listed code, so leaving it unset reads the same as choosing that
     * code; registerTime is a separate string and is not checked against this flag.
     */
    private int isRegister; //注册  0:未注册  1:已注册
    private String registerTime;
    private int manufacturers;
    private int transmission;
    private int isInsurance;
    private String insuranceTime;
    private int carCityId;
    private int appearance;     //外观
    private int interior;       //内饰
    private int workCondition;  //工作状况
    private String carDescribe; //车辆描述
    private int repairPrice;
    private String repairContent;
    /**
     * Defaults to 0, which is neither of the two listed codes.
     */
    private int isSyncWholesale; //是否同步批发 1:是  2:否
    private int isSyncWeChat;   //是否同步微信
    /**
     * The three media lists are null, not empty, until their setters are called.
     */
    private List<StandardImg> standardImgs; //标准图片
    private List<DefectImg> defectImgs;     //缺陷图片
    private List<Video> videos;     //视频
    /**
     * Defaults to 0, so an unset record selects the first listed option.
     */
    private int buyType;    //采购方式 0:平台建议 1:请指定采购价
    private int downPayment;    //第一期付款 万元 预采购金额  收车金额
    /**
     * Static nested class, so it needs no enclosing ModifyCarInfo to be built.
     */
    public static class StandardImg{
        private String fileUrl;
        /**
         * Defaults to 0 under the no-argument constructor, and 0 is the value the existing comment
         * marks as cover, so an image that is never given this field counts as the cover.
         */
        private int isFirst;    //0:封面
        private String des;

        /**
         * Leaves fileUrl and des null and isFirst 0; fill them through the setters.
         */
        public StandardImg() {
        }

        public StandardImg(String fileUrl, int isFirst, String des) {
            this.fileUrl = fileUrl;
            this.isFirst = isFirst;
            this.des = des;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * Unlike StandardImg, it carries a nullable id and an int kind, and kind defaults to 0 under
     * the no-argument constructor.
     */
    public static class DefectImg{
        private Integer id; //如果是需要上传给服务器则为空，如果是服务器返回的必然为id值
        private String fileUrl;
        private String des;
        private int kind;

        public DefectImg() {
        }

        /**
         * Accepts a null id, which is how an entry without a server id is built.
         */
        public DefectImg(Integer id, String fileUrl, String des, int kind) {
            this.id = id;
            this.fileUrl = fileUrl;
            this.des = des;
            this.kind = kind;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }

    /**
     * Static nested media entry; videoId is a boxed Integer and may be null, while the file and
     * thumbnail URLs are separate strings with no link enforced between them.
     */
    public static class Video{
        private Integer videoId;
        private String fileUrl;
        private String thumbnailUrl;

        public Video() {
        }

        public Video(Integer videoId, String fileUrl, String thumbnailUrl) {
            this.videoId = videoId;
            this.fileUrl = fileUrl;
            this.thumbnailUrl = thumbnailUrl;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns the stored list itself, not a copy; the other two list getters do the same, so edits
     * through the result change this object.
     */
    public List<StandardImg> getStandardImgs() {
        return standardImgs;
    }

    public void setStandardImgs(List<StandardImg> standardImgs) {
        this.standardImgs = standardImgs;
    }

    public List<DefectImg> getDefectImgs() {
        return defectImgs;
    }

    public void setDefectImgs(List<DefectImg> defectImgs) {
        this.defectImgs = defectImgs;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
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

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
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

    public int getCarCityId() {
        return carCityId;
    }

    public void setCarCityId(int carCityId) {
        this.carCityId = carCityId;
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

    public int getIsSyncWholesale() {
        return isSyncWholesale;
    }

    public void setIsSyncWholesale(int isSyncWholesale) {
        this.isSyncWholesale = isSyncWholesale;
    }

    public int getIsSyncWeChat() {
        return isSyncWeChat;
    }

    public void setIsSyncWeChat(int isSyncWeChat) {
        this.isSyncWeChat = isSyncWeChat;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * Int with default 0, set on its own and not derived from totalPrice or any other price here.
     */
    public int getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(int downPayment) {
        this.downPayment = downPayment;
    }
}
