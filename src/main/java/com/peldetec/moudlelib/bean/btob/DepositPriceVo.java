/*
 * Holds a store id, three Integer amounts and a store name as a plain data object with getters and
 * setters; it does not implement Serializable.
 */
package com.peldetec.moudlelib.bean.btob;

public class DepositPriceVo {

    private Integer buyStoreId;
    private Integer buyStoreMargin;
    private Integer marginBalance;
    private Integer payMoney;

    /**
     * These accessors sit above the buyStoreName field declaration; Java resolves fields
     * regardless of order, so the placement has no effect.
     */
    public String getBuyStoreName() {
        return buyStoreName;
    }

    public void setBuyStoreName(String buyStoreName) {
        this.buyStoreName = buyStoreName;
    }

    private String buyStoreName;

    /**
     * All Integer fields here are boxed and start null; nothing relates buyStoreMargin,
     * marginBalance and payMoney to each other.
     */
    public Integer getBuyStoreId() {
        return buyStoreId;
    }

    public void setBuyStoreId(Integer buyStoreId) {
        this.buyStoreId = buyStoreId;
    }

    public Integer getBuyStoreMargin() {
        return buyStoreMargin;
    }

    public void setBuyStoreMargin(Integer buyStoreMargin) {
        this.buyStoreMargin = buyStoreMargin;
    }

    public Integer getMarginBalance() {
        return marginBalance;
    }

    public void setMarginBalance(Integer marginBalance) {
        this.marginBalance = marginBalance;
    }

    public Integer getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }
}
