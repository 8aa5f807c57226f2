/*
 * Holds one row of a car-model list in which group headers and model rows share a single sequence
 * and are told apart by type. Header rows use title. Model rows use the ids, name and factory
 * year, with price as display text and guidancePrice as a number. The seven-argument constructor
 * leaves price, guidancePrice and selected at null, 0.0 and false until their setters run, and the
 * no-argument constructor leaves every field at its default.
 */
package com.welnora.youcar.bean;

/**
 * 车型列表的一行:type为1是分组标题,2是车型
 */
public class CarModelsInfo {
    /**
     * Defaults to 0 with the no-argument constructor, which is neither of the two row kinds.
     */
    private int type;
    private String title;
    /**
     * Boxed, so a header row can carry null ids.
     */
    private Integer modelId;
    private String modelName;
    private String factoryYear;
    private Integer brandId;
    private Integer seriesId;
    /**
     * 显示用的指导价,如"12.50万"
     */
    private String price;
    /**
     * 指导价,单位万元
     */
    private double guidancePrice;
    /**
     * Starts false with both constructors.
     */
    private boolean selected;

    public CarModelsInfo() {
    }

    public CarModelsInfo(int type, String title, Integer modelId, String modelName, String factoryYear,
                         Integer brandId, Integer seriesId) {
        this.type = type;
        this.title = title;
        this.modelId = modelId;
        this.modelName = modelName;
        this.factoryYear = factoryYear;
        this.brandId = brandId;
        this.seriesId = seriesId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFactoryYear() {
        return factoryYear;
    }

    public void setFactoryYear(String factoryYear) {
        this.factoryYear = factoryYear;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(double guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
