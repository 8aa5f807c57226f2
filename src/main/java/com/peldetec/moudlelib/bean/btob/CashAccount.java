/*
 * Keeps an account balance as a string, so nothing here parses or rounds it, plus a canAdvance
 * Integer that is null until set.
 */
package com.peldetec.moudlelib.bean.btob;

public class CashAccount {
    private String balance;
    private Integer canAdvance;

    public Integer getCanAdvance() {
        return canAdvance;
    }

    public void setCanAdvance(Integer canAdvance) {
        this.canAdvance = canAdvance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
