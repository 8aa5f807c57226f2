/*
 * Pairs a brand with one of its series, holding an id and a name for each.
 */
package com.peldetec.moudlelib.bean.btob;

public class BrandInfo {

    /**
     * The ids are boxed Integer, so an unset id reads as null rather than 0, and unboxing it to
     * int without a check throws NullPointerException.
     */
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;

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
}
