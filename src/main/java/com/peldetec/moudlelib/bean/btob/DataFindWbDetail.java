/*
 * Holds one maintenance report for a vehicle: its identity and model names, mileage figures,
 * maintenance counts and dates, a list of condition items, four lists of repair or maintenance
 * records and one mileage history. The four record lists share the MaintainReportDetailVo type and
 * differ only by the field that holds them. The mileage history uses the narrower
 * MaintainMileageDetailVo. Every value, numeric or date, is kept as a string, and no parsing,
 * sorting or totalling happens here. Any list may be null when unset, so readers should treat null
 * and empty alike.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 维保报告:车辆、里程、保养情况和各类维修保养记录
 */
public class DataFindWbDetail {
    /**
     * vin and the three model names are free text with no format check here.
     */
    private String vin;
    private String brandName;
    private String seriesName;
    private String modelName;
    /**
     * logo and reportShareUrl are plain strings, and nothing here checks that they hold URLs.
     */
    private String logo;
    private String reportShareUrl;
    /**
     * The mileage figures are strings, so in string order "9500" sorts after "12000". Parse them
     * to numbers before comparing or summing.
     */
    private String totalMileage;
    private String mileageEstimate;
    private String mileageEveryYear;
    /**
     * A count held as text; parse it before using it in arithmetic.
     */
    private String maintainTimes;
    /**
     * Both dates are raw text whose format is not checked here.
     */
    private String lastMaintainTime;
    private String lastRepairTime;
    /**
     * Each entry pairs a title with a conclusion, kept in the order the list was built.
     */
    private List<CarStatusDes> carStatusDes;
    /**
     * These four lists share MaintainReportDetailVo, so code that renders one can render all of
     * them. Only the holding field tells them apart.
     */
    private List<MaintainReportDetailVo> constructAnalyzeRepairRecords;
    private List<MaintainReportDetailVo> componentAnalyzeRepairRecords;
    private List<MaintainReportDetailVo> outsideAnalyzeRepairRecords;
    private List<MaintainReportDetailVo> maintainReportDetailVos;
    /**
     * Uses MaintainMileageDetailVo, which has no detail or material.
     */
    private List<MaintainMileageDetailVo> maintainMileageDetailVos;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getReportShareUrl() {
        return reportShareUrl;
    }

    public void setReportShareUrl(String reportShareUrl) {
        this.reportShareUrl = reportShareUrl;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getMileageEstimate() {
        return mileageEstimate;
    }

    public void setMileageEstimate(String mileageEstimate) {
        this.mileageEstimate = mileageEstimate;
    }

    public String getMileageEveryYear() {
        return mileageEveryYear;
    }

    public void setMileageEveryYear(String mileageEveryYear) {
        this.mileageEveryYear = mileageEveryYear;
    }

    public String getMaintainTimes() {
        return maintainTimes;
    }

    public void setMaintainTimes(String maintainTimes) {
        this.maintainTimes = maintainTimes;
    }

    public String getLastMaintainTime() {
        return lastMaintainTime;
    }

    public void setLastMaintainTime(String lastMaintainTime) {
        this.lastMaintainTime = lastMaintainTime;
    }

    public String getLastRepairTime() {
        return lastRepairTime;
    }

    public void setLastRepairTime(String lastRepairTime) {
        this.lastRepairTime = lastRepairTime;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show in this
     * object.
     */
    public List<CarStatusDes> getCarStatusDes() {
        return carStatusDes;
    }

    public void setCarStatusDes(List<CarStatusDes> carStatusDes) {
        this.carStatusDes = carStatusDes;
    }

    public List<MaintainReportDetailVo> getConstructAnalyzeRepairRecords() {
        return constructAnalyzeRepairRecords;
    }

    public void setConstructAnalyzeRepairRecords(List<MaintainReportDetailVo> constructAnalyzeRepairRecords) {
        this.constructAnalyzeRepairRecords = constructAnalyzeRepairRecords;
    }

    public List<MaintainReportDetailVo> getComponentAnalyzeRepairRecords() {
        return componentAnalyzeRepairRecords;
    }

    public void setComponentAnalyzeRepairRecords(List<MaintainReportDetailVo> componentAnalyzeRepairRecords) {
        this.componentAnalyzeRepairRecords = componentAnalyzeRepairRecords;
    }

    public List<MaintainReportDetailVo> getOutsideAnalyzeRepairRecords() {
        return outsideAnalyzeRepairRecords;
    }

    public void setOutsideAnalyzeRepairRecords(List<MaintainReportDetailVo> outsideAnalyzeRepairRecords) {
        this.outsideAnalyzeRepairRecords = outsideAnalyzeRepairRecords;
    }

    public List<MaintainReportDetailVo> getMaintainReportDetailVos() {
        return maintainReportDetailVos;
    }

    public void setMaintainReportDetailVos(List<MaintainReportDetailVo> maintainReportDetailVos) {
        this.maintainReportDetailVos = maintainReportDetailVos;
    }

    public List<MaintainMileageDetailVo> getMaintainMileageDetailVos() {
        return maintainMileageDetailVos;
    }

    public void setMaintainMileageDetailVos(List<MaintainMileageDetailVo> maintainMileageDetailVos) {
        this.maintainMileageDetailVos = maintainMileageDetailVos;
    }

    /**
     * 车况一项:名称和结论(如"正常"、"异常")
     */
    public static class CarStatusDes {
        /**
         * Both are free text, and nothing restricts desc to a fixed set of conclusions.
         */
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }

    /**
     * 一条维修保养记录
     */
    public static class MaintainReportDetailVo {
        /**
         * All five fields are strings. date and mileage need parsing before records can be sorted
         * by time or by distance.
         */
        private String date;
        private String mileage;
        private String type;
        private String detail;
        private String material;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

    }

    /**
     * 一条历史里程记录
     */
    public static class MaintainMileageDetailVo {
        /**
         * Has the same date, mileage and type fields as MaintainReportDetailVo, minus detail and
         * material. The two are unrelated types, so one cannot be passed where the other is
         * expected.
         */
        private String date;
        private String mileage;
        private String type;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
