/*
 * Holds a list of bill groups in two levels: each BillsBean has an exchange code, a car licence
 * and its own list of BillBean entries. Both levels name their list bills, so getBills on the
 * outer object returns groups, while getBills on a group returns single bills. Any list may be
 * null when the field is absent.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class ViewBillListResponseDTOs {

    private List<BillsBean> bills;

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    /**
     * 一笔担保交易及其账单
     */
    public static class BillsBean {

        private String exchangeCode;
        private String carLicense;
        private List<BillBean> bills;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public List<BillBean> getBills() {
            return bills;
        }

        public void setBills(List<BillBean> bills) {
            this.bills = bills;
        }
    }

    /**
     * 账单：billClass BILL_CLASS_MANAGED/CHARGE/ENTER，bizClass BIZ_CLASS_...
     */
    public static class BillBean {

        /**
         * Both class fields are plain Strings and not enums, so a value outside the listed names
         * passes through unchanged and must be handled by whoever reads it.
         */
        private String billClass;
        private String bizClass;
        private String tradeNo;
        /**
         * tradeNo and refundNo are separate strings, and either may be null.
         */
        private String refundNo;
        /**
         * A whole number whose unit this class does not fix. Summing many of them in an int can
         * overflow past about 2.1 billion.
         */
        private int amount;
        /**
         * A long number with no unit fixed here. It is kept raw, and callers convert it to a date.
         */
        private long createTime;

        public String getBillClass() {
            return billClass;
        }

        public void setBillClass(String billClass) {
            this.billClass = billClass;
        }

        public String getBizClass() {
            return bizClass;
        }

        public void setBizClass(String bizClass) {
            this.bizClass = bizClass;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
