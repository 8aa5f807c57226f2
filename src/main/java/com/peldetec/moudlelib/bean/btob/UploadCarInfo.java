/*
 * Holds one car listing as plain mutable fields, with nested CarImage and CarVideo types for its
 * media lists. Callers fill an instance through the setters in any order and read it back through
 * the getters. No method validates, converts or links one field to another. Every field is a boxed
 * Integer, a String or a List, so anything never set reads back as null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 发布车辆时上传的车辆信息
 */
public class UploadCarInfo {
    /**
     * These numeric attributes are Integer rather than int, so an unset value stays null instead
     * of 0, and callers must check for null before unboxing, for example in arithmetic on mileage
     * or wholesalePrice. The prices hold whole numbers only, so a fractional amount cannot be
     * stored.
     */
    private Integer workCondition, interior, appearance,
            manufacturers, transmission, dischargeLevel, vehicleType, fuelType, transferCount,
            mileage, wholesalePrice, accidentType, isAccident;


    /**
     * This getter and setter reach isSyncWholesale even though it is declared further down. Java
     * resolves fields anywhere in the class body, so moving the declaration changes nothing.
     */
    public Integer getIsSyncWholesale() {
        return isSyncWholesale;
    }

    public void setIsSyncWholesale(Integer isSyncWholesale) {
        this.isSyncWholesale = isSyncWholesale;
    }

    private Integer isSyncWholesale;
    /**
     * setImg and setVideo keep the caller's list itself, not a copy. Later changes to that list
     * show through getImg and getVideo, and a list that was never set stays null.
     */
    private List<CarImage> img;
    private List<CarVideo> video;


    public List<CarImage> getImg() {
        return img;
    }

    public void setImg(List<CarImage> img) {
        this.img = img;
    }

    public List<CarVideo> getVideo() {
        return video;
    }

    public void setVideo(List<CarVideo> video) {
        this.video = video;
    }

    /**
     * A static nested type, so a CarImage can be built with new UploadCarInfo.CarImage(...)
     * without an enclosing UploadCarInfo. Each one is one entry of the img list.
     */
    public static class CarImage {
        private String fileUrl;
        /**
         * isFirst and kind pass through unchanged. Nothing in this class checks how many images in
         * img carry a given isFirst value.
         */
        private Integer isFirst;
        private Integer kind;
        private String des;

        /**
         * The no-arg constructor leaves all four fields null for callers that fill the image
         * through setters. The four-argument one takes them in the order fileUrl, isFirst, kind,
         * des.
         */
        public CarImage() {

        }

        public CarImage(String fileUrl, Integer isFirst, Integer kind, String des) {
            this.fileUrl = fileUrl;
            this.isFirst = isFirst;
            this.kind = kind;
            this.des = des;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Integer getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(Integer isFirst) {
            this.isFirst = isFirst;
        }

        public Integer getKind() {
            return kind;
        }

        public void setKind(Integer kind) {
            this.kind = kind;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * A static nested type for one entry of the video list, pairing a thumbnail address with the
     * file address as plain strings that nothing here checks.
     */
    public static class CarVideo {
        private String thumbnailUrl;
        private String fileUrl;

        public CarVideo() {
        }

        /**
         * The argument order is thumbnailUrl first, then fileUrl. Both are Strings, so swapping
         * them still compiles and only shows up as wrong data.
         */
        public CarVideo(String thumbnailUrl, String fileUrl) {
            this.thumbnailUrl = thumbnailUrl;
            this.fileUrl = fileUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    public Integer getIsConsignment() {
        return isConsignment;
    }

    public void setIsConsignment(Integer isConsignment) {
        this.isConsignment = isConsignment;
    }

    /**
     * Brand, series and model each have an Id field and a Name field that are set independently.
     * Changing brandId does not touch brandName, so callers must keep each pair consistent
     * themselves.
     */
    private String vin;
    private String brandName, seriesName, modelName;
    private String displacement, carDescribe;

    private String repairContent;
    private Integer color;
    private Integer isRegister, isInsurance;
    /**
     * registerTime and insuranceTime are Strings, so no date parsing or format check happens here;
     * the value is whatever text the caller stored. displacement and carDescribe are free text as
     * well.
     */
    private String registerTime, insuranceTime, carCityName;
    /**
     * totalPrice is its own field and is not computed from retailPrice, repairPrice or
     * wholesalePrice. getTotalPrice returns only what setTotalPrice last stored.
     */
    private Integer goodsId, brandId, seriesId, modelId, cityId, retailPrice, repairPrice, totalPrice, isConsignment;
    /**
     * isRegister, isInsurance, isConsignment, isSyncWeChat and isSyncWholesale are Integer rather
     * than boolean. Each can therefore be null when unset, besides any integer a caller stores.
     */
    private Integer buyType, downPayment, isSyncWeChat;

    public Integer getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(Integer accidentType) {
        this.accidentType = accidentType;
    }

    public Integer getIsAccident() {
        return isAccident;
    }

    public void setIsAccident(Integer isAccident) {
        this.isAccident = isAccident;
    }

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

    public Integer getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(Integer wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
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

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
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

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCarCityName() {
        return carCityName;
    }

    public void setCarCityName(String carCityName) {
        this.carCityName = carCityName;
    }

    public Integer getTransmission() {
        return transmission;
    }

    public void setTransmission(Integer transmission) {
        this.transmission = transmission;
    }

    public Integer getManufacturers() {
        return manufacturers;
    }

    public void setManufacturers(Integer manufacturers) {
        this.manufacturers = manufacturers;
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

    public String getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(String carDescribe) {
        this.carDescribe = carDescribe;
    }

    public Integer getRepairPrice() {
        return repairPrice;
    }

    public void setRepairPrice(Integer repairPrice) {
        this.repairPrice = repairPrice;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public Integer getIsSyncWeChat() {
        return isSyncWeChat;
    }

    public void setIsSyncWeChat(Integer isSyncWeChat) {
        this.isSyncWeChat = isSyncWeChat;
    }

    public Integer getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Integer retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(Integer downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * No constructor is declared for the outer class, so the implicit no-arg one leaves goodsId
     * and every other field unset until its setter is called.
     */
    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }
}
