/*
 * Holds one page of enquiry results: sort settings, paging figures and a list of car entries, all
 * Serializable. The outer fields pass through unchanged, and nothing checks that dataList size,
 * pageSize, dataCount and totalPage agree. In each entry, the getters for wholesale price, retail
 * price and mileage divide the stored number by 10000 and round to two decimals; every other
 * accessor returns the stored value as is. A value read from one of those three getters is
 * therefore already scaled and must not be fed back into its setter.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 询价4s
 */

public class EnquiryCar implements Serializable {

    /**
     * sortBy is an int code and direction a free string; this class attaches no meaning to either.
     */
    private int sortBy;
    private String direction;
    /**
     * The paging fields are primitives, so unset ones read as 0, which cannot be told apart from a
     * real zero.
     */
    private int pageSize;
    private int pageNum;//页码
    private int dataCount;//总数据条数
    private int totalPage;//总页数
    private List<EnquiryCarBase> dataList;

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

    /**
     * Returns the list reference itself, which is null until set; the setter stores the caller's
     * list without copying it.
     */
    public List<EnquiryCarBase> getDataList() {
        return dataList;
    }

    public void setDataList(List<EnquiryCarBase> dataList) {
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
     * Static nested and Serializable, so an entry can be serialized on its own or inside the list.
     */
    public static class EnquiryCarBase implements Serializable{
        private int accidentType;//事故信息
        private int dischargeLevel;//排放
        private String modelName;//汽车型号编码
        private String fileUrl;//图片url
        private String seriesName;//汽车系列名称
        private double mileage;//里程
        private int goodsId;
        private int id;
        private double wholesalePrice;//批发价格
        private int goodsStatus;
        private String carModelName;//实际车型名称
        private String carCityName;//城市
        private int enquiryNum;//询价次数
        private String goodsNo;//车辆编号
        private int isConsignment;//是代卖还是寄售
        private String brandName;//汽车品牌名称
        private double retailPrice;//价格
        /**
         * carCityId is a long while the other ids are int, so code moving it into an int must
         * check its range first.
         */
        private long carCityId;
        private String registerTime;//上牌时间
        private int goodsType;//车辆类型
        private String updateTime;//更新时间

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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

        public int getEnquiryNum() {
            return enquiryNum;
        }

        public void setEnquiryNum(int enquiryNum) {
            this.enquiryNum = enquiryNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * accidentType, dischargeLevel, goodsStatus, goodsType and isConsignment are raw int codes
         * here, unlike EmployeeGoods, where accidentType and dischargeLevel are strings.
         */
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

        /**
         * Divides by 10000 and keeps two decimals. For example, a stored 98765 gives 9.8765;
         * Math.round(987.65) is 988; and 988 / 100d returns 9.88.
         */
        public double getWholesalePrice() {
            double price = wholesalePrice / 10000;
            return Math.round(price * 100) / 100d;
        }

        public void setWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        /**
         * Retail price follows the same rule as wholesale price: a stored 150000 gives 15.0, since
         * Math.round(1500.0) is 1500 and 1500 / 100d is 15.0.
         */
        public double getRetailPrice() {
            double price = retailPrice / 10000;
            return Math.round(price * 100) / 100d;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        /**
         * Mileage is scaled the same way: a stored 4999 gives 0.4999, rounds to 50 hundredths and
         * returns 0.5. A small mileage such as 40 reads back as 0.0.
         */
        public double getMileage() {
            double mile = mileage / 10000;
            return Math.round(mile * 100) / 100d;
        }

        /**
         * Stores the raw value unscaled; the getter repeats the division on every read.
         */
        public void setMileage(double mileage) {
            this.mileage = mileage;
        }
    }
}
