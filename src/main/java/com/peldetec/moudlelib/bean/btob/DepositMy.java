/*
 * Holds one store's deposit summary together with a list of log entries, as a Serializable
 * container with plain getters and setters. The amount and status fields are boxed Integers, so
 * each reads as null until set and throws NullPointerException if unboxed to int while null.
 * totalPage is stored beside the list and is never checked against the list's size.
 */
package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;
import java.util.List;

public class DepositMy implements Serializable {

    private String buyStoreHeadUrl;
    private String buyStoreName;
    /**
     * balance and frozenBalance are independent values; nothing here derives one from the other or
     * from the log entries.
     */
    private Integer balance;
    private Integer buyStoreId;
    private Integer marginStatus;
    private Integer totalPage;
    private List<MarginLogVo> marginLogVos;
    private Integer frozenBalance;

    public Integer getFrozenBalance() {
        return frozenBalance;
    }

    public void setFrozenBalance(Integer frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public String getBuyStoreHeadUrl() {
        return buyStoreHeadUrl;
    }

    public void setBuyStoreHeadUrl(String buyStoreHeadUrl) {
        this.buyStoreHeadUrl = buyStoreHeadUrl;
    }

    public String getBuyStoreName() {
        return buyStoreName;
    }

    public void setBuyStoreName(String buyStoreName) {
        this.buyStoreName = buyStoreName;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getBuyStoreId() {
        return buyStoreId;
    }

    public void setBuyStoreId(Integer buyStoreId) {
        this.buyStoreId = buyStoreId;
    }

    public Integer getMarginStatus() {
        return marginStatus;
    }

    public void setMarginStatus(Integer marginStatus) {
        this.marginStatus = marginStatus;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<MarginLogVo> getMarginLogVos() {
        return marginLogVos;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * through getMarginLogVos.
     */
    public void setMarginLogVos(List<MarginLogVo> marginLogVos) {
        this.marginLogVos = marginLogVos;
    }

    /**
     * MarginLogVo is a non-static inner class, so each instance needs an enclosing DepositMy. Java
     * serialization of an entry also writes that enclosing object, which works only because
     * DepositMy implements Serializable too.
     */
    public class MarginLogVo implements Serializable{
        private String cutime;
        private Integer logType;
        private Integer money;

        public String getCutime() {
            return cutime;
        }

        public void setCutime(String cutime) {
            this.cutime = cutime;
        }

        public Integer getLogType() {
            return logType;
        }

        public void setLogType(Integer logType) {
            this.logType = logType;
        }

        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }
    }

}
