/*
 * Holds one bank account record as three strings: the holder's name, the account number and the
 * bank name. Each has a plain getter and setter, and none of them is checked.
 */
package com.peldetec.moudlelib.bean.btob;

public class BankInfo {
    private String userName;
    /**
     * The account number is a String, so leading zeros and long runs of digits are kept exactly as
     * given.
     */
    private String bankNumber;
    private String bankName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
