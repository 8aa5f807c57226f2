/*
 * Holds one page of enquiries about a car: the sort key and direction, paging numbers and the
 * enquiries themselves. Both classes implement Serializable, so the page can pass through Java
 * serialization as one object graph. Neither class declares serialVersionUID, so the runtime
 * derives one from the class shape. Adding or removing a field changes that value, and data
 * serialized before the change then fails to deserialize.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

/**
 * 一辆车的询价记录,分页
 */
public class EnquiryCarDetail implements Serializable {
    /**
     * sortBy is an int code and direction a string. Their allowed values are not defined here.
     */
    private int sortBy;
    private String direction;
    private int pageSize;
    private int pageNum;
    /**
     * dataCount, totalPage, pageSize and pageNum are each set on their own. Nothing here derives
     * totalPage from dataCount and pageSize.
     */
    private int dataCount;
    private int totalPage;
    /**
     * Its element type must stay Serializable, because a non-serializable element makes
     * writeObject throw NotSerializableException.
     */
    private List<EnquiryCarDetailBase> dataList;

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

    public List<EnquiryCarDetailBase> getDataList() {
        return dataList;
    }

    public void setDataList(List<EnquiryCarDetailBase> dataList) {
        this.dataList = dataList;
    }

    /**
     * 一条询价:询价人的头像、昵称、电话和询价时间
     */
    public static class EnquiryCarDetailBase implements Serializable {
        /**
         * id and goodsId are primitive ints, so unset values read 0.
         */
        private int id;
        private int goodsId;
        private String headUrl;
        private String askNickName;
        /**
         * Plain text with no format check.
         */
        private String askPhone;
        private String askTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getAskNickName() {
            return askNickName;
        }

        public void setAskNickName(String askNickName) {
            this.askNickName = askNickName;
        }

        public String getAskPhone() {
            return askPhone;
        }

        public void setAskPhone(String askPhone) {
            this.askPhone = askPhone;
        }

        public String getAskTime() {
            return askTime;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

    }
}
