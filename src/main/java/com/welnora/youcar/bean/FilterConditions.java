/*
 * Holds every condition for one car-listing request: scope, the user's filters, sort, the
 * price-tag flag, the count flag and paging. Most fields are boxed and start null, so they stay
 * out of the request until set; pageNum and pageSize are the only fields that start with values, 1
 * and 10. Each multi-value filter is one string that the caller joins with commas. reset clears
 * the filters in place, so one instance can be reused while its scope, sort and paging carry over.
 */
package com.welnora.youcar.bean;

/**
 * 车源列表的筛选条件。请求时整个对象转成表单参数(JsonUtils 按 getter 取值)，为 null 的条件不发送。
 */
public class FilterConditions {

    /** 专区id */
    private Integer prefectureId;
    /**
     * Scope field, like prefectureId, so reset leaves it.
     */
    private Integer storeId;
    private Integer circleId;
    /**
     * Null until set; reset keeps it.
     */
    private String token;
    /** 品牌 */
    private Integer brandId;
    /** 车系id，逗号分隔 */
    private String seriesIds;
    /** 省 */
    private String provinceName;
    /** 市，逗号分隔 */
    private String cityNames;
    /** 价格(元) */
    private Integer minPrice;
    /**
     * Each price bound is sent on its own when it is not null, so one bound can be set without the
     * other.
     */
    private Integer maxPrice;
    /** 车龄(年) */
    private Integer minCarYear;
    /**
     * Car-age bounds work the same way as the price bounds.
     */
    private Integer maxCarYear;
    /** 里程 */
    private Integer minMileage;
    /**
     * Mileage bounds work the same way; reset clears both.
     */
    private Integer maxMileage;
    /** 外观 */
    private String appearance;
    /** 内饰 */
    private String interior;
    /** 工况 */
    private String workCondition;
    /** 排放标准，逗号分隔 */
    private String dischargeLevels;
    /** 燃油类型，逗号分隔 */
    private String fuelTypes;
    /** 厂商，逗号分隔 */
    private String manufacturers;
    /** 级别，逗号分隔 */
    private String seriesTypes;
    /** 车辆类型，逗号分隔 */
    private String vehicleTypes;
    /** 车身颜色，逗号分隔 */
    private String colors;
    /** 变速箱，逗号分隔 */
    private String transmission;
    /**
     * A separate property from transmission, with its own getter, so both go out as separate
     * parameters; reset clears both.
     */
    private String transmissions;
    /** 其他(订单类型)，逗号分隔 */
    private String orderType;
    /** 事故类型，逗号分隔 */
    private String accidentTypes;
    /** 搜索关键字 */
    private String keyword;
    /** 排序 */
    private Integer sortType;
    /** 是否标价 */
    private Integer hasPrice;
    /** 1: 返回符合条件的车辆数 */
    private Integer isNeedCarsCount;
    /**
     * A primitive int is never null, so it is always among the request values; 1 is the first
     * page.
     */
    private int pageNum = 1;
    /** 每页条数；列表没有另外设置时每页10条 */
    private Integer pageSize = 10;

    /**
     * Clears every filter the user chose; the list's scope (prefecture, store, circle), the sort,
     * the paging and the token stay.
     */
    public void reset() {
        // hasPrice and isNeedCarsCount are also left unchanged, so a price-tag filter or a count
        // request survives a reset. pageNum is not rewound either, so a caller who wants the first
        // page again must set it.
        brandId = null;
        seriesIds = null;
        provinceName = null;
        cityNames = null;
        minPrice = null;
        maxPrice = null;
        minCarYear = null;
        maxCarYear = null;
        minMileage = null;
        maxMileage = null;
        appearance = null;
        interior = null;
        workCondition = null;
        dischargeLevels = null;
        fuelTypes = null;
        manufacturers = null;
        seriesTypes = null;
        vehicleTypes = null;
        colors = null;
        transmission = null;
        transmissions = null;
        orderType = null;
        accidentTypes = null;
        keyword = null;
    }

    public Integer getPrefectureId() {
        return prefectureId;
    }

    /**
     * A scope value: reset does not clear it.
     */
    public void setPrefectureId(Integer prefectureId) {
        this.prefectureId = prefectureId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getCircleId() {
        return circleId;
    }

    public void setCircleId(Integer circleId) {
        this.circleId = circleId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Survives reset, so it does not need setting again after the filters are cleared.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public Integer getBrandId() {
        return brandId;
    }

    /**
     * Cleared by reset together with seriesIds, so a brand and its series are removed together.
     */
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getSeriesIds() {
        return seriesIds;
    }

    /**
     * Pass ids joined by commas, for example "12,15" for two series; null removes the filter.
     */
    public void setSeriesIds(String seriesIds) {
        this.seriesIds = seriesIds;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Cleared by reset together with cityNames.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityNames() {
        return cityNames;
    }

    /**
     * Several cities are joined by commas; null removes the filter.
     */
    public void setCityNames(String cityNames) {
        this.cityNames = cityNames;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    /**
     * The price is in yuan. Zero is a real bound and is kept, unlike null.
     */
    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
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

    /**
     * Car age is counted in years.
     */
    public void setMaxCarYear(Integer maxCarYear) {
        this.maxCarYear = maxCarYear;
    }

    public Integer getMinMileage() {
        return minMileage;
    }

    public void setMinMileage(Integer minMileage) {
        this.minMileage = minMileage;
    }

    public Integer getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(Integer maxMileage) {
        this.maxMileage = maxMileage;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(String workCondition) {
        this.workCondition = workCondition;
    }

    public String getDischargeLevels() {
        return dischargeLevels;
    }

    /**
     * Comma-separated values; the same applies to the fuel, manufacturer, level, vehicle-type and
     * colour setters below.
     */
    public void setDischargeLevels(String dischargeLevels) {
        this.dischargeLevels = dischargeLevels;
    }

    public String getFuelTypes() {
        return fuelTypes;
    }

    public void setFuelTypes(String fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public String getManufacturers() {
        return manufacturers;
    }

    public void setManufacturers(String manufacturers) {
        this.manufacturers = manufacturers;
    }

    public String getSeriesTypes() {
        return seriesTypes;
    }

    public void setSeriesTypes(String seriesTypes) {
        this.seriesTypes = seriesTypes;
    }

    public String getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(String vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getTransmissions() {
        return transmissions;
    }

    public void setTransmissions(String transmissions) {
        this.transmissions = transmissions;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAccidentTypes() {
        return accidentTypes;
    }

    public void setAccidentTypes(String accidentTypes) {
        this.accidentTypes = accidentTypes;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getSortType() {
        return sortType;
    }

    /**
     * Survives reset, so the chosen order stays after the filters are cleared.
     */
    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public Integer getHasPrice() {
        return hasPrice;
    }

    /**
     * Survives reset.
     */
    public void setHasPrice(Integer hasPrice) {
        this.hasPrice = hasPrice;
    }

    public Integer getIsNeedCarsCount() {
        return isNeedCarsCount;
    }

    /**
     * 1 asks for the matching car count. It stays set after reset, so later requests keep asking
     * until it is changed or set to null.
     */
    public void setIsNeedCarsCount(Integer isNeedCarsCount) {
        this.isNeedCarsCount = isNeedCarsCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Advanced by the caller for each further page; reset does not touch it.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Null leaves the page size out of the request.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
