/*
 * Holds a flat set of twenty-eight String values describing a car and its report, from a logo and
 * share URL through plate, VIN and registration fields. Each field has a matching getter and
 * setter with no conversion, defaulting or validation, so an unset field reads null. Because every
 * field is a String, which is itself serializable, the whole object can be written with standard
 * Java serialization without extra work. No serialVersionUID is declared, so the JVM computes one
 * from the class layout, and adding or renaming fields changes it.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class DataFindDetailData implements Serializable {
    /**
     * logo and reportShareUrl are stored as given; nothing checks that they are well-formed URLs.
     */
    private String logo;
    private String reportShareUrl;
    private String brand;
    private String cc;
    private String color;
    /**
     * crossWeight, curbWeight and loadWeight are three separate text values; nothing ties them
     * together or checks one against another.
     */
    private String crossWeight;
    /**
     * Shares a name with CarDetailInfoBean.curbWeight in DataFindDetail, but no code here links or
     * copies values between the two classes.
     */
    private String curbWeight;
    private String engine;
    private String engineType;
    /**
     * frontTread and rearTread are separate text values; nothing enforces a unit or compares them.
     */
    private String frontTread;
    private String fuel;
    private String loadWeight;
    private String man;
    private String maxJourney;
    private String passengers;
    private String plate;
    private String pps;
    private String properties;
    private String rearTread;
    private String record;
    private String retirement;
    private String shaft;
    private String state;
    /**
     * validity and retirement are plain text; nothing here parses, orders or checks them.
     */
    private String validity;
    private String variety;
    /**
     * Kept exactly as set, with no length, case or character check.
     */
    private String vin;
    private String wheelBase;
    /**
     * Independent of man; setting one leaves the other unchanged.
     */
    private String oldMan;

    public String getLogo() {
        return logo;
    }

    /**
     * Stores the reference as given; null is accepted and returned unchanged by getLogo.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getReportShareUrl() {
        return reportShareUrl;
    }

    public void setReportShareUrl(String reportShareUrl) {
        this.reportShareUrl = reportShareUrl;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCrossWeight() {
        return crossWeight;
    }

    public void setCrossWeight(String crossWeight) {
        this.crossWeight = crossWeight;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getFrontTread() {
        return frontTread;
    }

    public void setFrontTread(String frontTread) {
        this.frontTread = frontTread;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getMaxJourney() {
        return maxJourney;
    }

    public void setMaxJourney(String maxJourney) {
        this.maxJourney = maxJourney;
    }

    public String getPassengers() {
        return passengers;
    }

    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPps() {
        return pps;
    }

    public void setPps(String pps) {
        this.pps = pps;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getRearTread() {
        return rearTread;
    }

    public void setRearTread(String rearTread) {
        this.rearTread = rearTread;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRetirement() {
        return retirement;
    }

    public void setRetirement(String retirement) {
        this.retirement = retirement;
    }

    public String getShaft() {
        return shaft;
    }

    public void setShaft(String shaft) {
        this.shaft = shaft;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getOldMan() {
        return oldMan;
    }

    public void setOldMan(String oldMan) {
        this.oldMan = oldMan;
    }
}
