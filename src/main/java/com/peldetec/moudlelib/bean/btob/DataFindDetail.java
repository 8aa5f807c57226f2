/*
 * Groups a car's lookup result into a top-level carNo plus two nested Serializable holders, one
 * for base identity values and one for detailed technical and registration values. All three
 * classes implement Serializable. This matters because default Java serialization walks into every
 * non-transient field, so a nested holder that was not Serializable would stop the outer object
 * from being written. The nested classes are static, so they can be created and serialized on
 * their own without an outer instance. Every value is a String, so no unit conversion, date
 * parsing or number checks happen here.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class DataFindDetail implements Serializable {
    /**
     * Independent of CarBaseInfoBean.carNo; setting one never updates the other, so the two can
     * disagree.
     */
    private String carNo;
    /**
     * May be null; the getter returns this same reference, so changes made through it show up in
     * this object.
     */
    private CarBaseInfoBean carBaseInfoBean;
    /**
     * Held by reference like carBaseInfoBean, and serialized together with the outer object.
     */
    private CarDetailInfoBean carDetailInfoBean;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }


    public CarBaseInfoBean getCarBaseInfoBean() {
        return carBaseInfoBean;
    }

    /**
     * Replaces the whole base holder reference; passing null clears it, and later calls to
     * getCarBaseInfoBean return null.
     */
    public void setCarBaseInfoBean(CarBaseInfoBean carBaseInfoBean) {
        this.carBaseInfoBean = carBaseInfoBean;
    }

    public CarDetailInfoBean getCarDetailInfoBean() {
        return carDetailInfoBean;
    }

    /**
     * Follows the same replace-by-reference rule as setCarBaseInfoBean.
     */
    public void setCarDetailInfoBean(CarDetailInfoBean carDetailInfoBean) {
        this.carDetailInfoBean = carDetailInfoBean;
    }
    /**
     * Static and Serializable, so it has no link to an enclosing DataFindDetail and serializes on
     * its own; without Serializable, writing a DataFindDetail that holds one would throw
     * NotSerializableException.
     */
    public static class CarDetailInfoBean implements Serializable {

        /**
         * All seventeen fields are Strings, including maxKw, wheelbase and the mass and weight
         * fields, so any numeric use has to parse them outside this class.
         */
        private String fuelTypes;
        private String maxKw;
        private String alexNum;
        private String wheelbase;
        private String frontWheelPitch;
        private String rearWheelPitch;
        private String totalMass;
        private String curbWeight;
        private String authenticatedLoadQuality;
        private String natureOfUsage;
        private String engineModel;
        private String engineNo;
        private String motorVehicleStatus;
        /**
         * The date fields are kept as raw text, so their format is whatever was set, and no
         * ordering or validity check is applied.
         */
        private String dateOfProduction;
        private String dateOfInitialRegistration;
        private String expiryDateOfInspection;
        private String mandatoryAbolition;

        public String getFuelTypes() {
            return fuelTypes;
        }

        public void setFuelTypes(String fuelTypes) {
            this.fuelTypes = fuelTypes;
        }

        public String getMaxKw() {
            return maxKw;
        }

        public void setMaxKw(String maxKw) {
            this.maxKw = maxKw;
        }

        public String getAlexNum() {
            return alexNum;
        }

        public void setAlexNum(String alexNum) {
            this.alexNum = alexNum;
        }

        public String getWheelbase() {
            return wheelbase;
        }

        public void setWheelbase(String wheelbase) {
            this.wheelbase = wheelbase;
        }

        public String getFrontWheelPitch() {
            return frontWheelPitch;
        }

        public void setFrontWheelPitch(String frontWheelPitch) {
            this.frontWheelPitch = frontWheelPitch;
        }

        public String getRearWheelPitch() {
            return rearWheelPitch;
        }

        public void setRearWheelPitch(String rearWheelPitch) {
            this.rearWheelPitch = rearWheelPitch;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(String totalMass) {
            this.totalMass = totalMass;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public void setCurbWeight(String curbWeight) {
            this.curbWeight = curbWeight;
        }

        public String getAuthenticatedLoadQuality() {
            return authenticatedLoadQuality;
        }

        public void setAuthenticatedLoadQuality(String authenticatedLoadQuality) {
            this.authenticatedLoadQuality = authenticatedLoadQuality;
        }

        public String getNatureOfUsage() {
            return natureOfUsage;
        }

        public void setNatureOfUsage(String natureOfUsage) {
            this.natureOfUsage = natureOfUsage;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getMotorVehicleStatus() {
            return motorVehicleStatus;
        }

        public void setMotorVehicleStatus(String motorVehicleStatus) {
            this.motorVehicleStatus = motorVehicleStatus;
        }

        public String getDateOfProduction() {
            return dateOfProduction;
        }

        public void setDateOfProduction(String dateOfProduction) {
            this.dateOfProduction = dateOfProduction;
        }

        public String getDateOfInitialRegistration() {
            return dateOfInitialRegistration;
        }

        public void setDateOfInitialRegistration(String dateOfInitialRegistration) {
            this.dateOfInitialRegistration = dateOfInitialRegistration;
        }

        public String getExpiryDateOfInspection() {
            return expiryDateOfInspection;
        }

        public void setExpiryDateOfInspection(String expiryDateOfInspection) {
            this.expiryDateOfInspection = expiryDateOfInspection;
        }

        public String getMandatoryAbolition() {
            return mandatoryAbolition;
        }

        public void setMandatoryAbolition(String mandatoryAbolition) {
            this.mandatoryAbolition = mandatoryAbolition;
        }
    }

    /**
     * Static and Serializable like CarDetailInfoBean, and holds ten String fields with plain
     * pass-through accessors.
     */
    public static class CarBaseInfoBean implements Serializable {

        /**
         * A separate copy of a carNo; nothing here keeps it equal to the outer
         * DataFindDetail.carNo.
         */
        private String carNo;
        private String carBrand;
        private String brandType;
        private String carStyle;
        /**
         * Kept exactly as set, with no length, case or character check.
         */
        private String carVin;
        private String carType;
        private String username;
        /**
         * Held as text, so values such as displacement or carPersonNum are not parsed or
         * range-checked.
         */
        private String displacement;
        private String carColor;
        private String carPersonNum;

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getBrandType() {
            return brandType;
        }

        public void setBrandType(String brandType) {
            this.brandType = brandType;
        }

        public String getCarStyle() {
            return carStyle;
        }

        public void setCarStyle(String carStyle) {
            this.carStyle = carStyle;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarPersonNum() {
            return carPersonNum;
        }

        public void setCarPersonNum(String carPersonNum) {
            this.carPersonNum = carPersonNum;
        }
    }
}
