/*
 * Groups car series under one title. Each CarSeriesBean names a series by id and name and records
 * the brandId it belongs to.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CarSeries {
    private String title;
    /**
     * This list is null until set. The setter stores the caller's list itself, so later edits to
     * that list are visible here.
     */
    private List<CarSeriesBean> carSeries;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CarSeriesBean> getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(List<CarSeriesBean> carSeries) {
        this.carSeries = carSeries;
    }

    public static class CarSeriesBean {
        /**
         * The ids are boxed Integer, so a missing id reads as null, and unboxing it throws
         * NullPointerException.
         */
        private Integer seriesId;
        private String seriesName;
        private Integer brandId;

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

        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }
    }
}
