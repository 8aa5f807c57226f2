/*
 * Holds one page of query records: page number, page size, total count and the records on that
 * page, each a DataFindBean. The outer class only carries paging numbers and does not check that
 * the list size fits pageSize or total. Records mix primitive and wrapper types, which decides
 * whether an absent value reads as 0 or as null.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * 查询记录的一页
 */
public class DataFindStream {
    private int pageNum;
    private int pageSize;
    /**
     * A primitive int, so an absent total reads 0 and cannot be told apart from an empty result.
     */
    private int total;
    /**
     * May be null rather than empty when no list was set.
     */
    private List<DataFindBean> serveRecordsVos;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataFindBean> getServeRecordsVos() {
        return serveRecordsVos;
    }

    public void setServeRecordsVos(List<DataFindBean> serveRecordsVos) {
        this.serveRecordsVos = serveRecordsVos;
    }

    /**
     * 一条查询记录
     */
    public static class DataFindBean {
        /**
         * Integer, so an absent id is null, not 0.
         */
        private Integer serveId;
        private String serveOrderId;
        /**
         * 查询条件,如车牌号或车架号
         */
        private String queryParam;
        private String createTime;
        /**
         * The amount is held as text and must be parsed before any arithmetic.
         */
        private String money;
        /**
         * 支付方式:1 微信,4 现金账户
         */
        private int payType;
        /**
         * 1 待结单(等待查询),2 查单中,3 已结单,4 结单失败
         */
        private Integer serveRecordStatus;

        public Integer getServeId() {
            return serveId;
        }

        public void setServeId(Integer serveId) {
            this.serveId = serveId;
        }

        public String getServeOrderId() {
            return serveOrderId;
        }

        public void setServeOrderId(String serveOrderId) {
            this.serveOrderId = serveOrderId;
        }

        public String getQueryParam() {
            return queryParam;
        }

        public void setQueryParam(String queryParam) {
            this.queryParam = queryParam;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * payType is an int, so an unset value returns 0, which matches neither listed payment
         * code.
         */
        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * Returns an Integer that may be null. A comparison such as status == 3 unboxes it and
         * throws NullPointerException when it is null.
         */
        public Integer getServeRecordStatus() {
            return serveRecordStatus;
        }

        public void setServeRecordStatus(Integer serveRecordStatus) {
            this.serveRecordStatus = serveRecordStatus;
        }
    }
}
