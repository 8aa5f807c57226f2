/*
 * Describes one page of a car list query: the sort key, the direction, the page size and number,
 * the total item and page counts, and the CarBase rows in dataList. JobCar and CarBase both
 * implement Serializable, so the whole page can go through Java serialization, provided the List
 * stored in dataList is serializable too. CarBase keeps raw numbers. Its price and mileage getters
 * return them divided by 10000 and rounded to two decimals, while its setters store the value as
 * given.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized before the change then fail to read.
 */
public class JobCar implements Serializable {

    private int sortBy;
    private String direction;
    private int pageSize;
    private int pageNum;
    /**
     * Stored independently of totalPage and pageSize; nothing here derives one count from the
     * others.
     */
    private int dataCount;
    private int totalPage;
    /**
     * Null until set; its elements are CarBase, which must stay Serializable for the page to
     * serialize.
     */
    private List<CarBase> dataList;

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<CarBase> getDataList() {
        return dataList;
    }

    public void setDataList(List<CarBase> dataList) {
        this.dataList = dataList;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so serializing a row does not pull in an enclosing JobCar. Like JobCar, it
     * declares no serialVersionUID.
     */
    public static class CarBase implements Serializable {
        /**
         * id and goodsId are separate ints, each set on its own; neither is filled from the other.
         */
        private int id;
        private String goodsNo;
        private int goodsId;
        private String fileUrl;
        private String brandName;
        private String seriesName;
        private String carModelName;
        /**
         * A long, unlike the int ids above.
         */
        private long carCityId;
        private String carCityName;
        private String registerTime;
        private double mileage;
        /**
         * dischargeLevel and accidentType are ints here, while GoodsSoldBean and
         * GoodsQuotationUserBean hold fields of the same names as strings.
         */
        private int dischargeLevel;
        private int isConsignment;
        private int accidentType;
        private int goodsType;
        private int goodsStatus;
        private String modelName;
        private String updateTime;
        /**
         * Raw amounts; only the getters below scale them.
         */
        private double retailPrice;
        private double wholesalePrice;

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getDischargeLevel() {
            return dischargeLevel;
        }

        public void setDischargeLevel(int dischargeLevel) {
            this.dischargeLevel = dischargeLevel;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getAccidentType() {
            return accidentType;
        }

        public void setAccidentType(int accidentType) {
            this.accidentType = accidentType;
        }

        public int getIsConsignment() {
            return isConsignment;
        }

        public void setIsConsignment(int isConsignment) {
            this.isConsignment = isConsignment;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCarCityName() {
            return carCityName;
        }

        public void setCarCityName(String carCityName) {
            this.carCityName = carCityName;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public long getCarCityId() {
            return carCityId;
        }

        public void setCarCityId(long carCityId) {
            this.carCityId = carCityId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getWholesalePrice() {
            // Divides by 10000 to two decimals: 98765 gives 9.8765, times 100 is 987.65,
            // Math.round makes 988, and the result is 9.88.
            return Math.round(wholesalePrice/ 10000d * 100) / 100d;
        }

        /**
         * Stores the value unscaled, so round-tripping through getWholesalePrice would divide
         * twice.
         */
        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public double getRetailPrice() {
            // Same scaling: 100000 gives 10.0.
            return Math.round(retailPrice/ 10000d * 100) / 100d;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public double getMileage() {
            // Same scaling, so small values collapse: 40 gives 0.004, times 100 is 0.4, which
            // rounds to 0, so the result is 0.0.
            return Math.round(mileage/ 10000d * 100) / 100d;
        }

        public void setMileage(double mileage) {
            // Raw mileage, the value Java serialization writes.
            this.mileage = mileage;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }


    }
}
