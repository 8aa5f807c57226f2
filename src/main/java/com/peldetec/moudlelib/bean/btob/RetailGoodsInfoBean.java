/*
 * Holds a retail price, a total, a buy type and a down payment, where each of the three amount
 * getters scales the stored raw value down by 10,000 and rounds it, while the setters keep the raw
 * value, so a get right after a set does not return the number that was set.
 */
package com.peldetec.moudlelib.bean.btob;

public class RetailGoodsInfoBean {

    private double retailPrice;//零售价
    private double totalPrice;
    private int buyType;//购买类型
    private double downPayment;//首付款金额

    // Prices are returned in units of 10,000, rounded to two decimals
    public double getRetailPrice() {
        return (double) Math.round(retailPrice / 10000 * 100) / 100;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getTotalPrice() {
        // Example: a stored totalPrice of 123456 gives 12.3456, times 100 is 1234.56, Math.round
        // yields 1235 and dividing by 100 returns 12.35.
        return (double) Math.round(totalPrice / 10000 * 100) / 100;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public double getDownPayment() {
        return (double) Math.round(downPayment / 10000 * 100) / 100;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }
}
