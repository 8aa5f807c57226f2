/*
 * Mutable filter state for loading a store's car list. Callers set the store, the paging and the
 * sort, then change the brand, series, year and price filters; reset clears only those filters, so
 * the same store and paging survive between searches. Every field except the page number can be
 * read back as null.
 */
package com.welnora.youcar.bean;

/**
 * 店铺车源列表的查询条件,转成JSON后作为请求参数;为null的条件不发送
 */
public class StoreCarCondition {
    /**
     * Store whose cars are listed; reset never clears it.
     */
    private Integer storeId;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * 排序方式,默认1
     */
    private Integer sortType;
    private Integer brandId;
    /**
     * 车系id,逗号分隔
     */
    private String seriesIds;
    /**
     * Car-year bounds are independent, so either one may be null for an open-ended range.
     */
    private Integer minCarYear;
    private Integer maxCarYear;
    /**
     * Price bounds behave like the year bounds: each may be null on its own.
     */
    private Integer minPrice;
    private Integer maxPrice;

    /**
     * 清空筛选条件(品牌、车系、车龄、价格),店铺、分页和排序不变
     */
    public void reset() {
        brandId = null;
        seriesIds = null;
        minCarYear = null;
        maxCarYear = null;
        minPrice = null;
        maxPrice = null;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public int getPageNum() {
        // The field stays null until setPageNum is called, and this getter then yields 1; e.g. a
        // fresh condition reports page 1 while the stored pageNum is still null.
        return pageNum == null ? 1 : pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getSeriesIds() {
        return seriesIds;
    }

    public void setSeriesIds(String seriesIds) {
        this.seriesIds = seriesIds;
    }

    public Integer getMinCarYear() {
        return minCarYear;
    }

    public void setMinCarYear(Integer minCarYear) {
        this.minCarYear = minCarYear;
    }

    public Integer getMaxCarYear() {
        return maxCarYear;
    }

    public void setMaxCarYear(Integer maxCarYear) {
        this.maxCarYear = maxCarYear;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }
}
