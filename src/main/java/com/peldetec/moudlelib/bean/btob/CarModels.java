/*
 * Carries one titled group of models. Each CarModelsBean gives a model's id and name, its factory
 * year, the brand and series ids it belongs to, and a price.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 一组车型(按年款等分组),title为组名
 */
public class CarModels {
    private String title;
    private List<CarModelsBean> carModels;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CarModelsBean> getCarModels() {
        return carModels;
    }

    public void setCarModels(List<CarModelsBean> carModels) {
        this.carModels = carModels;
    }

    public static class CarModelsBean {
        /**
         * The ids are boxed Integer and may be null. Unboxing a null id to int throws
         * NullPointerException.
         */
        private Integer modelId;
        private String modelName;
        /**
         * factoryYear is a String, so sorting it compares text rather than numbers. "2019" still
         * sorts before "2020" only because both have four digits.
         */
        private String factoryYear;
        private Integer brandId;
        private Integer seriesId;
        /**
         * 指导价,单位万元
         */
        private double price;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
