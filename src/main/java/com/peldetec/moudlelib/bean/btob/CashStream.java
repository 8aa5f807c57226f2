/*
 * Wraps a list of account entries. Each CashBean gives a log id, an int type code, an amount, a
 * title, a bak note and a creation time; the amount, title, note and time are kept as strings.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class CashStream {

    /**
     * This list is null until set, not empty, so check it before iterating.
     */
    private List<CashBean> balanceDetailsVos;

    public List<CashBean> getBalanceDetailsVos() {
        return balanceDetailsVos;
    }

    public void setBalanceDetailsVos(List<CashBean> balanceDetailsVos) {
        this.balanceDetailsVos = balanceDetailsVos;
    }

    /**
     * 资金流水：type 1 充值 2 查看 3 退回 4 提现 5 扣除
     */
    public static class CashBean {

        private Integer accountLogId;
        /**
         * type is a primitive int, so an unset type reads as 0, which matches none of the codes
         * listed above.
         */
        private int type;
        /**
         * money is a String, so totals need parsing first. The text keeps the amount exactly as
         * given, while parsing into double can add rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private String money;
        private String title;
        private String bak;
        /**
         * createTime is kept as text, so any date comparison needs parsing first.
         */
        private String createTime;

        public Integer getAccountLogId() {
            return accountLogId;
        }

        public void setAccountLogId(Integer accountLogId) {
            this.accountLogId = accountLogId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBak() {
            return bak;
        }

        public void setBak(String bak) {
            this.bak = bak;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
