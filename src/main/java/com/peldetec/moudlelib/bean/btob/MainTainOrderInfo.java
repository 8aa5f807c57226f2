/*
 * Holds a quote as two amount strings plus an optional maintenance id.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 查询订单的报价:应付金额和现金账户余额(未开通账户时为空);维保查询带回维保编号
 */
public class MainTainOrderInfo {
    /**
     * Integer, so it is null when absent.
     */
    private Integer maintainId;
    /**
     * money and balance are strings, so compare them as numbers: in string order "100.00" sorts
     * before "68.00".
     */
    private String money;
    private String balance;

    public Integer getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(Integer maintainId) {
        this.maintainId = maintainId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
